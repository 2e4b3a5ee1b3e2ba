/*
 * Form fields: the id a field's value is kept under, and the elements with their controllers (text
 * fields, checkboxes, choice lists, one-time codes). A controller starts from its initial value;
 * the trailing int of TextController and ChoiceConfig is the mask of the arguments left at their
 * defaults.
 */
package fields

data class FieldId(val value: String) {
    companion object {
        @JvmStatic
        fun generic(value: String) = FieldId(value)
    }
}

class TextController(val config: Any, val showOptionalLabel: Boolean, val initialValue: String?, defaultsMask: Int)

class TextFieldElement(val identifier: FieldId, val controller: TextController)

class CheckboxController(val label: Any, initialValue: Boolean) {
    var checked = initialValue
}

class CheckboxElement(val identifier: FieldId, val controller: CheckboxController)

class ChoiceConfig(val choices: List<String>, val tinyMode: Boolean, val label: Int?, val hint: String?, defaultsMask: Int)

class DropdownController(val config: Any, initialValue: String?) {
    var selected = initialValue
}

class ChoiceElement(val identifier: FieldId, val controller: DropdownController)

class OtpController

class OtpElement(val identifier: FieldId, val controller: OtpController)
