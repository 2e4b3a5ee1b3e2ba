/*
 * Restart object of the prepane screen: replays prepaneScreen when the runtime recomposes it.
 */
package app.article.ui.parts

import app.article.ui.prepaneScreen
import app.domain.PaneState

/**
 * Holds every argument of one prepaneScreen call, so the runtime can replay that call with the
 * same state and callbacks.
 */
class ScreenRestart(
    private val state: PaneState,
    private val onContinueClick: () -> Any?,
    private val onCancelClick: () -> Any?,
    private val onClickableText: (Any?) -> Any?,
    private val onSelectionChange: (Any?) -> Any?,
    private val onViewEffect: () -> Any?,
    private val useMobileContent: Boolean,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Only the composer is used; the second argument is ignored.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Arguments go in prepaneScreen's own order; the stored changed flags have their lowest
        // bit set and pass through r0.o_2.S.
        prepaneScreen(
            state, onContinueClick, onCancelClick, onClickableText, onSelectionChange, onViewEffect, useMobileContent,
            composer as r0.n_2, r0.o_2.S(changed or 1),
        )
        return Unit
    }
}
