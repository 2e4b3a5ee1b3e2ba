/*
 * Holds the scroller of a screen, which keeps the offset it was last scrolled to.
 */
package layout

class PreconditionsHolder {
    val scroller = Scroller()
}

class Scroller {
    var offset = 0f
        private set

    fun scrollTo(value: Float) {
        offset = value
    }
}
