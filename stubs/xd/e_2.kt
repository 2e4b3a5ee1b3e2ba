/*
 * Stand-in for the Stripe SDK's Async under its minified name: a() is the value it holds (null
 * while loading or failed).
 */
package xd

open class e_2(private val value: Any? = null) {
    fun a(): Any? = value
}
