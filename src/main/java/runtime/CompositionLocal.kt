/*
 * A composition local as the Java button styles name it: it holds the runtime's own local.
 */
package runtime

class CompositionLocal(@JvmField val local: androidx.compose.runtime.CompositionLocal<*>)
