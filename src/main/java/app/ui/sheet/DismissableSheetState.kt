/*
 * A bottom sheet the caller shows and hides through its Material sheet state, and the sheet's
 * shape and colors.
 */
package app.ui.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@OptIn(ExperimentalMaterialApi::class)
class DismissableSheetState(val sheetState: ModalBottomSheetState)

data class SheetLayoutInfo(val shape: Shape, val backgroundColor: Color, val scrimColor: Color)
