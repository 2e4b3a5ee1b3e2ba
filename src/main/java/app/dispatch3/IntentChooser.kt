/*
 * Builds the intent that opens a link in a custom tab (androidx.browser), for links whose default
 * handler does not get the plain view intent.
 */
package app.dispatch3

import androidx.browser.customtabs.CustomTabsIntent

class IntentChooser {
    private val builder = CustomTabsIntent.Builder()

    /** Shows the page title in the tab's toolbar. */
    fun configure() {
        builder.setShowTitle(true)
    }

    /** The built custom-tab intent, still without data. */
    fun build(): Lazy<Any> = lazyOf(builder.build().intent)
}
