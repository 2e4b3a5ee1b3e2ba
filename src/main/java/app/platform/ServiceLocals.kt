/*
 * The composition local a scroll configuration node reads its platform service from; null where
 * nothing provides one.
 */
package app.platform

import androidx.compose.runtime.staticCompositionLocalOf

object ServiceLocals {
    val service = staticCompositionLocalOf<Any?> { null }
}
