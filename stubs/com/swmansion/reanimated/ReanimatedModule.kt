/*
 * Stand-in for react-native-reanimated's native module: a(module, operations, manager) runs the
 * queued UI operations against the view hierarchy manager, in order.
 */
package com.swmansion.reanimated

import com.facebook.react.uimanager.n_2

class ReanimatedModule {
  companion object {
    @JvmStatic
    fun a(module: ReanimatedModule, operations: ArrayList<*>, manager: n_2) {
      for (operation in operations) {
        (operation as (n_2) -> Unit)(manager)
      }
    }
  }
}
