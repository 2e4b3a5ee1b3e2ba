/*
 * Stand-in for React Native's DefaultReactHostDelegate: what a React host is built from (main
 * module, bundle, packages, JavaScript runtime, error handler, and a listener told when the
 * instance's context is ready).
 */
package com.facebook.react.defaults

import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.runtime.hermes.HermesInstance

class DefaultReactHostDelegate(
  val jsMainModulePath: String,
  val jsBundleLoader: JSBundleLoader,
  val reactPackages: List<ReactPackage>,
  val jsRuntimeFactory: HermesInstance,
  val exceptionHandler: (Exception) -> Unit,
  val reactInstanceEventListener: ReactInstanceEventListener,
)
