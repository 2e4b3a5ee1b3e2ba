/*
 * The navigation options that a builder action sets, handing on to navigation's own navOptions.
 */
package app.selmenix

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

object NavigationLambdas {
    fun navOptions(action: (NavOptionsBuilder) -> Any?): NavOptions = androidx.navigation.navOptions { action(this) }
}
