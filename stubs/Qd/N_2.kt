/*
 * Stand-in for the Stripe SDK's minified Link sign-up details: email, phone number and name.
 */
package Qd

class N_2(val email: String, val phone: String, val name: String)
