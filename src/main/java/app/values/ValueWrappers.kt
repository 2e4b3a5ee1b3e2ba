/*
 * Wraps a value read once into a state that compositions can observe.
 */
package app.values

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

object ValueWrappers {
    fun wrap(value: Any?): State<Any?> = mutableStateOf(value)
}
