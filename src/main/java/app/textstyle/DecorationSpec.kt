/*
 * Lines drawn with text: underline, line-through, or NONE.
 */
package app.textstyle

class DecorationSpec(val underline: Boolean, val lineThrough: Boolean) {
    companion object {
        @JvmField
        val NONE = DecorationSpec(false, false)
    }
}
