/*
 * The core entries of the service registry: what is registered here before ServiceRegistry loads
 * goes into its set of entries.
 */
package registry

object CoreEntries {
    @JvmField
    val entries: MutableList<Any> = mutableListOf()
}
