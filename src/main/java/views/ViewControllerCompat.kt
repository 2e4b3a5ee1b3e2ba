/*
 * Window controller for a view on Android versions before R.
 */
package views

import android.view.View

class ViewControllerCompat(val kind: Int, val view: View)
