/*
 * A modifier element as recorded for inspection, with the entries recorded for it.
 */
package app.nodes

import app.modifiers.ModifierElement

class ModifierSnapshot(val element: ModifierElement, val entries: List<Any?>)
