/*
 * What the user does on the CVC recollection screen: go back, confirm, or change the code
 * (OnCvcChanged).
 */
package card.cvc

sealed interface CvcAction

object OnBackPressed : CvcAction

object OnConfirmPressed : CvcAction
