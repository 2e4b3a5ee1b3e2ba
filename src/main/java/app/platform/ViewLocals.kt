/*
 * The composition local through which a node reaches the Android view hosting its composition.
 */
package app.platform

import androidx.compose.ui.platform.LocalView

object ViewLocals {
    val hostView = LocalView
}
