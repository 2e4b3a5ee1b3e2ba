/*
 * The spec a billing field (or the mandate) adds to a form: always when its collection mode says
 * always (full for the address); when automatic, only with placeholders enabled and the field
 * named in the placeholder list; never when never. The mandate is added whenever asked for.
 */
package helpers

import billing.AddressMode
import billing.BillingConfiguration
import billing.CollectionMode
import formspecs.AddressSpec
import formspecs.EmailSpec
import formspecs.FieldKind
import formspecs.FormItemSpec
import formspecs.MandateTextSpec
import formspecs.NameSpec
import formspecs.PhoneSpec

object SpecHelpers {
    @JvmStatic
    fun forPlaceholder(kind: FieldKind, placeholders: List<*>, placeholdersEnabled: Boolean, config: BillingConfiguration): FormItemSpec? {
        val automatic = placeholdersEnabled && kind in placeholders
        fun collect(mode: CollectionMode) = mode == CollectionMode.Always || (mode == CollectionMode.Automatic && automatic)
        return when (kind) {
            FieldKind.Name -> if (collect(config.nameCollection)) NameSpec() else null
            FieldKind.Email -> if (collect(config.emailCollection)) EmailSpec() else null
            FieldKind.Phone -> if (collect(config.phoneCollection)) PhoneSpec() else null
            FieldKind.BillingAddress -> when (config.addressCollection) {
                AddressMode.Full -> AddressSpec()
                AddressMode.Automatic -> if (automatic) AddressSpec() else null
                AddressMode.Never -> null
            }
            FieldKind.SepaMandate -> MandateTextSpec()
        }
    }
}
