/*
 * Stand-in for the Stripe SDK's bottom-sheet host under a minified name: a shows the content in a
 * modal bottom sheet (opened fully when no state is given) and calls onDismissed once the sheet
 * is hidden after it was shown; b lays the screens of a bottom-sheet navigator out under its sheet,
 * kept in the given sheet state.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.google.android.gms.internal.auth

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import app.ui.common.block
import app.ui.common.emit
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import r0.n_2

object i_2 {
    @JvmStatic
    fun a(state: ModalBottomSheetState?, modifier: Any?, onDismissed: Any, content: Any, composer: n_2, changed: Int) {
        composer.emit {
            val sheetState = state ?: rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
            LaunchedEffect(sheetState) {
                snapshotFlow { sheetState.currentValue }.drop(1).filter { it == ModalBottomSheetValue.Hidden }
                    .collect { if (onDismissed is Ad.d_2) onDismissed.invoke() else (onDismissed as Function0<*>).invoke() }
            }
            ModalBottomSheetLayout(sheetContent = { block(content) }, sheetState = sheetState) {}
        }
    }

    @JvmStatic
    fun b(sheetState: ModalBottomSheetState, content: Any, composer: n_2, changed: Int) {
        composer.emit { ModalBottomSheetLayout(sheetContent = {}, sheetState = sheetState) { block(content) } }
    }
}
