/*
 * Stand-in for a minified foundation source object that an e0.G_2 is remembered around.
 */
package e0

class B_2
