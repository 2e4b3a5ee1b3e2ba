/*
 * Stand-in for a minified material bottom-sheet layout and dimension holder: a shows the content as
 * a modal bottom sheet in the given sheet state, in a column that scrolls with the scroll state;
 * c is a dialog's vertical padding in dp.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package n0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object P0_2 {
    @JvmField
    val c = 24f

    @JvmStatic
    fun a(state: ModalBottomSheetState, s: State<*>, scroll: ScrollState, modifier: Modifier, content: z0.a_2, composer: n_2, changed: Int) {
        composer.emit {
            ModalBottomSheetLayout(
                sheetContent = { Column(Modifier.verticalScroll(scroll)) { block(this, content) } },
                modifier = modifier,
                sheetState = state,
            ) {}
        }
    }
}
