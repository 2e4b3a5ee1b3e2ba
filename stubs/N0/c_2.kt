/*
 * Stand-in for a minified Compose node holding a value: g sets it, i is told of each new value.
 */
package N0

class c_2(val i: ((C_2) -> Any?)?) {
    var value: C_2? = null
        private set

    fun g(newValue: C_2) {
        value = newValue
    }
}
