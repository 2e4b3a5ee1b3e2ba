/*
 * A lifecycle callback and the observer that hands each lifecycle event of its owner on to it.
 */
package app.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverHolder(val onEvent: (Lifecycle.Event) -> Unit)

class LifecycleObserverAdapter(private val holder: ObserverHolder) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        holder.onEvent(event)
    }
}
