/*
 * The input of the sign-up form's remaining field (the name), in the compiled form its caller
 * uses: the field, whether it takes input, the keyboard action (an ImeAction code) and the focus
 * requester; label and placeholder slots and two further slots the form leaves empty, then the
 * caller's composer, changed and default bits.
 */
package formstate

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
import app.ui.common.emit
import br.com.alronix.R
import widgets.asSlot
import widgets.imeActionOf

fun RemainingFieldInput(
    field: FormField,
    enabled: Boolean,
    imeAction: Int,
    label: ((Composer, Int) -> Unit)?,
    placeholder: ((Composer, Int) -> Unit)?,
    slot0: Int,
    slot1: Int,
    focusRequester: FocusRequester,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composer.emit {
        TextField(
            value = field.value,
            onValueChange = { field.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("RemainingFieldInput"),
            enabled = enabled,
            label = label?.asSlot() ?: { Text(stringResource(R.string.form_name_label)) },
            placeholder = placeholder?.asSlot(),
            keyboardOptions = KeyboardOptions(imeAction = imeActionOf(imeAction)),
            singleLine = true
        )
    }
}
