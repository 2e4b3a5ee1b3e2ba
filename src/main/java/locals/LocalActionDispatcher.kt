/*
 * The composition local through which a sheet screen hands its ActionDispatcher to the form it
 * composes; null outside such a screen.
 */
package locals

import actions.ActionDispatcher
import androidx.compose.runtime.staticCompositionLocalOf

val LocalActionDispatcher = staticCompositionLocalOf<ActionDispatcher?> { null }
