/*
 * Stand-in for a bottom sheet's state under its minified name: material's ModalBottomSheetState.
 */
package a0

typealias L_2 = androidx.compose.material.ModalBottomSheetState
