/*
 * The selection of the hosting flow's state, as a flow.
 */
package app.ui.shared

import app.architecture.ParentState
import app.architecture.ParentViewModel
import app.article.ui.parts.SelectionReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateSelectorFlow(private val stateFlow: ParentViewModel.StateHolder) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each ParentState collected from stateFlow.k goes through SelectionReference.instance,
        // and the result is emitted downstream, one emission per state, in the order received.
        stateFlow.k.collect { state: ParentState -> collector.emit(SelectionReference.instance(state)) }
    }
}
