/*
 * Stand-in for the Stripe SDK's BankAccount model: the holder types and verification states of a
 * bank account.
 */
package com.stripe.android.model

class BankAccount {
    enum class Type {
        Company,
        Individual,
    }

    enum class Status {
        New,
        Validated,
        Verified,
        VerificationFailed,
        Errored,
    }
}
