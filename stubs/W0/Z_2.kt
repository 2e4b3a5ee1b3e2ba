/*
 * Stand-in for a minified Compose precomposed slot handle: a() disposes the slot.
 */
package W0

class Z_2 {
    var disposed = false
        private set

    fun a() {
        disposed = true
    }
}
