/*
 * A shared reference to a value that must be closed; get gives the value, or null if it has none.
 */
package references

class TrackedReference(private val value: Any?) {
    fun get(): Any? = value
}
