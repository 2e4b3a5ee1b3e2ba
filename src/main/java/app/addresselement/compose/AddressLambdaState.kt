/*
 * A toggle's action on its state (kind 17: flip the checked value).
 */
package app.addresselement.compose

import androidx.compose.runtime.MutableState

class AddressLambdaState(val kind: Int, val state: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return Unit
    }
}
