/*
 * One fixed icon, in the constructor's compiled defaulting form (bit 1: not tintable, bit 3: no
 * click action).
 */
package icons

data class StaticIcon(val icon: Int, val isTintable: Boolean, val contentDescription: String?, val defaults: Int) : TrailingIcon
