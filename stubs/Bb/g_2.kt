/*
 * Stand-in for Compose UI's LocalSoftwareKeyboardController read under its minified name: b gives
 * the keyboard controller of the composition (null where there is none).
 */
package Bb

import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import r0.n_2

object g_2 {
    @JvmStatic
    fun b(composer: n_2): Any? = composer.k(LocalSoftwareKeyboardController)
}
