/*
 * Holds a form's state: the values of its fields, by field id.
 */
package forms

import kotlinx.coroutines.flow.MutableStateFlow

data class FormFields(val values: Map<String, String?>)

data class FormState(val fields: FormFields)

class FormHolder {
    val formState = MutableStateFlow(FormState(FormFields(emptyMap())))
}
