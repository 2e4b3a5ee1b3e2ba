/*
 * The screen graph's factory of one screen's view model: it holds the DomainViewFactory that builds it.
 */
package identity

import domain.DomainViewFactory

class IdentityFactoryImpl(val factory: DomainViewFactory)
