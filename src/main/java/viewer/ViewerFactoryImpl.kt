/*
 * The screen graph's factory of one screen's view model: it holds the AssemblyFactory that builds it.
 */
package viewer

import assembly.AssemblyFactory

class ViewerFactoryImpl(val factory: AssemblyFactory)
