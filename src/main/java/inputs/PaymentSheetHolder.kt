/*
 * A text input of the payment sheet: its text, and the config holding its trailing icon.
 */
package inputs

import icons.TrailingIcon
import kotlinx.coroutines.flow.MutableStateFlow

class InputConfig {
    val trailingIcon = MutableStateFlow<TrailingIcon?>(null)
}

class PaymentSheetHolder {
    val config = InputConfig()
    val text = MutableStateFlow("")

    fun clear() {
        text.value = ""
    }
}
