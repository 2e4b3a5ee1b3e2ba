/*
 * A modifier node that draws its content at a fixed zIndex.
 */
package app.modifier

class ZIndexNode(val zIndex: Float)
