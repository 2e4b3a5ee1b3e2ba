/*
 * Keeps the process's one React host once MainApplication has built it.
 */
package holders

import com.facebook.react.ReactHost

object ReactHostHolder {
    @JvmStatic
    var reactHost: ReactHost? = null
}
