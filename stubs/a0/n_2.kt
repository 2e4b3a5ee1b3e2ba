/*
 * Stand-in for a minified foundation value type (the type of m0.y_2.a).
 */
package a0

class n_2
