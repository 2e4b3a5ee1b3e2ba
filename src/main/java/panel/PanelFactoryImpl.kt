/*
 * The screen graph's factory of one screen's view model: it holds the DomainViewFactory that builds it.
 */
package panel

import domain.DomainViewFactory

class PanelFactoryImpl(val factory: DomainViewFactory)
