/*
 * Stand-in for Compose UI's VelocityTracker under its minified name.
 */
package U0

typealias c_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
