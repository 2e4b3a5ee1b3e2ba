/*
 * Stand-in for the Stripe SDK's minified Link sign-up state.
 */
package Rd

enum class a_2 {
    InputtingPrimaryField,
    InputtingRemainingFields,
    VerifyingEmail
}
