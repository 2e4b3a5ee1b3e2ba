/*
 * The screen graph's factory of one screen's view model: it holds the DomainViewFactory that builds it.
 */
package ui

import domain.DomainViewFactory

class UiFactoryImpl(val factory: DomainViewFactory)
