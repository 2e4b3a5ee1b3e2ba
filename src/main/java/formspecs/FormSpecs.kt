/*
 * Specs of a payment method's form, each with the field id it fills. The billing fields (name,
 * email, phone, address) and text fields resolve themselves from the initial values; text specs
 * that name the merchant resolve with its name; a placeholder stands for a billing field or the
 * mandate that the form may add.
 */
package formspecs

import composite.SwitchConfig
import composite.TypedHolder
import fields.FieldId
import fields.TextController
import fields.TextFieldElement
import sections.SectionFactory
import selection.OptionListConfig

enum class FieldKind { Name, Email, Phone, BillingAddress, SepaMandate }

abstract class FormItemSpec

open class TextFieldSpec(val identifier: FieldId, val config: Any) : FormItemSpec() {
    fun transform(initialValues: Map<FieldId, String?>) =
        SectionFactory.single(TextFieldElement(identifier, TextController(config, false, initialValues[identifier], 2)), null)
}

class NameSpec(identifier: FieldId = FieldId("billing_details[name]")) : FormItemSpec() {
    val delegate = TextFieldSpec(identifier, TypedHolder(1))
}

class EmailSpec(identifier: FieldId = FieldId("billing_details[email]")) : TextFieldSpec(identifier, TypedHolder(2))

class PhoneSpec(identifier: FieldId = FieldId("billing_details[phone]")) : TextFieldSpec(identifier, TypedHolder(3))

class AddressSpec(val identifier: FieldId = FieldId("billing_details[address]")) : FormItemSpec() {
    // An address not given in the initial values falls back to the shipping address.
    fun transform(initialValues: Map<FieldId, String?>, shippingValues: Map<FieldId, String?>?) = SectionFactory.single(
        TextFieldElement(identifier, TextController(SwitchConfig(4), false, initialValues[identifier] ?: shippingValues?.get(identifier), 2)),
        null,
    )
}

class MerchantTextSpec(val identifier: FieldId) : FormItemSpec() {
    fun transform(merchantName: String) = MerchantNoticeElement(identifier, merchantName)
}

class MandateTextSpec(identifier: FieldId = FieldId("sepa_mandate")) : FormItemSpec() {
    val delegate = MerchantTextSpec(identifier)
}

// A consent text names the business when it has a name of its own, else the merchant.
class ConsentText(val identifier: FieldId) {
    fun transform(merchantName: String, businessName: String) = MerchantNoticeElement(identifier, businessName.ifEmpty { merchantName })
}

class AuthorizationTextSpec(identifier: FieldId) : FormItemSpec() {
    val delegate = ConsentText(identifier)
}

class ConsentTextSpec(identifier: FieldId) : FormItemSpec() {
    val delegate = ConsentText(identifier)
}

class PlaceholderSpec(val field: FieldKind) : FormItemSpec()

class StaticTextSpec(val stringResId: Int, val identifier: FieldId) : FormItemSpec()

class AmountTextSpec(val identifier: FieldId) : FormItemSpec()

class BasicSpec(val identifier: FieldId) : FormItemSpec()

class EmptyFormSpec : FormItemSpec()

class MerchantNoticeSpec(val identifier: FieldId) : FormItemSpec()

class TwoFieldSpec(val identifier: FieldId, val secondIdentifier: FieldId) : FormItemSpec()

class CheckboxSpec(val identifier: FieldId) : FormItemSpec()

class DropdownSpec(val identifier: FieldId) : FormItemSpec()

class OtpSpec : FormItemSpec()

class NumberFieldSpec(val identifier: FieldId) : FormItemSpec()

class CodeFieldSpec(val identifier: FieldId) : FormItemSpec()

class InfoTextSpec(val identifier: FieldId) : FormItemSpec()

class ListSelectSpec(val identifier: FieldId, val options: OptionListConfig) : FormItemSpec() {
    val items get() = options.items
}

class ChoiceSpec(val identifier: FieldId, val allowedValues: List<String>) : FormItemSpec()
