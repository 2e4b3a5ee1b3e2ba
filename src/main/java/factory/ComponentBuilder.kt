/*
 * Builds a subcomponent of a parent graph (AppComponent or PaymentComponent) step by step.
 */
package factory

class ComponentBuilder(val kind: Int, val parent: Any)
