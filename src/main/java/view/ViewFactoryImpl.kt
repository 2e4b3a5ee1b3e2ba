/*
 * The screen graph's factory of one screen's view model: it holds the AssemblyFactory that builds it.
 */
package view

import assembly.AssemblyFactory

class ViewFactoryImpl(val factory: AssemblyFactory)
