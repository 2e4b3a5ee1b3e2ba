/*
 * Stand-in for a minified Stripe form callback: it hands each value on to the callback it wraps
 * (tag 2: the form's values, tag 3: a mandate text change).
 */
package B0

class c_2(private val tag: Int, private val callback: Function1<*, *>?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (callback as ((Any?) -> Any?)?)?.invoke(value)
    }
}
