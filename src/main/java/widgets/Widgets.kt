/*
 * Inputs and lines of the Link sign-up form in the compiled form their callers use (arguments,
 * then the caller's composer, changed and default bits): the plain text input bound to an
 * InputValue, the divider, the keyboard action an ImeAction code stands for, and a compiled
 * composable slot as a composable lambda.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import app.ui.common.emit
import formstate.InputValue

// A compiled composable slot as the composable lambda a Compose component takes.
fun ((Composer, Int) -> Unit).asSlot(): @Composable () -> Unit = { this(currentComposer, 1) }

// 6 and 7 are the codes of Next and Done; any other code leaves the keyboard's default.
fun imeActionOf(code: Int): ImeAction = when (code) {
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Default
}

// The slots are compiled composables. isEmpty and isLast describe the text and the field's place
// for the caller, which has already turned them into the keyboard action.
fun TextInput(
    enabled: Boolean,
    input: InputValue,
    placeholder: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    isEmpty: Boolean,
    isLast: Boolean,
    focusRequester: FocusRequester,
    label: ((Composer, Int) -> Unit)?,
    imeAction: Int,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composer.emit {
        TextField(
            value = input.text,
            onValueChange = { input.text = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("TextInput"),
            enabled = enabled,
            label = label?.asSlot(),
            placeholder = placeholder?.asSlot(),
            trailingIcon = trailingIcon?.asSlot(),
            keyboardOptions = KeyboardOptions(imeAction = imeActionOf(imeAction)),
            singleLine = true
        )
    }
}

fun FormDivider(modifier: Modifier, color: Color, thickness: Dp, startIndent: Float, composer: Composer, changed: Int, default: Int) {
    composer.emit { Divider(modifier, color, thickness) }
}
