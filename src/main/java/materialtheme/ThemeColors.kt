/*
 * The Material color set a theme is built on; the served androidx.compose.material.Colors does
 * this work, so the name hands on to it.
 */
package materialtheme

typealias ThemeColors = androidx.compose.material.Colors
