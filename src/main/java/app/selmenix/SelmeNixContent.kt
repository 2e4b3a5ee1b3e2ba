/*
 * Builds the Compose screens of a customer sheet: a payment-method list with a save button, an
 * entry form with an optional confirm button, a loading pane and an error view. Each screen reads
 * only its own view-state object and reports user actions by passing integer codes or field values
 * into the shared ValueCallback, so every change flows through that handler and returns as a new
 * view state. A trailing helper turns a callback-style resolver into a future that the resolver
 * later completes.
 */
package app.selmenix

import actions.ActionDispatcher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.account.ui.ValueCallback
import app.sheet.state.ErrorViewState
import app.sheet.state.FormViewState
import app.sheet.state.PageState
import app.sheet.state.PaymentMethodOption
import app.viewmodel.PaymentSheetActionHandler
import br.com.alronix.R
import card.cvc.CardSectionContent
import eligibility.Eligible
import futures.CompleterFuture
import futures.CompleterResolver
import locals.LocalActionDispatcher

@Composable
fun SheetContent(
    viewState: PaymentMethodOption,
    viewActionHandler: ValueCallback,
    isProcessing: Boolean
) {
    // Looked up once and reused so the title, hint, button and subtitle all share the same side
    // inset.
    val horizontalPadding = dimensionResource(R.dimen.stripe_paymentsheet_outer_spacing_horizontal)
    val horizontalPaddingModifier = Modifier.padding(horizontal = horizontalPadding)

    // The dialog is composed ahead of the rest of the content while its flag is set, and its two
    // buttons report codes 0 and 1 through the handler.
    if (viewState.isDialogVisible) {
        DiscardDialog(
            stringResource(R.string.sheet_discard_title),
            stringResource(R.string.sheet_discard_message),
            stringResource(R.string.sheet_discard_confirm),
            stringResource(R.string.sheet_discard_cancel),
            true,
            { viewActionHandler.invoke(0) },
            { viewActionHandler.invoke(1) },
        )
    }

    SaveTitle(
        title = stringResource(id = R.string.stripe_paymentsheet_payment_method),
        modifier = Modifier
            .padding(bottom = 4.dp)
            .padding(horizontal = horizontalPadding)
    )

    // Keyed on the handler, so a new dispatcher is built only when a different handler arrives;
    // otherwise the same instance survives recomposition and reaches the form through
    // LocalActionDispatcher.
    val actionDispatcher = remember(viewActionHandler) { ActionDispatcher(viewActionHandler) }
    // The form and its dispatcher local are composed only when the isProcessing argument is true;
    // when it is false nothing appears between the title and the mandate hint.
    if (isProcessing) {
        CompositionLocalProvider(LocalActionDispatcher provides actionDispatcher) {
            PaymentMethodForm(viewState, viewActionHandler)
        }
    }

    val mandateText = viewState.mandateText
    // The mandate hint is skipped entirely when the state carries no mandate text.
    if (mandateText != null) {
        SheetHint(
            hint = mandateText.resolve(),
            modifier = horizontalPaddingModifier
        )
    }
    var privacyPolicySpan: String? = null
    val displaySaveToUseTarget = viewState.displaySaveToUseTarget
    val privacyPolicyText = viewState.privacyPolicyText
    // The privacy text goes either above or below the save button
    if (displaySaveToUseTarget) {
        privacyPolicySpan = privacyPolicyText?.resolve()

        SheetSubtitle(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = horizontalPadding),
            privacyPolicySpan = privacyPolicySpan)
    }

    // Enablement and the spinner come from the view state rather than from the isProcessing
    // argument, and a click reports code 2.
    SaveButton(
        viewState.saveButtonLabel.resolve(),
        enabled = viewState.saveButtonEnabled,
        onButtonClick = { viewActionHandler.invoke(2) },
        isProcessing = viewState.isProcessing,
        isFlatButton = true,
        modifier = Modifier
            .testTag("SelmeNixSaveButton")
            .padding(top = 10.dp)
            .padding(horizontal = horizontalPadding),
    )

    if (!displaySaveToUseTarget) {
        privacyPolicySpan = privacyPolicyText?.resolve()

        SheetSubtitle(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = horizontalPadding),
            privacyPolicySpan = privacyPolicySpan)
    }
}

