/*
 * Stand-in for androidx.core's window insets controller for Android R and newer (minified
 * androidx.core.view.w_2): made for a view with its kind; m is the view it controls.
 */
package androidx.core.view

import android.view.View

class w_2(@JvmField val kind: Int, @JvmField val view: View) {
  @JvmField var m: View? = null
}
