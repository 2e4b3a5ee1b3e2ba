/*
 * The screen graph's factory of one screen's view model: it holds the KitFactory that builds it.
 */
package memory

import kit.KitFactory

class MemoryFactoryImpl(val factory: KitFactory)
