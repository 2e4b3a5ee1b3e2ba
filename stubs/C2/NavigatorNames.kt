/*
 * Stand-in for minified navigation names: P_2 is the served Navigator.Name annotation, and S holds
 * the cache of navigator names by navigator class (b).
 */
package C2

import androidx.navigation.Navigator

typealias P_2 = Navigator.Name

object S {
    @JvmField
    val b: MutableMap<Class<*>, String> = HashMap()
}
