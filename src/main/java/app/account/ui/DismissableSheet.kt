/*
 * Shows a modal bottom sheet that the caller controls, using the given shape and colours, and
 * tells the caller once the sheet has been hidden.
 */
package app.account.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifier.applyInsets
import app.ui.modifier.sheetContainer
import app.ui.sheet.DismissableSheetState
import app.ui.sheet.SheetLayoutInfo
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showDismissableSheet(
    state: DismissableSheetState,
    layoutInfo: SheetLayoutInfo,
    modifier: Modifier,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit
) {
    // Reports to the caller once the sheet has been hidden
    LaunchedEffect(Unit) {
        // snapshotFlow first emits the current visibility, so drop(1) skips it. The filter then
        // passes only changes to hidden, so each hide calls onDismissed once.
        snapshotFlow { state.sheetState.isVisible }
            .drop(1)
            .filter { visible -> !visible }
            .collect { onDismissed() }
    }

    val containerMod = modifier
        .applyInsets(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal))
        .sheetContainer()

    // Dragging is turned off, so the sheet opens and closes only through state.sheetState. The
    // empty content means nothing is drawn behind the scrim.
    ModalBottomSheetLayout(
        sheetContent = { content() },
        modifier = containerMod,
        sheetState = state.sheetState,
        sheetGesturesEnabled = false,
        sheetShape = layoutInfo.shape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = layoutInfo.backgroundColor,
        scrimColor = layoutInfo.scrimColor,
        content = {}
    )
}
