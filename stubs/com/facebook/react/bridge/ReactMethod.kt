/*
 * Stand-in for React Native's ReactMethod: marks a module method that JavaScript may call.
 */
package com.facebook.react.bridge

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ReactMethod
