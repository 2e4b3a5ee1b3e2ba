/*
 * A composable body under its group key, as compiled code keeps one; tracked tells whether reads
 * in it are observed.
 */
package app.composable

class ComposableContent(val block: Any, val tracked: Boolean, val key: Int)
