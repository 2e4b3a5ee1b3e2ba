/*
 * The view model of the flow that hosts the panes, as a pane sees it: its state, of which a pane
 * follows the current selection, and the view effects that a pane has carried out.
 */
package app.architecture

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The hosting flow's state: what is selected in it. */
class ParentState(@JvmField val selection: Any?)

class ParentViewModel(@JvmField val state: MutableStateFlow<ParentState>) {

    @JvmField
    val stateFlow = StateHolder(state)

    /** View effects that the screens have carried out, in order. */
    val handledEffects = mutableListOf<Any>()

    fun onViewEffectLaunched(effect: Any) {
        handledEffects.add(effect)
    }

    /** The hosting flow's state as a flow, with k the state flow itself. */
    class StateHolder(@JvmField val k: StateFlow<ParentState>)

    companion object
}
