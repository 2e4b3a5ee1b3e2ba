/*
 * The steps of a compiled Column that its callers write out by hand around a layout node: writing
 * the node's composite key hash, running the modifier's materializer and opening the content group,
 * and closing the content group, the node and the two groups opened before it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package outlines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

internal object ComposeOutlines {
    fun setCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(remembered)
        composer.apply(hash, block)
    }

    fun materializeContent(
        changed: Int,
        materializer: @Composable SkippableUpdater<ComposeUiNode>.() -> Unit,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        contentKey: Int
    ) {
        val materialize: @Composable () -> Unit = { materializer(updater) }
        @Suppress("UNCHECKED_CAST")
        (materialize as (Composer, Int) -> Unit)(composer, changed)
        composer.startReplaceableGroup(contentKey)
    }

    // The four flags are the compiled code's markers of the groups being closed; every one is
    // closed either way.
    fun endColumn(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
