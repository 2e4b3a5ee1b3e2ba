/*
 * The pieces the customer sheet's screens are built from: the discard dialog, title, hint,
 * subtitle and save button, the pane with its top bar, the payment-method picker, the error body,
 * and the page bodies (loading indicator, form, error and message views) with their bottom spacer.
 */
package app.selmenix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.ui.ValueCallback
import app.sheet.state.ErrorViewState
import app.sheet.state.FormViewState
import app.sheet.state.MessageViewState
import app.sheet.state.PageState
import app.sheet.state.PaymentMethodOption
import app.ui.button.AppButton
import app.ui.button.ButtonType
import app.ui.compose.OnClosePressed
import app.ui.compose.PaymentMethodRow
import app.viewmodel.PaymentSheetActionHandler
import br.com.alronix.R

@Composable
fun DiscardDialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    destructive: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onConfirm) {
                Text(confirmText, color = if (destructive) MaterialTheme.colors.error else Color.Unspecified)
            }
        },
        dismissButton = { TextButton(onDismiss) { Text(dismissText) } }
    )
}

@Composable
fun SaveTitle(title: String, modifier: Modifier) {
    Text(title, modifier, style = MaterialTheme.typography.h6)
}

@Composable
fun SheetHint(hint: String, modifier: Modifier) {
    Text(hint, modifier, style = MaterialTheme.typography.caption)
}

// Draws nothing without a span.
@Composable
fun SheetSubtitle(modifier: Modifier, privacyPolicySpan: String?) {
    if (privacyPolicySpan != null) {
        Text(privacyPolicySpan, modifier, style = MaterialTheme.typography.caption)
    }
}

// A flat button is Material's text button; while processing the button shows a spinner and takes
// no clicks.
@Composable
fun SaveButton(
    label: String,
    enabled: Boolean,
    onButtonClick: () -> Unit,
    isProcessing: Boolean,
    isFlatButton: Boolean = false,
    modifier: Modifier = Modifier
) {
    AppButton(
        onButtonClick,
        modifier.fillMaxWidth(),
        if (isFlatButton) ButtonType.Text else ButtonType.Primary,
        enabled,
        isProcessing
    ) { Text(label) }
}

@Composable
fun PaneContent(topBar: @Composable () -> Unit, content: @Composable () -> Unit, modifier: Modifier) {
    Column(modifier) {
        topBar()
        content()
    }
}

// The close button reports OnClosePressed; a page outside live mode is marked as a test.
@Composable
fun SheetTopBar(viewState: PageState, viewActionHandler: ValueCallback) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { viewActionHandler.invoke(OnClosePressed) }) {
            Icon(Icons.Filled.Close, stringResource(R.string.sheet_close))
        }
        if (!viewState.isLiveMode()) {
            Text(stringResource(R.string.sheet_test_mode), style = MaterialTheme.typography.caption)
        }
    }
}

// One tile per payment method; a tap reports the tapped PaymentMethodItem.
@Composable
fun PaymentMethodForm(viewState: PaymentMethodOption, viewActionHandler: ValueCallback) {
    LazyRow(Modifier.padding(horizontal = 20.dp)) {
        PaymentMethodRow(
            viewState.paymentMethods,
            viewState.selectedPaymentMethodIndex,
            100f,
            viewState.iconLoader,
            !viewState.isProcessing
        ) { viewActionHandler.invoke(it) }
    }
}

@Composable
fun ErrorBody(result: Throwable, modifier: Modifier) {
    Text(
        result.message ?: stringResource(R.string.screen_error_message),
        modifier,
        color = MaterialTheme.colors.error
    )
}

@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxWidth().padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun SheetBottomSpacer() {
    Spacer(Modifier.height(20.dp))
}

// The form page of the sheet body is the form screen, with onAction as its callback.
@Composable
fun FormViewContent(viewState: FormViewState, onAction: (Any?) -> Unit, confirmAction: PaymentSheetActionHandler) {
    val viewActionHandler = remember(onAction) {
        object : ValueCallback {
            override fun invoke(value: Any?): Any? = onAction(value)
        }
    }
    SheetFormContent(viewState, viewActionHandler, confirmAction, Modifier)
}

// The error page of the sheet body is the error screen; it offers no action of its own.
@Composable
fun ErrorViewContent(viewState: ErrorViewState, onAction: (Any?) -> Unit, enabled: Boolean) {
    SheetErrorContent(viewState, Modifier)
}

@Composable
fun MessageViewContent(viewState: MessageViewState) {
    Text(viewState.message.resolve(), Modifier.padding(horizontal = 20.dp))
}
