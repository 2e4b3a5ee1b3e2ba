/*
 * Hands the touches of a Compose pointer-interop node on to a view-style touch handler.
 */
package app.input

import android.view.MotionEvent

class TouchInteropFilter(val onTouchEvent: (MotionEvent) -> Boolean)
