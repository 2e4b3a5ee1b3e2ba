/*
 * Stand-in for the Compose runtime's static helpers under their minified name. S is the runtime's
 * updateChangedFlags, which a restart lambda applies to the changed bits it replays.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import androidx.compose.runtime.updateChangedFlags

object o_2 {
    @JvmStatic
    fun S(flags: Int): Int = updateChangedFlags(flags)
}
