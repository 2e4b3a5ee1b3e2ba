/*
 * A payment-method form on screen: its elements and whether it is processing.
 */
package app.formstate

data class FormScreenState(val elements: Any, val isProcessing: Boolean)
