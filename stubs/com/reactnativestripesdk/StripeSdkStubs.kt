/*
 * Stand-ins for the Android part of the npm package @stripe/stripe-react-native: each class gives only the name
 * that JavaScript knows it by. The real code needs a React Native build and device services.
 */
package com.reactnativestripesdk

import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.uimanager.ViewManager

class StripeSdkModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "StripeSdk"

  // How many JavaScript listeners are registered, and the events sent to them.
  var eventListenerCount = 0
  val sentEvents = ArrayList<Pair<String, ReadableMap?>>()

  fun sendEvent(context: ReactContext, eventName: String, params: ReadableMap?) {
    sentEvents.add(eventName to params)
  }
}

class CardFieldViewManager : ViewManager<View, Any>() {
  override fun getName() = "CardField"
}

class AuBECSDebitFormViewManager : ViewManager<View, Any>() {
  override fun getName() = "AuBECSDebitForm"
}

class StripeContainerManager : ViewManager<View, Any>() {
  override fun getName() = "StripeContainer"
}

class CardFormViewManager : ViewManager<View, Any>() {
  override fun getName() = "CardForm"
}

class GooglePayButtonManager : ViewManager<View, Any>() {
  override fun getName() = "GooglePayButton"
}
