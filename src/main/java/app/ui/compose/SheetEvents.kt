/*
 * What the user does in a sheet's dialog: press its primary or secondary button, close it, or
 * dismiss it.
 */
package app.ui.compose

object OnPrimaryPressed

object OnSecondaryPressed

object OnClosePressed

object OnDismissed
