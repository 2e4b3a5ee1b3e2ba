/*
 * The component container's contract: a lookup of instances by type, a factory that builds one
 * instance from such a lookup, and a registered component holding its factory.
 */
package app.dispatch2

interface ComponentLookup {
    fun get(type: Class<*>): Any?
}

interface InstanceFactory {
    fun create(lookup: ComponentLookup): Any?
}

class ComponentEntry(val factory: InstanceFactory)
