/*
 * Stand-in for stripe-react-native's fragment helper (minified v8.l0_2): c(fragment, context)
 * removes the fragment from the current activity once its result is in.
 */
package v8

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.ReactContext

object l0_2 {
  @JvmStatic
  fun c(fragment: Fragment, context: ReactContext) {
    val activity = context.currentActivity as? FragmentActivity ?: return
    activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
  }
}
