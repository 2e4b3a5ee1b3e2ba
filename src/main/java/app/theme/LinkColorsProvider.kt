/*
 * Supplies the shared link colors as a no-argument function.
 */
package app.theme

object LinkColorsProvider : () -> LinkColors {
    override fun invoke(): LinkColors = LinkThemeValues.linkColors
}
