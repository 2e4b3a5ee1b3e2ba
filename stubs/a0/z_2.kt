/*
 * Stand-in for a minified foundation object that a composable hands back as it was given.
 */
package a0

class z_2
