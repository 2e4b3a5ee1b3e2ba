/*
 * Stand-in for a minified foundation object remembered around a callback; invoking it hands the
 * value on to the callback.
 */
package e0

class v_2(val callback: (Any?) -> Any?) {
    fun invoke(value: Any?): Any? = callback(value)
}
