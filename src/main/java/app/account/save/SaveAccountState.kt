/*
 * The save-account screen's state: its content, the save request, the account, whether back may
 * leave the screen, and a pending URL to open. Saving is allowed once the content has loaded, its
 * fields have no error and no save is in flight.
 */
package app.account.save

import app.account.model.Account
import app.ui.state.LoadState

data class SaveAccountState(
    val content: LoadState<SaveAccountContent> = LoadState.Idle,
    val saveState: LoadState<Unit> = LoadState.Idle,
    val accountState: LoadState<Account> = LoadState.Idle,
    val isBackAllowed: Boolean = true,
    val event: OpenUrlEvent? = null
) {
    fun isSaveEnabled(): Boolean {
        val form = content.valueOrNull()?.form ?: return false
        return form.nameField.error == null && form.passwordField.error == null &&
            saveState !is LoadState.Loading
    }
}

data class OpenUrlEvent(val url: String)
