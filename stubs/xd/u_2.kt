/*
 * Stand-in for the Stripe SDK's minified Financial Connections sheet view model (the app's
 * NativeSheetViewModel): m is its close request in default-argument form; each request is counted.
 */
package xd

class u_2 : nativesheet.NativeSheetViewModel() {
    var closeRequests = 0
        private set

    companion object {
        fun m(viewModel: u_2, error: Throwable?, reason: Any?, mask: Int) {
            viewModel.closeRequests++
        }
    }
}
