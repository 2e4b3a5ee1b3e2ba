/*
 * Stand-in for the secondary pane button type under its minified holder.
 */
package Bd

object n_2 {
    @JvmField
    val c: app.ui.buttons.ButtonType = app.ui.buttons.SecondaryButtonType
}
