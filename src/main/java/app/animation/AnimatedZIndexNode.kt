/*
 * A modifier node that draws its content at an animated zIndex.
 */
package app.animation

import androidx.compose.runtime.MutableFloatState

class AnimatedZIndexNode(val zIndexState: MutableFloatState)
