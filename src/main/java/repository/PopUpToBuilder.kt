/*
 * The one Dagger factory, with no inputs, of the screen graph's pop-up-to rule.
 */
package repository

import binding.InputsFactory

object PopUpToBuilder : InputsFactory(-1, emptyList())
