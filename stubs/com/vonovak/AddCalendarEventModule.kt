/*
 * Stand-in for the Android part of the npm package react-native-add-calendar-event: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.vonovak

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class AddCalendarEventModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "AddCalendarEvent"
}
