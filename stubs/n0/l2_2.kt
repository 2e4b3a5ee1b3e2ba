/*
 * Stand-in for Compose material's TextField under its minified name: a in its compiled form (the
 * label and the trailing icon are composable blocks; the arguments that the call leaves at their
 * defaults are not handed on).
 */
package n0

import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.ui.Modifier
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object l2_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, colors: TextFieldColors, composer: n_2, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        composer.emit {
            TextField(
                value, onValueChange, modifier, enabled = enabled, readOnly = readOnly,
                label = label?.let { { block(it) } }, trailingIcon = trailingIcon?.let { { block(it) } },
                isError = isError, colors = colors,
            )
        }
    }
}
