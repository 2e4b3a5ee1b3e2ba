/*
 * Stand-in for React Native's uimanager Event: one event sent from a native view to JavaScript,
 * addressed by the surface and the view's tag, with its name, data and coalescing key.
 */
package com.facebook.react.uimanager.events

import com.facebook.react.bridge.WritableMap

abstract class Event<T : Event<T>>(val surfaceId: Int, val viewTag: Int) {
  abstract fun getEventName(): String

  open fun getCoalescingKey(): Short = 0

  open fun getEventData(): WritableMap? = null
}
