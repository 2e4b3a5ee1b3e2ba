/*
 * The screen graph's factory of one screen's view model: it holds the MappingFactory that builds it.
 */
package service

import mapping.MappingFactory

class ServiceFactoryImpl(val factory: MappingFactory)
