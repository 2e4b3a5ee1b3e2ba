/*
 * Holds the view whose alpha an overlay animation drives.
 */
package overlay

import android.view.View

class AnimatedViewHolder(val view: View)
