/*
 * Stand-in for a minified Stripe bank account form state: k_2.l is the linked account, whose
 * k_2 is its session and the session's p its status.
 */
package ge

class t_2(val k_2: Holder) {
    class Holder(val l: Account?)

    class Account(val k_2: Session?)

    class Session(val p: Any?)
}
