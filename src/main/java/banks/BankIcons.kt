/*
 * Finds the icon of a bank by its code: the app's drawable named ic_bank_<code>, or null when the
 * app ships none for that bank.
 */
package banks

import br.com.alronix.R

object BankIcons {
    fun iconRes(bankCode: String): Int? =
        runCatching { R.drawable::class.java.getField("ic_bank_" + bankCode.lowercase()).getInt(null) }.getOrNull()
}
