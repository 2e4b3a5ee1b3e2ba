/*
 * Form elements that specs resolve to besides text fields: static and amount text, a plain or
 * empty element, the merchant notice, dropdowns and list selections, code fields, and the field
 * configurations of number and code fields. DropdownDefaults holds the default dropdown items.
 */
package formspecs

import fields.DropdownController
import fields.FieldId
import fields.TextController

class StaticTextElement(val stringResId: Int, val identifier: FieldId)

class AmountTextElement(val identifier: FieldId, val amount: Long)

class BasicElement(val identifier: FieldId)

class EmptyFormElement

class MerchantNoticeElement(val identifier: FieldId, val merchantName: String)

class DropdownElement(val identifier: FieldId, val items: List<String>, val initialValue: String?)

class ListSelectElement(val identifier: FieldId, val controller: DropdownController)

class CodeFieldElement(val identifier: FieldId, val controller: TextController)

class NumberFieldConfig

class CodeFieldConfig

object DropdownDefaults {
    @JvmField
    val items = listOf("Checking", "Savings")
}
