/*
 * Stand-in for a minified Stripe selection builder: a makes the selection of a saved payment
 * method, marked as the default when its id is the default id given.
 */
package app.selmenix

object p7_2 {
    class Saved(@JvmField val method: Yd.v1_2, @JvmField val isDefault: Boolean, @JvmField val metadata: Vd.k?)

    @JvmStatic
    fun a(method: Yd.v1_2, defaultId: String?, metadata: Vd.k?): Saved = Saved(method, method.id == defaultId, metadata)
}
