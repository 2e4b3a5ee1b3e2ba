/*
 * The Bacs Direct Debit mandate screen: its args, the details it shows (email, name on account,
 * sort code, account number), its view model, and the factory of its launcher.
 */
package app.bacs

import androidx.lifecycle.ViewModel

class BacsMandateArgs(val email: String, val nameOnAccount: String, val sortCode: String, val accountNumber: String)

data class BacsMandateDetails(val email: String, val nameOnAccount: String, val sortCode: String, val accountNumber: String)

class BacsMandateViewModel(val details: BacsMandateDetails) : ViewModel()

class BacsMandateLauncherFactory
