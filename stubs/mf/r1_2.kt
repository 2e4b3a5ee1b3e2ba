/*
 * Stand-in for the Stripe SDK's text field colors under their minified name: c gives material's
 * default text field colors, read in the running composition. g is a composable that the app
 * doesn't carry, shown as a text naming it.
 */
package mf

import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.common.emit
import r0.n_2

object r1_2 {
    private val defaults: @Composable () -> TextFieldColors = { TextFieldDefaults.textFieldColors() }

    @JvmStatic
    fun c(changed: Int, composer: n_2, isError: Boolean): TextFieldColors {
        @Suppress("UNCHECKED_CAST")
        return (defaults as (Composer, Int) -> TextFieldColors)(composer.composer, 0)
    }

    @JvmStatic
    fun g(value: X0_2, flag: Boolean, onChange: (Any?) -> Any?, composer: n_2, changed: Int) = composer.emit { Text("r1_2.g") }
}
