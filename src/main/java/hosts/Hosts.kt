/*
 * The host a sheet's screens are shown in, remembered across recompositions.
 */
package hosts

import androidx.compose.runtime.Composer
import r0.n_2

object Hosts {
    fun rememberHost(composer: n_2): Host {
        composer.S(-492369756)
        var host = composer.H()
        if (host == Composer.Empty) {
            host = Host()
            composer.e0(host)
        }
        composer.r(false)
        return host as Host
    }

    /** The screen the host shows, null while none. */
    class Host {
        var shown: Any? = null
    }
}
