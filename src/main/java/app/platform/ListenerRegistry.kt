/*
 * The sheet controllers registered with a host, guarded by the registry's lock.
 */
package app.platform

class ListenerRegistry {
    val lock = Any()
    val listeners = ArrayList<SheetController>()
}

open class SheetController
