/*
 * Form sections: a titled group of field elements, or one element on its own.
 */
package sections

class SectionElement(val titleRes: Int?, val fields: List<Any>)

object SectionFactory {
    @JvmStatic
    fun create(titleRes: Int, fields: List<Any>) = SectionElement(titleRes, fields)

    @JvmStatic
    fun single(field: Any, titleRes: Int?) = SectionElement(titleRes, listOf(field))
}
