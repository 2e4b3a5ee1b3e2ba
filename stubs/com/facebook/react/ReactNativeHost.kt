/*
 * Stand-in for React Native's ReactNativeHost: the holder of an application's React settings.
 */
package com.facebook.react

import android.app.Application

abstract class ReactNativeHost(val application: Application)
