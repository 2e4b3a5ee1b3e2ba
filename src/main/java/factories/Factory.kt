/*
 * Makes a new object on each call.
 */
package factories

interface Factory {
    fun create(): Any
}
