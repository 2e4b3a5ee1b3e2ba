/*
 * Stand-in for a minified Stripe screen: x() is its view model, whose m() handles a back press;
 * back presses are counted.
 */
package Ie

class h_2(private val viewModel: Model) {
    class Model {
        var backPresses = 0
            private set

        fun m() {
            backPresses++
        }
    }

    fun x(): Model = viewModel
}
