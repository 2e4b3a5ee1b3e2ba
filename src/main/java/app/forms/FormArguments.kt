/*
 * The arguments a payment-method form is built with.
 */
package app.forms

class FormArguments(val paymentMethodCode: String)
