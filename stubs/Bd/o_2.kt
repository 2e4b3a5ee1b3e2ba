/*
 * Stand-in for the primary pane button type under its minified holder.
 */
package Bd

object o_2 {
    @JvmField
    val c: app.ui.buttons.ButtonType = app.ui.buttons.PrimaryButtonType
}
