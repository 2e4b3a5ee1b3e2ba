/*
 * A card brand as an option of the brand dropdown: its code, label and icon.
 */
package icons

import uicore.Texts

data class BrandIcon(val code: String, val label: Texts.Text, val icon: Int)
