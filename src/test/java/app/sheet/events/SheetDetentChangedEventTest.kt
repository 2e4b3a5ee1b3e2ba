/*
 * The sheet detent event as JavaScript receives it: its name, its data and its coalescing key.
 */
package app.sheet.events

import org.junit.Assert.assertEquals
import org.junit.Test

class SheetDetentChangedEventTest {
  @Test
  fun carriesTheDetentIndexAndStabilityUnderItsEventName() {
    val event = SheetDetentChangedEvent(1, 7, 2, true)
    assertEquals("topSheetDetentChanged", event.getEventName())
    assertEquals(mapOf("index" to 2, "isStable" to true), event.getEventData()!!.toHashMap())
    assertEquals(7, event.viewTag)
    assertEquals(0.toShort(), event.getCoalescingKey())
  }
}
