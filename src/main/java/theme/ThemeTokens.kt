/*
 * The sheet's theme tokens: textColor is the color of plain text (packed).
 */
package theme

class ThemeTokens(@JvmField val textColor: Long)
