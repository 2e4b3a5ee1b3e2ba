/*
 * The screen graph's factory of one screen's view model: it holds the StoreFactory that builds it.
 */
package store

class StoreFactoryImpl(val factory: StoreFactory)
