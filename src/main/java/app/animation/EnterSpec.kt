/*
 * An enter transition.
 */
package app.animation

class EnterSpec(val data: TransitionData)
