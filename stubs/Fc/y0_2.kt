/*
 * Stand-in for a minified Stripe customer sheet screen state: d is its title; a() the saved
 * payment methods, b() whether the last one may be removed, c() whether removing is allowed,
 * d() whether the list is being edited, e() whether the sheet runs in live mode, f() whether a
 * request is in flight.
 */
package Fc

open class y0_2 {
    @JvmField
    var d: String? = null
    var savedPaymentMethods: List<Any?> = emptyList()
    var canRemoveLast = true
    var removalAllowed = true
    var editing = false
    var liveMode = false
    var processing = false

    fun a(): List<Any?> = savedPaymentMethods

    fun b(): Boolean = canRemoveLast

    fun c(): Boolean = removalAllowed

    fun d(): Boolean = editing

    fun e(): Boolean = liveMode

    fun f(): Boolean = processing
}
