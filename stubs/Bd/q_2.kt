/*
 * Stand-in for a minified click callback that runs the callback it wraps (tag 6: a dialog's
 * dismiss).
 */
package Bd

class q_2(private val callback: Function0<*>?, private val tag: Int) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
