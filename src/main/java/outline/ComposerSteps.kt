/*
 * Opens the two groups of a remember inside a replaceable group and reads the remembered slot.
 */
package outline

import r0.n_2

object ComposerSteps {
    fun beginRemember(composer: n_2, outerKey: Int, rememberKey: Int): Any? {
        composer.S(outerKey)
        composer.S(rememberKey)
        return composer.H()
    }
}
