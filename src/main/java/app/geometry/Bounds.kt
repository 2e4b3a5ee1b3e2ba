/*
 * A rectangle in a node's coordinates: Compose's Rect.
 */
package app.geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
