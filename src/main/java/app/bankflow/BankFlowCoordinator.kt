/*
 * Completes the bank flow: hands the result to the host that runs it. completeDefault is the
 * compiled defaulting form of complete.
 */
package app.bankflow

import app.bankresult.BankResult

class BankFlowCoordinator {
    fun complete(host: BankFlowHost, result: BankResult) {
        host.finish(result)
    }

    companion object {
        @JvmStatic
        fun completeDefault(coordinator: BankFlowCoordinator, host: BankFlowHost, result: BankResult, closed: Boolean, mask: Int) =
            coordinator.complete(host, result)
    }
}
