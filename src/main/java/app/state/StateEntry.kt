/*
 * One entry of a state collection, holding its value.
 */
package app.state

class StateEntry(val value: Any?)
