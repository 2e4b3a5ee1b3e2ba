/*
 * A Dagger factory of the screen graph's core (over its core module and the scope-ten flag) or of
 * a screen's graph (over two factories); the kind tells them apart.
 */
package graph

import binding.InputsFactory
import javax.inject.Provider

class GraphFactory(first: Any, second: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first, second))
