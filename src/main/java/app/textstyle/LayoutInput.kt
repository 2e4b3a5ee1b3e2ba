/*
 * What a text was laid out with: its style and how overflowing text shows (an OverflowMode value).
 */
package app.textstyle

class LayoutInput(val style: TextStyleSpec, val overflow: Int)
