/*
 * The screen graph's factory of one screen's view model: it holds the EditorSpec that builds it.
 */
package editor

class EditorFactoryImpl(val factory: EditorSpec)
