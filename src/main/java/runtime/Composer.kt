/*
 * The composer as the Java button styles call it: startGroup/endGroup open and close a replaceable
 * group, consume reads a composition local. r0.n_2 is the one that runs.
 */
package runtime

interface Composer {
    fun startGroup(key: Int)

    fun endGroup(isNode: Boolean)

    fun consume(local: CompositionLocal): Any?
}
