/*
 * Stand-in for Compose UI's MeasureResult under its minified name.
 */
package W0

typealias J_2 = androidx.compose.ui.layout.MeasureResult
