/*
 * Stand-in for Compose animation's AnimatedContentScope under its minified name.
 */
package Z

typealias i_2 = androidx.compose.animation.AnimatedContentScope
