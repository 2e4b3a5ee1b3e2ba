/*
 * A built Android text layout.
 */
package app.textlayout

import android.text.Layout

class LayoutSnapshot(val layout: Layout)
