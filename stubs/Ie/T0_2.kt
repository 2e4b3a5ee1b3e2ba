/*
 * Stand-in for a minified Stripe top-bar edit action: whether the list is being edited, whether
 * editing is offered, and what a press of the edit icon does.
 */
package Ie

class T0_2(@JvmField val editing: Boolean, @JvmField val available: Boolean, @JvmField val onPress: Function0<*>?)
