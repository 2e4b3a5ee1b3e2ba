/*
 * The value of a text field being edited: its text and the selection (start in the high 32 bits,
 * end in the low 32 bits, as TextRange packs it).
 */
package app.input

import app.textlayout.SemanticsBuilder

class EditingValue(val annotatedText: SemanticsBuilder, val selection: Long)
