/*
 * The params an intent is confirmed with: a payment intent's or a setup intent's.
 */
package app.model

sealed interface ConfirmParams

class PaymentIntentParams : ConfirmParams

class SetupIntentParams : ConfirmParams
