/*
 * One element of a modifier chain, under its name.
 */
package app.modifiers

class ModifierElement(val name: String)
