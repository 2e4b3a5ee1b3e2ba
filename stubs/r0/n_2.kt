/*
 * Stand-in for the Compose runtime's Composer under its minified name, the form in which the
 * compiled composable code calls it. It wraps the real androidx.compose.runtime.Composer of the
 * running composition and hands each short member on to it, so bodies written against it compose
 * for real.
 */
package r0

import androidx.compose.runtime.Composer

class n_2(@JvmField val composer: Composer)
