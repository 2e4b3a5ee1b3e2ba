/*
 * A callback bound to the view-model factory that made it; the kind tells the callbacks apart.
 */
package app.callbacks

class FactoryCallback(val kind: Int, val factory: Any)
