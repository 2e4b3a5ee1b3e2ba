/*
 * The screen graph's factory of one screen's view model: it holds the EditorSpec that builds it.
 */
package layout

import editor.EditorSpec

class LayoutFactoryImpl(val factory: EditorSpec)
