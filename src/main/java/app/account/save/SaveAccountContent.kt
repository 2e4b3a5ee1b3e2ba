/*
 * What the save-account screen shows: whether the name can be edited, the name and password fields,
 * and the screen's texts (the skip label is null when skipping is not offered).
 */
package app.account.save

import app.ui.input.InputFieldState

data class SaveAccountContent(
    val isNameEditable: Boolean,
    val form: SaveAccountForm,
    val texts: SaveAccountTexts
)

class SaveAccountForm(val nameField: InputFieldState, val passwordField: InputFieldState) {
    val name: String? get() = nameField.value
}

data class SaveAccountTexts(
    val title: String,
    val description: String,
    val footer: String,
    val saveLabel: String,
    val skipLabel: String?
)
