/*
 * A button's content padding: the runtime's PaddingValues it stands for.
 */
package layout

import androidx.compose.foundation.layout.PaddingValues

class ContentPadding(@JvmField val values: PaddingValues)
