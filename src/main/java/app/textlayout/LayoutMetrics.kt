/*
 * Measures of a built text layout.
 */
package app.textlayout

import android.text.Layout

class LayoutMetrics(val layout: Layout)
