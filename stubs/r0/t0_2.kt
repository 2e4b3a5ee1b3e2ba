/*
 * Stand-in for the Compose runtime's SkippableUpdater under its minified name: the composer of a
 * layout node being emitted, handed to the node's modifier materializer.
 */
package r0

class t0_2(@JvmField val composer: n_2)
