/*
 * Gives a pane the view model of the flow that hosts it, which the host provides to the
 * composition.
 */
package app.ui.common

import androidx.compose.runtime.staticCompositionLocalOf
import app.architecture.ParentViewModel
import r0.n_2

object ParentViewModels {
    @JvmField
    val local = staticCompositionLocalOf<ParentViewModel> { error("No parent view model provided") }

    @JvmStatic
    fun parentViewModel(composer: n_2): ParentViewModel = composer.k(local) as ParentViewModel
}
