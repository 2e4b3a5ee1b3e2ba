/*
 * A layout direction.
 */
package app.units

enum class Direction { Ltr, Rtl }
