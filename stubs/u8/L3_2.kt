/*
 * Stand-in for Compose UI's stringResource under its minified name.
 */
package u8

import r0.n_2

object L3_2 {
    @JvmStatic
    fun a(id: Int, composer: n_2): String = K3_2.a(composer).getString(id)
}
