/*
 * Checks a deferred value once it is available.
 */
package deferred

interface Verifier {
    fun verify(deferred: Deferred?)
}
