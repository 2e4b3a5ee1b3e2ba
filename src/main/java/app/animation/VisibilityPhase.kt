/*
 * Where enter/exit content stands: before entering, visible, after exiting.
 */
package app.animation

enum class VisibilityPhase { PreEnter, Visible, PostExit }
