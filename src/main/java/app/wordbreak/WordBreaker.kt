/*
 * Word boundaries of a text in its locale.
 */
package app.wordbreak

import java.util.Locale

class WordBreaker(val locale: Locale, val text: CharSequence)
