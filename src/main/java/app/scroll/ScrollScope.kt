/*
 * The scope scrolls run in: Compose foundation's ScrollScope.
 */
package app.scroll

typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope
