/*
 * A composable block kept by the runtime so that a new block recomposes only where it is read:
 * z0.a_2 made with its arguments in the order (block, tracked, key).
 */
package lambdas

class ComposableLambda(block: Any, tracked: Boolean, key: Int) : z0.a_2(key, tracked, block)
