/*
 * Stand-in for React Native's ReactModule annotation: a module's JavaScript name and how it loads.
 */
package com.facebook.react.module.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ReactModule(
  val name: String,
  val needsEagerInit: Boolean = false,
  val isCxxModule: Boolean = false,
)
