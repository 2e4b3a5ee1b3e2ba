/*
 * Stand-in for React Native's QueueThreadExceptionHandler: handles an exception thrown on one of
 * React Native's queue threads.
 */
package com.facebook.react.bridge.queue

interface QueueThreadExceptionHandler {
  fun handleException(e: Exception?)
}
