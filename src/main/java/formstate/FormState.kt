/*
 * The text holders of the Link sign-up form, a form field's value and a plain input's text (both
 * Compose state, so the inputs bound to them show each change), and a form section's header.
 */
package formstate

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class FormField(initial: String = "") {
    var value by mutableStateOf(initial)
}

class InputValue(initial: String = "") {
    var text by mutableStateOf(initial)
}

/** The header of a form section: the string resource of its label. */
data class HeaderInfo(@StringRes val resId: Int)
