/*
 * After each layout pass, sets the state to whether the soft keyboard covers part of the view's
 * window (more than 15% of the root view's height is hidden below the visible frame).
 */
package app.viewtree

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState

class GlobalLayoutListener(private val view: View, private val state: MutableState<*>) : ViewTreeObserver.OnGlobalLayoutListener {
    @Suppress("UNCHECKED_CAST")
    override fun onGlobalLayout() {
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val height = view.rootView.height
        (state as MutableState<Any?>).value = height - frame.bottom > height * 0.15
    }
}
