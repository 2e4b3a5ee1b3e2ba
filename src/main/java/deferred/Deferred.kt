/*
 * A value that becomes available later; get gives it, or null while there is none.
 */
package deferred

interface Deferred {
    fun get(): Any?
}
