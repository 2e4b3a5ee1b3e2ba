/*
 * Draws the primary button of the payment sheet: its label while ready (the state's first value),
 * and the state's name once processing or finished.
 */
package uicore

import app.ui.common.emit
import androidx.compose.material.Text
import paymentsheet.ButtonUiState
import r0.n_2

object ButtonRenderer {
    fun render(uiState: ButtonUiState, state: Enum<*>, modifier: Any?, composer: n_2, changed: Int) =
        composer.emit { Text(if (state.ordinal == 0) uiState.label else state.name) }
}
