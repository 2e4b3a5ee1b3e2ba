/*
 * The screen graph's factory of one screen's view model: it holds the BindingSpec that builds it.
 */
package context

import builder.BindingSpec

class ContextFactoryImpl(val factory: BindingSpec)
