/*
 * The screen that runs the bank flow and is finished with its result.
 */
package app.bankflow

import app.bankresult.BankResult

fun interface BankFlowHost {
    fun finish(result: BankResult)
}
