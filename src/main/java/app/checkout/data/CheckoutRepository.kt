/*
 * The checkout repository, over the API repository.
 */
package app.checkout.data

import app.networking.ApiRepository

class CheckoutRepository(val apiRepository: ApiRepository)
