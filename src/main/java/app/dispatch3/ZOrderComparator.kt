/*
 * Orders nodes by their u value: order 0 sorts descending and any other order sorts ascending.
 * Ties fall back to ascending hashCode in both cases. For example, u values 5 and 3 give 5 before
 * 3 in descending order.
 */
package app.dispatch3

import androidx.compose.ui.node.a_2
import java.util.Comparator

class ZOrderComparator(val order: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        when (order) {
            0 -> {
                val a = o1 as a_2
                val b = o2 as a_2
                val cmp = b.u.compareTo(a.u)
                // A tie is reported as equal only when hashCode also matches.
                return if (cmp != 0) cmp else a.hashCode().compareTo(b.hashCode())
            }
            else -> {
                val a = o1 as a_2
                val b = o2 as a_2
                val cmp = a.u.compareTo(b.u)
                return if (cmp != 0) cmp else a.hashCode().compareTo(b.hashCode())
            }
        }
    }

    companion object {
        val DESCENDING = ZOrderComparator(0)
    }
}
