package card.cvc

/**
 * Action holding the latest CVC text, sent whenever the field changes.
 */
data class OnCvcChanged(val cvc: String) : CvcAction
