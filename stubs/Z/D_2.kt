/*
 * Stand-in for Compose animation's EnterTransition under its minified name.
 */
package Z

typealias D_2 = androidx.compose.animation.EnterTransition
