/*
 * A text given as a plain string.
 */
package core

class TextSource(val text: String)
