/*
 * Stand-in for the Stripe SDK's minified Financial Connections sheet view model: m is its close
 * request in default-argument form; each request is counted.
 */
package xd

class u_2 {
    var closeRequests = 0
        private set

    companion object {
        fun m(viewModel: u_2, error: Throwable?, reason: Any?, mask: Int) {
            viewModel.closeRequests++
        }
    }
}
