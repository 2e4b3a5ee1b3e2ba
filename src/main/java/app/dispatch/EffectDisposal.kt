/*
 * What an effect undoes when it leaves the composition; the kind says which effect it belongs to.
 * Kind 0 saves a StateStore entry's state under its key and drops the live entry; kind 1 marks a
 * dialog entry's transition complete and takes it off the visible list; kind 2 (the three-value
 * form) takes an animated-content state off the visible list and forgets its target size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.runtime.DisposableEffectResult
import app.animation.ContentScope
import androidx.navigation.NavBackStackEntry
import app.navigation.dialog.DialogEntryNavigator
import app.snapshot.RequestSteps

class EffectDisposal(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : DisposableEffectResult {

    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, 2)

    override fun dispose() {
        when (kind) {
            0 -> {
                val store = second as StateStore
                val saved = (first as StoreEntry).saveState()
                if (saved != null) {
                    store.savedStates[third] = saved
                } else {
                    store.savedStates.remove(third)
                }
                store.holders.remove(third)
            }
            1 -> {
                val entry = second as NavBackStackEntry
                (first as DialogEntryNavigator).onTransitionComplete(entry)
                (third as RequestSteps).remove(entry)
            }
            else -> {
                (first as RequestSteps).remove(second)
                (third as ContentScope).targetSizeMap.remove(second)
            }
        }
    }
}
