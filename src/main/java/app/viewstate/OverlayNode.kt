/*
 * A node showing an overlay while a value is pending; clearing the value hides it.
 */
package app.viewstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dispatch4.Node

class OverlayNode : Node(0) {
    val pending: MutableState<Any?> = mutableStateOf(null)
}
