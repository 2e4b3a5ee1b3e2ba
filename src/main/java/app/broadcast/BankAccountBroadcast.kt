/*
 * The bank-account launcher of the general collect-bank-account flow: the registered launcher and
 * the key it was made for.
 */
package app.broadcast

import androidx.activity.result.ActivityResultLauncher
import app.bankaccount.BankAccountLauncher

class BankAccountBroadcast(val launcher: ActivityResultLauncher<Any?>, val key: String?) : BankAccountLauncher {
    override fun unregister() = launcher.unregister()
}
