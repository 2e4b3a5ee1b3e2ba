/*
 * Stand-in for Compose UI's LocalInspectionMode holder under its minified name.
 */
package Z0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object s0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
