/*
 * Acts only when stateHolder.b() equals the value held in stateHolder.c; otherwise it returns with
 * no effect. When it does act, each item of itemsState goes, in list order, to cartHandler.b().b,
 * and then the entries map is pruned.
 */
package app.checkout.ui

import kotlinx.coroutines.CoroutineScope
import a0.h0_2
import androidx.compose.runtime.State

/**
 * Once the transition has reached its target, hands every entry of [itemsState] to the
 * handler's state and drops every map entry whose key differs from the target entry's key.
 */
class CartSyncSuspendLambda(
    val stateHolder: h0_2<*>,
    val entries: MutableMap<Any?, Any?>,
    val itemsState: State<*>,
    val cartHandler: CartHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val currentValue = stateHolder.b()
        val targetState = stateHolder.c
        if (currentValue == targetState.value) {
            for (item in itemsState.value as List<*>) {
                cartHandler.b().b(item as C2.k)
            }

            // Collect the entries that do not belong to the target, then remove them
            val excluded = LinkedHashMap<Any?, Any?>()
            for (entry in entries.entries) {
                if (entry.key != (targetState.value as C2.k).p) {
                    excluded.put(entry.key, entry.value)
                }
            }
            for (entry in excluded.entries) {
                entries.remove(entry.key)
            }
        }
    }
}
