/*
 * Stand-in for React Native's GuardedAsyncTask: background work of a React context, run on an
 * executor.
 */
package com.facebook.react.bridge

import java.util.concurrent.Executor

abstract class GuardedAsyncTask<Params>(reactContext: ReactContext) {
  protected abstract fun doInBackgroundGuarded(vararg params: Params)

  fun executeOnExecutor(executor: Executor, vararg params: Params) {
    executor.execute { doInBackgroundGuarded(*params) }
  }
}
