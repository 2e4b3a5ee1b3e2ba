/*
 * Routes every value from a collected flow to one of many unrelated handlers, chosen by the
 * constant n fixed when the collector is built, with args cast to whatever that handler drives.
 * Each instance serves a single flow, and n decides both how value is cast and what args must be,
 * so a mismatched pair fails with a ClassCastException on the first emit. Handlers forward results
 * to activities and finish them, update state holders, track active Compose interactions, and
 * drive wallet and Link checkout from ActionState values. Case 3 stores the value in a Ref and
 * aborts, so collection stops after one element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import bankaccount.ConfirmEvent
import bankresult.BankAccountResult
import br.com.alronix.R
import callbacks.ValueCallbackResult
import cardinput.CardBrandHolder
import cards.CardHolder
import cards.CardSnapshot
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import confirmation.ConfirmationResult
import connections.FinancialConnectionsArgs
import fields.IconButtonConfig
import fields.InputHolder
import forms.FormFields
import forms.FormHolder
import googlepay.GooglePayOutcome
import googlepay.PaymentMethodOutcome
import inputs.PaymentSheetHolder
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layout.PreconditionsHolder
import methods.MethodType
import nativesheet.FinishEffect
import nativesheet.NativeSheetViewModel
import nativesheet.OpenUrlEffect
import nativesheet.SheetReducers
import nativesheet.ViewEffect
import results.SheetCanceled
import results.SheetCompleted
import results.SheetFailed
import results.SheetResult
import results.SheetUpdated
import screens.CancelScreen
import screens.ConfirmScreen
import selection.LinkSelection
import selection.SavedSelection
import selection.Selection
import selection.WalletKind
import selection.WalletSelection
import sheet.ActionState
import sheet.ButtonPosition
import sheet.LinkViewModel
import sheet.PresenterHolder
import sheet.WalletViewModel
import storage.CachedStore
import status.FinalState
import timer.TimerHolder
import viewmodel.ViewModelHost

/**
 * Flow collector whose handling of each emitted value is selected by [n]; [args] is the target of that handling.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingCollector(val n: Int, val args: Any?) : FlowCollector<Any?> {
    /**
     * Runs on the collecting coroutine once per emitted value; no branch keeps state between calls
     * except through the object in args.
     */
    override suspend fun emit(value: Any?) {
        // Codes 0 to 21 have their own handlers; any other code falls to the final branch, which
        // casts value to Boolean.
        when (n) {
            0 -> {
                val effect = value as ViewEffect
                val activity = args as FinancialConnectionsSheetNativeActivity
                when (effect) {
                    is OpenUrlEffect -> {
                        // The URL goes through the activity's browser manager to get a view intent
                        // before that intent is started.
                        val intent = activity.browserManager.resolveViewIntent(Uri.parse(effect.url))
                        activity.startActivity(intent)
                    }

                    is FinishEffect -> {
                        // The effect's result is returned under the "result" extra with RESULT_OK
                        // before the activity finishes.
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("result", effect.result)
                        )
                        activity.finish()
                    }

                    else -> Unit
                }
                // Runs after every effect, including those matched by else, so the reducer is
                // applied whether or not anything was launched.
                activity.z().setState(SheetReducers.afterViewEffect)
            }
            1 -> {
                // Null strings are skipped, so the search field keeps its last text.
                val query = value as String?
                if (query != null) {
                    (args as ViewModelHost).state.searchField.update(query)
                }
            }
            2 -> {
                // Copies the timer state and replaces only its time.
                val duration = value as Duration
                (args as TimerHolder).elapsed.update { it.copy(time = duration) }
            }
            3 -> {
                // Keeps the value and stops the collection
                (args as Ref.ObjectRef<Any?>).element = value
                // The abort carries this collector as its owner, so the enclosing operator can
                // tell it apart from other failures and end collection with the Ref holding the
                // first value.
                throw AbortFlowException(this)
            }
            4 -> {
                // Null outcomes are ignored; only non-null ones reach the activity.
                val result = value as GooglePayOutcome?
                if (result != null) {
                    (args as GooglePayLauncherActivity).x(result)
                }
            }
            5 -> {
                val result = value as PaymentMethodOutcome?
                if (result != null) {
                    (args as GooglePayPaymentMethodLauncherActivity).x(result)
                }
            }
            6 -> {
                // args is a callback that receives every result unchanged.
                val result = value as ValueCallbackResult
                (args as (ValueCallbackResult) -> Unit).invoke(result)
            }
            7 -> {
                // Only the fields of the form state are replaced; the other properties are copied
                // as they were.
                val fields = value as FormFields
                (args as FormHolder).formState.update { it.copy(fields = fields) }
            }
            8 -> {
                // Any Number is accepted, for example the Int 120 scrolls to 120f.
                val position = (value as Number).toFloat()
                (args as PreconditionsHolder).scroller.scrollTo(position)
            }
            9 -> {
                // Value only serves as a trigger and is checked to be Unit.
                value as Unit
                val store = args as CachedStore
                // A reload is requested only while the cache is not in FinalState; once it reaches
                // that state, later triggers do nothing.
                if (store.cache.currentState() !is FinalState) {
                    store.reload(true)
                }
            }
            10 -> {
                val event = value as ConfirmEvent
                val activity = args as CollectBankAccountActivity
                when (event) {
                    is ConfirmEvent.LaunchDordeVik -> {
                        // Starts the financial connections flow with the session secret,
                        // publishable key and account id taken from the event.
                        activity.dordeVikPaymentsProxy.launcher.present(
                            FinancialConnectionsArgs(
                                event.dordeVikSessionClientSecret,
                                event.publishableKey,
                                event.accountId
                            )
                        )
                    }
                    is ConfirmEvent.Result -> {
                        // The result is wrapped in BankAccountResult under the contract's extra
                        // key so the caller can read it back.
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtras(
                                bundleOf(
                                    "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result" to
                                        BankAccountResult(event.result)
                                )
                            )
                        )
                        activity.finish()
                    }
                    else -> Unit
                }
            }
            11 -> {
                val snapshot = value as CardSnapshot
                (args as CardHolder).current.set(snapshot)
            }
            12 -> {
                val interaction = value as Interaction
                // The list holds the interactions currently in progress: Enter, Focus and Press
                // add themselves, and each ending event removes the start object it refers to. For
                // example, Press then Release, or Press then Cancel, leaves the list empty.
                // Interaction types not listed are ignored.
                val items = args as SnapshotStateList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> items.add(interaction)
                    is HoverInteraction.Exit -> items.remove(interaction.enter)
                    is FocusInteraction.Focus -> items.add(interaction)
                    is FocusInteraction.Unfocus -> items.remove(interaction.focus)
                    is PressInteraction.Press -> items.add(interaction)
                    is PressInteraction.Release -> items.remove(interaction.press)
                    is PressInteraction.Cancel -> items.remove(interaction.press)
                }
            }
            13 -> {
                // Same pattern as the Google Pay cases: null results are dropped.
                val result = value as ConfirmationResult?
                if (result != null) {
                    (args as PaymentLauncherConfirmationActivity).x(result)
                }
            }
            14 -> {
                val selection = value as Selection?
                val presenter = args as PresenterHolder
                // The label is null when there is no selection; the second flag is true only for a
                // saved selection whose method type is Primary.
                val label = selection?.describe(presenter.configuration, presenter.isEnabled())
                presenter.update(
                    label,
                    selection is SavedSelection && selection.paymentMethod.type == MethodType.Primary
                )
            }
            15 -> {
                val state = value as ActionState
                val viewModel = args as WalletViewModel
                // Idle clears the "processing" flag in the saved state handle.
                if (state == ActionState.Idle) {
                    viewModel.savedStateHandle["processing"] = false
                } else {
                    if (state is ActionState.Processing) {
                        TODO("This can't happen. Will follow up to remodel the states better.")
                    }
                    // Failed clears the same flag.
                    if (state is ActionState.Failed) {
                        viewModel.savedStateHandle["processing"] = false
                    } else if (state != ActionState.Ready) {
                        // Result applies its selection if one is present, then completes in both
                        // cases.
                        if (state is ActionState.Result) {
                            val selection = state.selection
                            if (selection != null) {
                                viewModel.applySelection(selection)
                                viewModel.complete()
                            } else {
                                viewModel.complete()
                            }
                        } else if (state == ActionState.Cancel) {
                            viewModel.navigate(CancelScreen)
                        } else if (state == ActionState.Confirm) {
                            viewModel.navigate(ConfirmScreen)
                        } else if (state == ActionState.Close) {
                            viewModel.complete()
                        }
                    }
                }
            }
            16 -> {
                val state = value as ActionState
                val viewModel = args as LinkViewModel
                if (state == ActionState.Idle) {
                    // Idle clears any shown error.
                    viewModel.updateError(null)
                } else if (state is ActionState.Processing) {
                    // Stores the processing method as a saved Link selection first, because
                    // checkout reads selection.value on the next line.
                    viewModel.updateSelection(SavedSelection(state.paymentMethod, WalletKind.Link))
                    viewModel.checkout(viewModel.selection.value, ButtonPosition.SheetTopWallet)
                } else if (state is ActionState.Failed) {
                    val error = state.error
                    // The failure handler is launched on viewModelScope with workContext, so emit
                    // returns without waiting for it and the work is cancelled along with the
                    // scope.
                    viewModel.viewModelScope.launch(viewModel.workContext) {
                        viewModel.onPaymentFailure(error)
                    }
                } else if (state == ActionState.Ready) {
                    // Ready starts checkout from the top wallet position.
                    viewModel.startCheckout(ButtonPosition.SheetTopWallet)
                } else if (state is ActionState.Result) {
                    // Result replaces the selection when it carries one, then checks out from the
                    // bottom buy button either way.
                    val selection = state.selection
                    if (selection != null) {
                        viewModel.updateSelection(selection)
                        viewModel.checkout(viewModel.selection.value, ButtonPosition.SheetBottomBuy)
                    } else {
                        viewModel.checkout(viewModel.selection.value, ButtonPosition.SheetBottomBuy)
                    }
                } else if (state == ActionState.Cancel) {
                    // Cancel and Confirm both move checkout to the bottom buy position and differ
                    // only in the pending selection they set.
                    viewModel.checkoutPosition = ButtonPosition.SheetBottomBuy
                    viewModel.pendingSelection.value = LinkSelection(null)
                } else if (state == ActionState.Confirm) {
                    viewModel.checkoutPosition = ButtonPosition.SheetBottomBuy
                    viewModel.pendingSelection.value = WalletSelection
                } else if (state == ActionState.Close) {
                    // Close closes the view model.
                    viewModel.close()
                }
            }
            17 -> {
                // Only the length of the text matters here.
                val length = (value as String).length
                val controller = args as PaymentSheetHolder
                // Empty text removes the trailing icon; any other text, even "a", shows an icon
                // button that clears the controller when clicked.
                if (length == 0) {
                    controller.config.trailingIcon.update { null }
                } else {
                    controller.config.trailingIcon.update {
                        IconButtonConfig(R.drawable.ic_clear, onClick = { controller.clear() })
                    }
                }
            }
            18 -> {
                val text = value as String
                val holder = args as InputHolder?
                var formattedAmount: String? = null
                if (holder != null) {
                    val controller = holder.controller
                    if (controller != null) {
                        // formattedAmount stays null when the holder or its controller is null.
                        formattedAmount = controller.rawValue.value.removePrefix(
                            controller.formatSource.factory().prefix
                        )
                    }
                }
                // The raw text is forwarded only when a holder exists and the computed string is
                // null or blank; a null holder means nothing is forwarded.
                if ((formattedAmount == null || formattedAmount.isBlank()) && holder != null) {
                    holder.controller?.listener?.onValueChange(text)
                }
            }
            19 -> {
                val response = value as SheetResult
                val viewModel = args as NativeSheetViewModel
                // Canceled applies the afterCancel reducer, while Completed and Failed finish with
                // the result or the error respectively.
                if (response == SheetCanceled) {
                    viewModel.setState(SheetReducers.afterCancel)
                } else if (response is SheetCompleted) {
                    viewModel.finish(result = response.result)
                } else if (response is SheetFailed) {
                    viewModel.finish(error = response.error)
                } else if (response is SheetUpdated) {
                    val update = response.update
                    val current = viewModel.currentPane.value
                    // Loading and error keep their current values when the update leaves them
                    // null, while content and enabled are always replaced. For example, if
                    // update.loading is null and current.loading is true, the result stays true.
                    val paneState = current.copy(
                        loading = update.loading ?: current.loading,
                        content = update.content,
                        enabled = update.enabled,
                        error = update.error ?: current.error
                    )
                    // The merged state is stored under update.key and replaces any earlier entry
                    // for that key.
                    viewModel.paneStates.update { it + mapOf(update.key to paneState) }
                }
            }
            20 -> {
                // Cases 20 and 21 forward the eligibility flag to the card brand view of two
                // different holders.
                val eligible = value as Boolean
                (args as CardBrandHolder).cardBrandView.setCbcEligible(eligible)
            }
            21 -> {
                val eligible = value as Boolean
                (args as CardMultilineWidget).cardBrandView.setCbcEligible(eligible)
            }

            else -> {
                // True hides the progress bar; false leaves its visibility unchanged.
                if (value as Boolean) {
                    (args as PaymentAuthWebViewActivity).z().progressBar.visibility =
                        View.GONE
                }
            }
        }
    }
}
