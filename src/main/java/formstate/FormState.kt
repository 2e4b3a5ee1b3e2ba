/*
 * The text holders of the Link sign-up form: a form field's value and a plain input's text. Both
 * are Compose state, so the inputs bound to them show each change.
 */
package formstate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class FormField(initial: String = "") {
    var value by mutableStateOf(initial)
}

class InputValue(initial: String = "") {
    var text by mutableStateOf(initial)
}
