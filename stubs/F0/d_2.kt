/*
 * Stand-in for a minified Compose drag-and-drop node: H0 hands it a drag-and-drop event; the
 * events are kept in order.
 */
package F0

class d_2 {
    val events = ArrayList<r5.m_2>()

    fun H0(event: r5.m_2) {
        events.add(event)
    }
}
