/*
 * A text shadow: its colour, offset and blur radius; NONE draws none.
 */
package app.graphics

class ShadowSpec(val color: Int, val dx: Float, val dy: Float, val blurRadius: Float) {
    companion object {
        @JvmField
        val NONE = ShadowSpec(0, 0f, 0f, 0f)
    }
}
