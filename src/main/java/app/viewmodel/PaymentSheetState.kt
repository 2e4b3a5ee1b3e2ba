/*
 * The bank-account form's view model: which flow it runs (bridgeHost: instant debits) and under which
 * key, the launcher registered for it, and the last result the bank-account screen gave back.
 */
package app.viewmodel

import app.bankaccount.BankAccountLauncher

class PaymentSheetState(val ipcBroadcast: Arguments) {
    var combineExpansions: BankAccountLauncher? = null
    var bankAccountResult: Any? = null

    fun handleInstantDebitsResult(result: Any?) {
        bankAccountResult = result
    }

    fun handleCollectBankAccountResult(result: Any?) {
        bankAccountResult = result
    }

    class Arguments(val bridgeHost: Boolean, val launcherKey: String?)
}
