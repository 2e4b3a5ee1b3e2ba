/*
 * The bank-account launcher of the instant-debits flow: the registered launcher, its kind and the
 * key it was made for.
 */
package app.broadcast

import androidx.activity.result.ActivityResultLauncher
import app.bankaccount.BankAccountLauncher

class InstantDebitsBroadcast(val launcher: ActivityResultLauncher<Any?>, val kind: Int, val key: String?) : BankAccountLauncher {
    override fun unregister() = launcher.unregister()
}
