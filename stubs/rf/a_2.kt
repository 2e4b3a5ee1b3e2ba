/*
 * Stand-in for the Stripe SDK's form field entry under its minified name: a is the raw value.
 */
package rf

class a_2(@JvmField val a: String?)
