/*
 * An amount input: its controller holds the raw text, the format whose prefix (such as a currency
 * sign) the amount is written after, and the listener told of new values. Also the icon button
 * at the end of a text field.
 */
package fields

import icons.TrailingIcon
import kotlinx.coroutines.flow.MutableStateFlow

class IconButtonConfig(val icon: Int, val onClick: () -> Unit) : TrailingIcon

fun interface ValueListener {
    fun onValueChange(value: String)
}

class AmountFormat(val prefix: String)

class FormatSource(private val format: AmountFormat) {
    fun factory() = format
}

class AmountController(val rawValue: MutableStateFlow<String>, val formatSource: FormatSource, val listener: ValueListener?)

class InputHolder(val controller: AmountController?)
