/*
 * What the bank-account screen is told to do: start the bank connection with the session's
 * secret, the publishable key and the connected account, or return the collected result.
 */
package bankaccount

sealed class ConfirmEvent {
    class LaunchDordeVik(val dordeVikSessionClientSecret: String, val publishableKey: String, val accountId: String?) : ConfirmEvent()

    class Result(val result: IntentResult) : ConfirmEvent()
}
