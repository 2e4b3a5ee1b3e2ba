/*
 * Gathers the device data a 3DS2 authentication request sends, on the work context.
 */
package app.async

import kotlin.coroutines.CoroutineContext

class DeviceDataFactory(val workContext: CoroutineContext)
