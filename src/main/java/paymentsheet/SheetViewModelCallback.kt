/*
 * A wallet button's press, reported to the sheet's view model with the wallet's index.
 */
package paymentsheet

class SheetViewModelCallback(val viewModel: SheetViewModel, val wallet: Int) : () -> Unit {
    override fun invoke() = viewModel.onWalletPressed(wallet)
}
