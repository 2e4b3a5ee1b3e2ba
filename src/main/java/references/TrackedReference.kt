/*
 * A shared reference to a value that must be closed; get gives the value, or null once it is gone.
 */
package references

class TrackedReference(@Volatile private var value: Any?) {
    fun get(): Any? = value
}
