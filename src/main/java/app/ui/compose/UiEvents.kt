/*
 * A user action as a UI event, with the key of the screen state it happened on; an item's click.
 */
package app.ui.compose

import app.ui.event.UserAction

data class UiEvent(val action: UserAction, val key: Any?)

class UiState(val key: Any?)

class ItemModel(val id: String)

data class ItemClick(val item: ItemModel)
