/*
 * The account picker's view model: it keeps the clicks on its text's links.
 */
package app.accounts

import app.consent.ClickEvent

class PickerViewModel {
    val clicks = ArrayList<ClickEvent>()

    fun handleClick(event: ClickEvent) {
        clicks.add(event)
    }
}
