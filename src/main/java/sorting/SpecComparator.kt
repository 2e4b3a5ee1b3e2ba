/*
 * Orders form specs for display: name, email and phone first, then the method's own fields in
 * their order, then the billing address, then the mandate text.
 */
package sorting

import formspecs.AddressSpec
import formspecs.EmailSpec
import formspecs.FormItemSpec
import formspecs.MandateTextSpec
import formspecs.NameSpec
import formspecs.PhoneSpec

class SpecComparator(private val kind: Int) : Comparator<FormItemSpec> {
    override fun compare(a: FormItemSpec, b: FormItemSpec) = rank(a).compareTo(rank(b))

    private fun rank(spec: FormItemSpec) = when (spec) {
        is NameSpec -> 0
        is EmailSpec -> 1
        is PhoneSpec -> 2
        is AddressSpec -> 4
        is MandateTextSpec -> 5
        else -> 3
    }
}
