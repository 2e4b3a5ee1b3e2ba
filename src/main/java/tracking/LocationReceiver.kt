/*
 * Receives a location once one has been found.
 */
package tracking

import android.location.Location

interface LocationReceiver {
    fun onLocation(location: Location)
}
