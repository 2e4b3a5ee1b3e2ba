/*
 * Launches the payment confirmation.
 */
package app.payment

interface PaymentLauncher
