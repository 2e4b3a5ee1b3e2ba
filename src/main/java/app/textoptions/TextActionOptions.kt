/*
 * Which action a text field runs.
 */
package app.textoptions

class TextActionOptions(val action: String)
