/*
 * Draws one of two layouts chosen at construction: the CVC entry column or the body for a sheet
 * page state. The three Any fields change meaning by mode, and invoke casts them back. Each
 * constructor's argument order must therefore match the casts in its branch.
 */
package card.cvc

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.selmenix.CvcConfirmButton
import app.selmenix.CvcField
import app.selmenix.CvcHeaderBar
import app.selmenix.CvcTitle
import app.selmenix.ErrorViewContent
import app.selmenix.FormViewContent
import app.selmenix.LoadingIndicator
import app.selmenix.MessageViewContent
import app.selmenix.SheetBottomSpacer
import app.sheet.state.ErrorViewState
import app.sheet.state.FormViewState
import app.sheet.state.LoadingState
import app.sheet.state.MessageViewState
import app.sheet.state.PageState
import app.ui.theme.SheetTheme
import app.viewmodel.PaymentSheetActionHandler

/**
 * Renders either the CVC column or the content for a page state.
 */
internal class CardSectionContent private constructor(
    private val mode: Int,
    private val enabled: Boolean,
    private val primary: Any,
    private val secondary: Any,
    private val extra: Any
) {

    /**
     * Mode 1: primary holds the PageState, secondary the action callback, and extra the
     * PaymentSheetActionHandler.
     */
    constructor(
        state: PageState,
        onAction: Function1<*, *>,
        actionHandler: PaymentSheetActionHandler,
        enabled: Boolean
    ) : this(1, enabled, state, onAction, actionHandler)

    /**
     * Mode 0: primary holds the action callback, secondary the card text for CvcField, and extra
     * the CvcState.
     */
    constructor(
        enabled: Boolean,
        onAction: Function1<*, *>,
        cardText: String,
        state: CvcState
    ) : this(0, enabled, onAction, cardText, state)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                Column(
                    modifier = Modifier
                        .background(SheetTheme.colors.materialColors.surface)
                        .padding(horizontal = 20.dp)
                ) {
                    val onAction = primary
                    // ActionWrapper case 0 calls onAction(OnBackPressed). Keying remember on
                    // onAction keeps one instance until the callback changes, and the cast to ()
                    // -> Unit holds because ActionWrapper implements Function0.
                    val onBackClick = remember(onAction) { ActionWrapper(0, onAction) } as () -> Unit
                    CvcHeaderBar(enabled, onBackClick)
                    CvcTitle()
                    // Each CVC edit is wrapped as OnCvcChanged and sent through the same onAction
                    // callback.
                    val onCvcChange = remember(onAction) {
                        { cvc: String -> (onAction as (CvcAction) -> Unit).invoke(OnCvcChanged(cvc)) }
                    }
                    val state = extra as CvcState
                    CvcField(secondary as String, state, onCvcChange)
                    // Case 1 sends OnConfirmPressed, and the button receives state.isValid
                    // alongside it.
                    val onConfirmClick = remember(onAction) { ActionWrapper(1, onAction) } as () -> Unit
                    CvcConfirmButton(state.isValid, onConfirmClick)
                }
            }
            else -> {
                // animateContentSize animates the column's size when the page state switches
                // between layouts of different heights.
                Column(modifier = Modifier.animateContentSize()) {
                    val state = primary as PageState
                    // LoadingState is handled before secondary is cast, so the loading indicator
                    // never needs the callback.
                    if (state is LoadingState) {
                        LoadingIndicator()
                    } else {
                        val onAction = secondary as (Any?) -> Unit
                        // Form, error and message states each add SheetBottomSpacer after their
                        // content; any other state draws nothing.
                        when (state) {
                            is FormViewState -> {
                                FormViewContent(state, onAction, extra as PaymentSheetActionHandler)
                                SheetBottomSpacer()
                            }
                            is ErrorViewState -> {
                                ErrorViewContent(state, onAction, enabled)
                                SheetBottomSpacer()
                            }
                            is MessageViewState -> {
                                MessageViewContent(state)
                                SheetBottomSpacer()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
