/*
 * View binding of the loading layout: its root and the progress indicator in it.
 */
package app.bindings

import android.widget.FrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

class ProgressBinding(val root: FrameLayout, val progress: CircularProgressIndicator)
