/*
 * Stand-in for React Native's ReactModuleInfo and ReactModuleInfoProvider: what a package tells
 * the host about each module it can make.
 */
package com.facebook.react.module.model

class ReactModuleInfo(
  val name: String,
  val className: String,
  val canOverrideExistingModule: Boolean,
  val needsEagerInit: Boolean,
  val isCxxModule: Boolean,
  val isTurboModule: Boolean,
) {
  // The form the app's annotation-read package calls, with a leading 0 before the name.
  constructor(
    flags: Int, name: String, className: String, canOverrideExistingModule: Boolean,
    needsEagerInit: Boolean, isCxxModule: Boolean, isTurboModule: Boolean,
  ) : this(name, className, canOverrideExistingModule, needsEagerInit, isCxxModule, isTurboModule)
}

fun interface ReactModuleInfoProvider {
  fun getReactModuleInfos(): Map<String, ReactModuleInfo>
}
