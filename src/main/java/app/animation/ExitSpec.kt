/*
 * An exit transition.
 */
package app.animation

class ExitSpec(val data: TransitionData)
