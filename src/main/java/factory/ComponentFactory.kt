/*
 * Creates subcomponents of a parent graph (AppComponent or PaymentComponent).
 */
package factory

class ComponentFactory(val kind: Int, val parent: Any)
