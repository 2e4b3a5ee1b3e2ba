/*
 * A node of the component tree: the component it hangs under (parent), if any.
 */
package app.work.model

class ComponentNode(@JvmField val parent: Any?)
