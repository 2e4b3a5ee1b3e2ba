/*
 * Stand-in for Compose UI's ComposeUiNode companion under its minified name: b makes a layout
 * node, d, e and f write a node's composition locals, measure policy and key hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package Y0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.ComposeUiNode

object j {
    @JvmField
    val b: () -> Any? = ComposeUiNode.Constructor

    @JvmField
    val d: (Nothing, Nothing) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val e: (Nothing, Nothing) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val f: (Nothing, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
