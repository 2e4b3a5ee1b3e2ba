/*
 * Stand-in for the Stripe SDK's address form controller under its minified name: m is the
 * same-as-shipping flag last pushed (null before any), e whether the first element is left out of
 * pushes, g that element, k_2 the raw field values, b the values the form was opened with.
 */
package mf

class c_2(
    @JvmField var m: Boolean?,
    @JvmField val e: Boolean,
    @JvmField val g: Any?,
    @JvmField val k_2: MutableMap<Any?, Any?>,
    @JvmField val b: Map<Any?, Any?>,
)
