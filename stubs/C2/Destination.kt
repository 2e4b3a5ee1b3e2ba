/*
 * Stand-in for a minified Navigation destination: a real NavDestination, whose j adds the
 * destination's default arguments under the given ones (null when there are neither).
 */
package C2

import android.os.Bundle
import androidx.navigation.NavDestination

open class Destination(navigatorName: String = "composable") : NavDestination(navigatorName) {
    fun j(args: Bundle?): Bundle? = addInDefaultArgs(args)
}
