/*
 * Stand-in for Compose animation's ExitTransition under its minified name.
 */
package Z

typealias E_2 = androidx.compose.animation.ExitTransition
