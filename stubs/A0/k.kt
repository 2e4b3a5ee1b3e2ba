/*
 * Stand-in for navigation-compose's dialog-host effect under a minified name, a DisposableEffect
 * body chosen by kind. Kind 3 is a dialog entry's effect: the entry joins the shown dialogs; when
 * it leaves the composition the navigator completes its transition and the entry leaves the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.compose.DialogNavigator

class k(
    private val dialogs: SnapshotStateList<C2.k>,
    private val entry: C2.k,
    private val navigator: DialogNavigator,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (kind != 3) throw IllegalArgumentException("no effect $kind")
        dialogs.add(entry)
        return scope.onDispose {
            navigator.onTransitionComplete(entry.entry)
            dialogs.remove(entry)
        }
    }
}
