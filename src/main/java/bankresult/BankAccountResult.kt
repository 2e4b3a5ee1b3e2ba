/*
 * The bank-account screen's result as the caller reads it back from the returned extras.
 */
package bankresult

import bankaccount.IntentResult
import java.io.Serializable

class BankAccountResult(val result: IntentResult) : Serializable
