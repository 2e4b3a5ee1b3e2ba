/*
 * The offset node under the name the offset modifier uses.
 */
package app.modifiers

typealias OffsetModifierNode = OffsetNode
