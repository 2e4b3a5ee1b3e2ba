/*
 * Resolves a text source to the text it shows.
 */
package text

import core.TextSource
import r0.n_2

object TextSources {
    fun resolve(source: TextSource, composer: n_2): CharSequence = source.text
}
