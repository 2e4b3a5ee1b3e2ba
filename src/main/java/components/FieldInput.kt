/*
 * The sign-up form's field input (the phone number) bound to a FormField, in the compiled form its
 * callers use: whether it takes input, the field, the form step, the keyboard action (an ImeAction
 * code), the focus requester, whether it shows as an error, and a label slot, then the caller's
 * composer, changed and default bits. The label falls back to the field's own name.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.ui.common.emit
import br.com.alronix.R
import formstate.FormField
import steps.FormStep
import widgets.asSlot
import widgets.imeActionOf

fun FieldInput(
    enabled: Boolean,
    field: FormField,
    step: FormStep,
    imeAction: Int,
    focusRequester: FocusRequester,
    isError: Boolean,
    label: ((Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composer.emit {
        TextField(
            value = field.value,
            onValueChange = { field.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("FieldInput"),
            enabled = enabled,
            label = label?.asSlot() ?: { Text(stringResource(R.string.form_phone_label)) },
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = imeActionOf(imeAction)),
            singleLine = true
        )
    }
}
