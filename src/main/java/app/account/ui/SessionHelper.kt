/*
 * Removes a finished bank-account fragment from the current activity, if it is still added there.
 */
package app.account.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.ReactContext

object SessionHelper {
    @JvmStatic
    fun removeFragment(fragment: Fragment, context: ReactContext) {
        val activity = context.currentActivity as? FragmentActivity ?: return
        if (fragment.isAdded) {
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }
}
