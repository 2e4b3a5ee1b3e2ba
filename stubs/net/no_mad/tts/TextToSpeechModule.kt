/*
 * Stand-in for the Android part of the npm package react-native-tts: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package net.no_mad.tts

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class TextToSpeechModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "TextToSpeech"
}
