/*
 * A screen's view model with the search field its state holds.
 */
package viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

class ViewModelHost {
    val state = SearchState()
}

class SearchState {
    val searchField = SearchField()
}

class SearchField {
    val text = MutableStateFlow("")

    fun update(value: String) {
        text.value = value
    }
}
