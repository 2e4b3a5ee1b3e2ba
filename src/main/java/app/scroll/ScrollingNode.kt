/*
 * A scrolling container node. Its logic tells whether the content is moving: the scroll state is
 * busy, a fling runs, or an edge effect is still showing.
 */
package app.scroll

import androidx.compose.runtime.MutableState

class ScrollingNode(val logic: Logic) {

    fun interface BusyState {
        fun isBusy(): Boolean
    }

    fun interface EdgeEffect {
        fun isActive(): Boolean
    }

    class Logic(val state: BusyState, val flingActive: MutableState<Boolean>, val edgeEffect: EdgeEffect?)
}
