/*
 * Stand-in for the minified name of Compose Material's ModalBottomSheetValue.
 */
package n0

import androidx.compose.material.ModalBottomSheetValue

typealias j1_2 = ModalBottomSheetValue
