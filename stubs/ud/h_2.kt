/*
 * Stand-in for the sheet state of the bank-connection flow's bottom-sheet navigator under its
 * minified name: material's ModalBottomSheetState.
 */
package ud

typealias h_2 = androidx.compose.material.ModalBottomSheetState
