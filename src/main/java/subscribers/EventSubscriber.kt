/*
 * Subscribes to the sheet's events on an EventBus.
 */
package subscribers

import bus.EventBus

class EventSubscriber(val eventBus: EventBus)
