/*
 * Subscribes to the sheet's events on an EventBus, and controls what the sheet displays by them.
 */
package subscribers

import app.display.DisplayController
import bus.EventBus

class EventSubscriber(val eventBus: EventBus) : DisplayController
