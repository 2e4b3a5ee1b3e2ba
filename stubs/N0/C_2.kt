/*
 * Stand-in for a minified Compose value handed to a node.
 */
package N0

class C_2
