/*
 * Stand-in for a minified Stripe customer sheet callback: it sends the view action of its tag to
 * the update callback (tag 3: the edit icon was pressed, tag 4: back was pressed).
 */
package Ic

class a_2(private val tag: Int, private val onUpdate: Function1<*, *>?) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onUpdate as ((Any?) -> Any?)?)?.invoke(if (tag == 3) "EditPressed" else "BackPressed")
    }
}
