/*
 * What an enter or exit transition does; scale, when present, scales about a packed pivot.
 */
package app.animation

class TransitionData(val scale: Scale?) {
    class Scale(val scale: Float, val origin: Long)
}
