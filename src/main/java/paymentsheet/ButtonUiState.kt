/*
 * What the payment sheet's primary button shows: its label.
 */
package paymentsheet

class ButtonUiState(val label: String)
