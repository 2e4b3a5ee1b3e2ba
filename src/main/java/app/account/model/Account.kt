/*
 * The signed-in user's account as the account screens see it: whether it has been confirmed.
 */
package app.account.model

data class Account(val isConfirmed: Boolean)
