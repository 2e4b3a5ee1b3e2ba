/*
 * Stand-in for a minified foundation object remembered around its source (e0.B_2).
 */
package e0

class G_2(val source: B_2)
