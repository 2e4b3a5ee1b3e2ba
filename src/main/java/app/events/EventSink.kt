/*
 * Where a screen sends its UI events; they wait in the channel until the view model takes them.
 */
package app.events

import app.ui.compose.UiEvent
import kotlinx.coroutines.channels.Channel

class EventSink {
    val events = Channel<UiEvent>(Channel.UNLIMITED)

    fun send(event: UiEvent) {
        events.trySend(event)
    }
}
