/*
 * One argument of a navigation destination, over the served NavArgument: it may be left out
 * (enabled) when it is nullable or has a default value.
 */
package graph

import androidx.navigation.NavArgument

class GraphArgument(val argument: NavArgument) {
    val enabled: Boolean get() = argument.isNullable || argument.isDefaultValuePresent
}
