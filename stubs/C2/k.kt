/*
 * Stand-in for navigation's NavBackStackEntry under its minified name: it wraps the real entry
 * and gives its destination as l, its unique id as p and its arguments as b(). Two wrappers of the
 * same entry are equal.
 */
package C2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class k(@JvmField val entry: NavBackStackEntry) {
    val l: NavDestination get() = entry.destination
    val p: String get() = entry.id

    fun b(): Bundle? = entry.arguments

    override fun equals(other: Any?): Boolean = other is k && other.entry == entry

    override fun hashCode(): Int = entry.hashCode()
}
