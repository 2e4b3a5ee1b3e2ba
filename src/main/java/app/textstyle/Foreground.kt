/*
 * How text is coloured: a brush (a shader, null for a solid colour) with its alpha, or a colour
 * (packed as Compose packs colours, sRGB ARGB in the high 32 bits).
 */
package app.textstyle

interface Foreground {
    fun brush(): Any?

    fun alpha(): Float

    fun color(): Long
}
