/*
 * Gives the resources of the application it was made with.
 */
package app.payments

import android.app.Application

class ResourcesProvider(val application: Application)
