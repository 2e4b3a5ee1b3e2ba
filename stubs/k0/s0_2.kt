/*
 * Stand-in for Compose foundation's text-field size holder under its minified name: what the size
 * of the default text was computed with (a layout direction, b density, c font resolver, d style,
 * e typeface) and f the size (width in the high 32 bits, height in the low).
 */
package k0

class s0_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Long = 0L
}
