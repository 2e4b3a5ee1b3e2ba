/*
 * The screen graph's factory of one screen's view model: it holds the EditorSpec that builds it.
 */
package component

import editor.EditorSpec

class ComponentFactoryImpl(val factory: EditorSpec)
