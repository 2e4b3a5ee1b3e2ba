/*
 * What a payment form is built from besides its specs: the merchant's name, the amount, which
 * billing details to collect, whether placeholder fields may be filled in, and the initial and
 * shipping values by field.
 */
package forms

import billing.BillingConfiguration
import fields.FieldId

class FormArguments(
    val merchantName: String,
    val amount: Long?,
    val billingConfiguration: BillingConfiguration,
    val placeholdersEnabled: Boolean,
    val initialValues: Map<FieldId, String?>,
    val shippingValues: Map<FieldId, String?>?,
)
