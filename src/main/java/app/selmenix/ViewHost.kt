/*
 * Abstract readiness check and view lookup for hosts, plus a shared way to obtain the graph view
 * model.
 */
package app.selmenix

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import graph.GraphViewModel

abstract class ViewHost {
    abstract fun isReady(): Boolean

    abstract fun findViewById(id: Int): View?

    companion object {
        @JvmStatic
        fun obtainViewModel(viewModelStore: ViewModelStore): GraphViewModel {
            // Uses the class's own FACTORY, so repeated calls on the same store return the same
            // cached GraphViewModel instance.
            return ViewModelProvider(viewModelStore, GraphViewModel.FACTORY).get(GraphViewModel::class.java)
        }
    }
}
