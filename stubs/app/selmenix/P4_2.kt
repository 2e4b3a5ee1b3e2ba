/*
 * Stand-in for a minified Stripe customer sheet rule: a tells whether saved payment methods can be
 * edited, which needs removing to be allowed and a method that may go (the last one only when it
 * may be removed).
 */
package app.selmenix

object P4_2 {
    @JvmStatic
    fun a(methods: List<Any?>, removalAllowed: Boolean, canRemoveLast: Boolean): Boolean =
        removalAllowed && (methods.size > 1 || (methods.size == 1 && canRemoveLast))
}
