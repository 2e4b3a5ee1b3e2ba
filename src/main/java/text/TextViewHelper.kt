/*
 * Helper attached to a text view.
 */
package text

import android.widget.TextView

class TextViewHelper(val view: TextView)
