/*
 * An editable text field and its state: the label, the current text, and the error the text has
 * (null when it is valid). The error shows under the field only when the caller asks for it.
 */
package app.ui.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

class InputFieldState(
    val label: String,
    initialValue: String = "",
    private val validate: (String) -> String? = { null }
) {
    var value by mutableStateOf(initialValue)
    val error: String? get() = validate(value)
}

@Composable
fun InputField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    field: InputFieldState,
    showError: Boolean
) {
    val error = field.error.takeIf { showError }
    Column {
        OutlinedTextField(
            value = field.value,
            onValueChange = { field.value = it },
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            label = { Text(field.label) },
            isError = error != null,
            singleLine = true
        )
        if (error != null) {
            Text(error, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
        }
    }
}
