/*
 * The brand-choice dropdown: its label, whether there is only one brand, the brand shown and the
 * brands to choose from.
 */
package icons

import uicore.Texts

data class DropdownIcon(val label: Texts.Text, val singleBrand: Boolean, val shown: BrandIcon, val options: List<BrandIcon>) : TrailingIcon
