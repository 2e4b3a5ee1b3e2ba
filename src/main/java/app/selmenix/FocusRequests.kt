/*
 * Gives focus to a focus target.
 */
package app.selmenix

import app.focus.FocusTarget

object FocusRequests {
    fun request(target: FocusTarget): Boolean {
        if (!target.focusProperties().canFocus) return false
        target.isFocused = true
        return true
    }
}