@Composable
fun SheetLoadingContent(
    viewState: PageState,
    isProcessing: Boolean,
    modifier: Modifier,
    viewActionHandler: ValueCallback,
    confirmPaymentSelection: PaymentSheetActionHandler,
) {
    // The top bar and the card section get the same state and handler, so actions from either
    // reach one place; the card section is always passed true.
    PaneContent(
        { SheetTopBar(viewState, viewActionHandler) },
        { CardSectionContent(viewState, viewActionHandler, confirmPaymentSelection, true)() },
        modifier,
    )
}
@Composable
fun SheetFormContent(
    viewState: FormViewState,
    viewActionHandler: ValueCallback,
    confirmAction: PaymentSheetActionHandler,
    modifier: Modifier
) {

    val horizontalPadding = dimensionResource(R.dimen.stripe_paymentsheet_outer_spacing_horizontal)

    Column(modifier = modifier) {
        // A null title in the state falls back to a fixed string resource.
        val title = viewState.title ?: stringResource(R.string.sheet_form_title)
        SaveTitle(
            title = title,
            modifier = Modifier
                .padding(bottom = 20.dp)
                .padding(horizontal = horizontalPadding)
        )

        // Only an Eligible eligibility value marks the form as completing; any other value leaves
        // it false.
        val isCompleting = viewState.eligibility is Eligible

        val fields = FilterFields(
            viewState.availableFields,
            viewState.fieldConfiguration,
            false,
            confirmAction,
            viewState.includeAllFields,
            isCompleting
        )
        // Form elements are derived from the filtered field set for the currently selected field,
        // so a new selectedField rebuilds them on recomposition.
        val formElements = fields.ToFields(viewState.selectedField)

        // The first callback reports code 5; the other three forward whatever value the form hands
        // them unchanged.
        FormFields(
            fields,
            formElements,
            viewState.formState,
            viewState.isProcessing,
            { viewActionHandler.invoke(5) },
            { viewActionHandler.invoke(it) },
            { viewActionHandler.invoke(it) },
            { viewActionHandler.invoke(it) },
            Modifier.padding(bottom = 2.dp),
            null,
        )

        val hint = viewState.hintText
        if (hint != null) {
            SheetHint(
                hint = hint,
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .padding(horizontal = horizontalPadding)
            )
        }

        val saveButtonLabel = viewState.confirmButtonLabel
        // The confirm button needs both the flag and a label, and is drawn not at all if either is
        // missing; it is disabled while processing, and a click reports code 6.
        if (viewState.showConfirmButton && saveButtonLabel != null) {
            SaveButton(
                label = saveButtonLabel,
                enabled = !viewState.isProcessing,
                onButtonClick = {
                    viewActionHandler.invoke(6)
                },
                isProcessing = viewState.isProcessing,
                modifier = Modifier
                    .testTag("SelmeNixConfirmButton")
                    .padding(top = 20.dp)
                    .padding(horizontal = horizontalPadding),
            )
        }

        val privacyPolicyText = viewState.privacyPolicyText

        // Unlike the list screen, the form always draws the subtitle below its button, with a null
        // span when the state has no privacy text.
        val privacyPolicySpan = privacyPolicyText?.resolve()

        SheetSubtitle(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = horizontalPadding),
            privacyPolicySpan = privacyPolicySpan
        )
    }
}

@Composable
fun SheetErrorContent(
    viewState: ErrorViewState,
    modifier: Modifier
) {
    val horizontalPadding = dimensionResource(R.dimen.stripe_paymentsheet_outer_spacing_horizontal)

    Column {
        SaveTitle(
            title = stringResource(R.string.sheet_error_title),
            modifier = Modifier
                .padding(bottom = 20.dp)
                .padding(horizontal = horizontalPadding)
        )
        // The caller's modifier is applied to the error body only; the enclosing Column has none.
        ErrorBody(
            result = viewState.error,
            modifier = modifier,
        )
    }
}

// Hands a fresh completer to the resolver and returns the future that the completer finishes. The
// resolver's class is the default tag, a non-null value returned by attachCompleter replaces it,
// and an exception from attachCompleter is stored on the future instead of escaping.
fun createDeferredTask(resolver: CompleterResolver): CompleterFuture =
    CallbackToFutureAdapter.getFuture(resolver)
