/*
 * A registered launcher of the bank-account screen; unregistering frees its registry key.
 */
package app.bankaccount

interface BankAccountLauncher {
    fun unregister()
}
