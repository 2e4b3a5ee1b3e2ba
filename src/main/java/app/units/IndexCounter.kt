/*
 * A counter of indexes, starting from the given value.
 */
package app.units

class IndexCounter(var value: Int)
