/*
 * The screen graph's factory of one screen's view model: it holds the StoreFactory that builds it.
 */
package board

import store.StoreFactory

class BoardFactoryImpl(val factory: StoreFactory)
