/*
 * A button style: the colors and the elevation of a button, read in the running composition.
 */
package buttons

import material.ButtonColors
import material.ButtonElevation
import runtime.Composer

abstract class ButtonStyle {
    abstract fun colors(composer: Composer): ButtonColors

    abstract fun elevation(composer: Composer): ButtonElevation
}
