/*
 * Stand-in for the bank-connection pane button under its minified name: a is app.ui.buttons'
 * Buttons.button in its compiled form, where defaults bit 2 gives the primary type and bits 3 to 5
 * leave the leading icon out and the button enabled and not loading.
 */
package Bd

import androidx.compose.ui.Modifier
import app.ui.buttons.ButtonType
import app.ui.buttons.Buttons
import r0.n_2

object g_2 {
    @JvmStatic
    fun a(
        onClick: Function0<*>?, modifier: Modifier, type: ButtonType?, leadingIcon: Any?, enabled: Boolean, loading: Boolean,
        content: Any, composer: n_2, changed: Int, defaults: Int,
    ) {
        Buttons.button(
            { onClick?.invoke() }, modifier, if (defaults and 4 != 0) o_2.c else type!!,
            if (defaults and 8 != 0) null else leadingIcon,
            if (defaults and 16 != 0) true else enabled, if (defaults and 32 != 0) false else loading,
            content, composer, changed, defaults,
        )
    }
}
