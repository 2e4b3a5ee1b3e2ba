/*
 * The customer sheet's entry form: the payment methods it may offer (all of them, or those the
 * configuration names), the input fields of the selected method, and the form that draws them.
 * Each edit, method choice and field focus is handed on as a value; the first callback runs once
 * when the form is first shown.
 */
package app.selmenix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.sheet.state.FormMethod
import app.viewmodel.PaymentSheetActionHandler

/** The payment methods the form offers. */
class FormFieldSet(val methods: List<FormMethod>) {
    /** The field keys of the selected method, or of the first one when none or an unknown one is selected. */
    @Composable
    fun ToFields(selectedCode: String?): List<String> = remember(methods, selectedCode) {
        (methods.firstOrNull { it.code == selectedCode } ?: methods.firstOrNull())?.fieldKeys.orEmpty()
    }
}

// isEditing, onConfirm and isCompleting belong to the form's arguments; the fields drawn here need
// none of them.
@Composable
fun FilterFields(
    availableFields: List<FormMethod>,
    allowedCodes: Set<String>,
    isEditing: Boolean,
    onConfirm: PaymentSheetActionHandler,
    includeAllFields: Boolean,
    isCompleting: Boolean
): FormFieldSet = remember(availableFields, allowedCodes, includeAllFields) {
    FormFieldSet(if (includeAllFields) availableFields else availableFields.filter { it.code in allowedCodes })
}

// Method buttons appear only when there is a choice. An edit is handed on as (key, text), a method
// choice as its code, and a focused field as its key; fields take no input while processing.
@Composable
fun FormFields(
    fields: FormFieldSet,
    fieldKeys: List<String>,
    formState: Map<String, String>,
    isProcessing: Boolean,
    onFormShown: () -> Unit,
    onFieldChanged: (Any?) -> Unit,
    onMethodSelected: (Any?) -> Unit,
    onFieldFocused: (Any?) -> Unit,
    modifier: Modifier,
    header: (@Composable () -> Unit)?
) {
    LaunchedEffect(Unit) { onFormShown() }
    Column(modifier.padding(horizontal = 20.dp)) {
        header?.invoke()
        if (fields.methods.size > 1) {
            Row {
                for (method in fields.methods) {
                    TextButton({ onMethodSelected(method.code) }, enabled = !isProcessing) { Text(method.code) }
                }
            }
        }
        for (key in fieldKeys) {
            TextField(
                value = formState[key].orEmpty(),
                onValueChange = { onFieldChanged(key to it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(key)
                    .onFocusChanged { if (it.isFocused) onFieldFocused(key) },
                enabled = !isProcessing,
                label = { Text(key) },
                singleLine = true
            )
        }
    }
}
