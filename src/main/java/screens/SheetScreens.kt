/*
 * The wallet sheet's screens to navigate to on cancel and on confirm.
 */
package screens

object CancelScreen

object ConfirmScreen
