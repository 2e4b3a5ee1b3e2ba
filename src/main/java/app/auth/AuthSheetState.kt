/*
 * The bank-connection sheet's state: its session, the deep-link redirect it waits on, where the
 * flow stands, and the one effect for the activity to run next (start the native flow, finish, or
 * open a URL).
 */
package app.auth

import app.data.AccountItem
import app.data.DeeplinkRedirect
import app.data.ResultHolder
import app.flow.FlowConfiguration

data class AuthSheetState(
    val session: AuthSession,
    val redirect: DeeplinkRedirect?,
    val status: AuthStatus,
    val effect: Any?,
)

/** The session the sheet works on; it finishes with its accounts. */
class AuthSession(val accounts: List<AccountItem>) {
    fun toResult(): List<AccountItem> = accounts
}

enum class AuthStatus { NONE, ON_EXTERNAL_ACTIVITY }

data class NativeFlowEffect(val configuration: FlowConfiguration, val mode: Int)

data class FinishEffect(val result: Any?, val holder: ResultHolder)

data class OpenUrlEffect(val url: String)
