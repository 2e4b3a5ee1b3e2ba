/*
 * The screen graph's factory of one screen's view model: it holds the SupportFactory that builds it.
 */
package handler

import support.SupportFactory

class HandlerFactoryImpl(val factory: SupportFactory)
