/*
 * Loads the checkout session through the API repository.
 */
package app.session

import app.networking.ApiRepository

class SessionLoader(val apiRepository: ApiRepository)
