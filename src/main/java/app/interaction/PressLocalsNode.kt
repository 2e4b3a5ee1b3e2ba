/*
 * A pressable node that reads modifier locals provided above it; a local nobody provides gives
 * its default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.interaction

import androidx.compose.ui.modifier.ModifierLocal
import app.dispatch4.Node

class PressLocalsNode(val provided: Map<ModifierLocal<*>, Any?> = emptyMap()) : Node(0) {
    fun current(local: ModifierLocal<*>): Any? =
        if (provided.containsKey(local)) provided[local] else (local.defaultFactory as () -> Any?)()
}
