/*
 * The payment method the customer has picked.
 */
package app.selection

interface PaymentSelection
