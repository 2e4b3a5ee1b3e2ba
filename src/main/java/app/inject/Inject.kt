/*
 * A provider of a graph's component builder, and a callback bound to a graph's component; the kind
 * tells the callbacks apart.
 */
package app.inject

interface ComponentProvider : Wf.h_2

class ComponentCallback(val kind: Int, val component: Any)
