/*
 * The bank-connection data: an account (by id), a deep-link redirect back to the app, where a
 * finished flow's result goes, and a list screen's content (its title and items).
 */
package app.data

class AccountItem(val id: String)

data class DeeplinkRedirect(val url: String)

class ResultHolder(val requestCode: Int)

class ListState(val content: Content) {
    class Content(val title: String, val items: List<Any?>)
}
