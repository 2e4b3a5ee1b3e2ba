/*
 * Stand-in for Compose material's ModalBottomSheetState under its minified name.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package nf

import androidx.compose.material.ExperimentalMaterialApi

typealias o_2 = androidx.compose.material.ModalBottomSheetState
