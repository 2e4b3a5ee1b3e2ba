/*
 * The results of the NavHost's effects: CheckoutStateHolder has nothing to undo (the controller
 * keeps its lifecycle owner), and CheckoutEffect is an effect kept with its state.
 */
package app.checkout.ui

import androidx.compose.runtime.DisposableEffectResult

class CheckoutStateHolder : DisposableEffectResult {
    override fun dispose() {}
}

open class CheckoutEffect
