/*
 * A supplier of a value, called without arguments.
 */
package functions

fun interface Supplier : () -> Any?
