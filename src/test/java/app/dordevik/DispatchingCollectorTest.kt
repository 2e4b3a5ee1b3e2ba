/*
 * DispatchingCollector's branch groups, each emitted into as its flow would: the bank-connection
 * sheet's effects and pane results, search text and cache reload, the bank-account events, the
 * payment results handed to their activities, the wallet and Link states, the card and form
 * holders, the interaction list, first()'s core and the web view's progress bar.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import bankaccount.ConfirmEvent
import bankaccount.IntentCancelled
import bankresult.BankAccountResult
import callbacks.ValueCallbackResult
import cardinput.CardBrandHolder
import cards.CardHolder
import cards.CardSnapshot
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.CardBrandView
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import confirmation.ConfirmationResult
import fields.AmountController
import fields.AmountFormat
import fields.FormatSource
import fields.IconButtonConfig
import fields.InputHolder
import forms.FormFields
import forms.FormHolder
import googlepay.GooglePayOutcome
import googlepay.PaymentMethodOutcome
import inputs.PaymentSheetHolder
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.runBlocking
import layout.PreconditionsHolder
import model.PaymentMethod
import nativesheet.FinishEffect
import nativesheet.OpenUrlEffect
import nativesheet.SheetPaneState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.PaneUpdate
import results.SheetCanceled
import results.SheetCompleted
import results.SheetUpdated
import screens.CancelScreen
import selection.LinkSelection
import selection.SavedSelection
import selection.WalletKind
import sheet.ActionState
import sheet.ButtonPosition
import sheet.LinkViewModel
import sheet.PresenterConfig
import sheet.PresenterHolder
import sheet.WalletViewModel
import status.FinalState
import status.Initial
import storage.CachedStore
import storage.LoadCache
import timer.TimerHolder
import viewmodel.ViewModelHost

/**
 * Each test sends values to a DispatchingCollector picked by branch number, then checks the target
 * object that the branch was built with.
 */
@RunWith(RobolectricTestRunner::class)
class DispatchingCollectorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A new collector is made per call and the values go in order inside runBlocking, so anything
     * kept between calls lives in the target, not in the collector.
     */
    private fun emit(n: Int, args: Any?, vararg values: Any?) = runBlocking {
        val collector = DispatchingCollector(n, args)
        values.forEach { collector.emit(it) }
    }

    /**
     * Activities are built but never created, which is enough here for starting intents and
     * setting results.
     */
    private fun <T : Activity> activity(type: Class<T>): T = Robolectric.buildActivity(type).get()

    @Test
    fun nativeSheetCarriesOutItsEffectsAndMergesPaneResults() {
        val activity = activity(FinancialConnectionsSheetNativeActivity::class.java)
        // The view model comes from the same activity that later carries out its view effects.
        val viewModel = activity.z()
        val error = IllegalStateException("timeout")
        viewModel.currentPane.value = SheetPaneState(true, "old", true, error)
        // The update's null fields keep the current values, so true and the error survive, while
        // "new" and false replace "old" and true.
        emit(19, viewModel, SheetUpdated(PaneUpdate("consent", null, "new", false, null)))
        assertEquals(mapOf("consent" to SheetPaneState(true, "new", false, error)), viewModel.paneStates.value)
        emit(19, viewModel, SheetCanceled)
        // Cancelling sets the canceled flag on the sheet state.
        assertTrue(viewModel.state.value.canceled)

        // Branch 0 opens the URL with ACTION_VIEW and passes it unchanged as the intent's data.
        emit(0, activity, OpenUrlEffect("https://bank.example/auth"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://bank.example/auth", opened.dataString)

        // Completed finishes through the view effect, which the activity carries out and clears.
        val session = Bundle().apply { putString("id", "fcsess_1") }
        emit(19, viewModel, SheetCompleted(session))
        emit(0, activity, viewModel.state.value.viewEffect)
        assertNull(viewModel.state.value.viewEffect)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent's "result" extra is a bundle that itself holds the session bundle, the
        // same instance, under "result".
        val returned = shadowOf(activity).resultIntent.getBundleExtra("result")!!
        assertSame(session, returned.getParcelable<Bundle>("result"))
    }

    @Test
    fun searchKeepsItsLastTextAndTheCacheReloadsUntilFinal() {
        val host = ViewModelHost()
        // The null that follows "bank" leaves the text as it was.
        emit(1, host, "bank", null)
        assertEquals("bank", host.state.searchField.text.value)

        val reloads = ArrayList<Boolean>()
        val cache = LoadCache(Initial.STATE)
        // Two stores share one cache; the reload callback fires with true while the cache is in
        // Initial.STATE, and not at all once it holds a FinalState.
        emit(9, CachedStore(cache) { reloads.add(it) }, Unit)
        cache.state.value = FinalState()
        emit(9, CachedStore(cache) { reloads.add(it) }, Unit)
        assertEquals(listOf(true), reloads)
    }

    @Test
    fun bankAccountLaunchesTheConnectionAndReturnsItsResult() {
        val activity = activity(CollectBankAccountActivity::class.java)
        // The launch event starts the connection sheet activity with the client secret as an extra
        // and leaves this activity running.
        emit(10, activity, ConfirmEvent.LaunchDordeVik("fcsess_secret", "pk_test", "acct_1"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FinancialConnectionsSheetActivity::class.java.name, started.component!!.className)
        assertEquals("fcsess_secret", started.getStringExtra("client_secret"))
        assertFalse(activity.isFinishing)

        // Even a cancelled intent finishes with RESULT_OK, and the outcome travels inside the
        // serialized BankAccountResult under the contract's extra key.
        emit(10, activity, ConfirmEvent.Result(IntentCancelled))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val extra = shadowOf(activity).resultIntent.getSerializableExtra(
            "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result"
        ) as BankAccountResult
        assertSame(IntentCancelled, extra.result)
    }

    @Test
    fun paymentResultsReachTheirActivitiesAndNullsAreDropped() {
        val googlePay = activity(GooglePayLauncherActivity::class.java)
        // A null outcome is dropped, so the activity does not finish.
        emit(4, googlePay, null)
        assertFalse(googlePay.isFinishing)
        emit(4, googlePay, GooglePayOutcome.Canceled)
        // The canceled outcome comes back as the serialized extra_result of the result intent.
        assertSame(GooglePayOutcome.Canceled, shadowOf(googlePay).resultIntent.getSerializableExtra("extra_result"))

        val methods = activity(GooglePayPaymentMethodLauncherActivity::class.java)
        // Branch 5 finishes its activity on a canceled outcome.
        emit(5, methods, PaymentMethodOutcome.Canceled)
        assertTrue(methods.isFinishing)

        val confirmation = activity(PaymentLauncherConfirmationActivity::class.java)
        // Branch 13 ignores null too, then finishes with RESULT_OK on a completed confirmation.
        emit(13, confirmation, null)
        assertFalse(confirmation.isFinishing)
        emit(13, confirmation, ConfirmationResult.Completed)
        assertTrue(confirmation.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(confirmation).resultCode)
    }

    @Test
    fun walletAndLinkStatesDriveSelectionAndCheckout() {
        val bank = PaymentMethod("pm_bank", "us_bank_account")
        val presenter = PresenterHolder(PresenterConfig("Acme"), false)
        // A saved us_bank_account method makes the presenter build the mandate text from the
        // merchant name in its config and set showAbove.
        emit(14, presenter, SavedSelection(bank, null))
        assertEquals("By continuing, you authorize Acme to debit your account.", presenter.mandateText)
        assertTrue(presenter.showAbove)
        // A null selection clears both the text and showAbove.
        emit(14, presenter, null)
        assertNull(presenter.mandateText)
        assertFalse(presenter.showAbove)

        val wallet = WalletViewModel(SavedStateHandle(mapOf("processing" to true)))
        // Idle writes false under the processing key of the saved state handle.
        emit(15, wallet, ActionState.Idle)
        assertEquals(false, wallet.savedStateHandle.get<Boolean>("processing"))
        // Cancel moves the screen to CancelScreen; a Result then stores its selection and sets
        // completed.
        emit(15, wallet, ActionState.Cancel)
        assertSame(CancelScreen, wallet.screen.value)
        val chosen = LinkSelection(bank)
        emit(15, wallet, ActionState.Result(chosen))
        assertSame(chosen, wallet.selection.value)
        assertTrue(wallet.completed.value)

        val link = LinkViewModel(Dispatchers.Unconfined)
        // Processing records a pair: a saved selection for the bank method under the Link wallet,
        // and the top wallet button position.
        emit(16, link, ActionState.Processing(bank))
        val (paid, position) = link.checkedOut.value!!
        assertEquals(WalletKind.Link, (paid as SavedSelection).wallet)
        assertSame(bank, paid.paymentMethod)
        assertEquals(ButtonPosition.SheetTopWallet, position)
        val failure = IllegalStateException("declined")
        // Failed keeps the very exception it carries.
        emit(16, link, ActionState.Failed(failure))
        assertSame(failure, link.error.value)
        // Cancel moves checkout to the bottom buy button and resets the pending selection to a
        // LinkSelection with no method; Close sets closed.
        emit(16, link, ActionState.Cancel)
        assertEquals(ButtonPosition.SheetBottomBuy, link.checkoutPosition)
        assertNull((link.pendingSelection.value as LinkSelection).paymentMethod)
        emit(16, link, ActionState.Close)
        assertTrue(link.closed.value)
    }

    @Test
    fun cardAndFormHoldersTakeTheEmittedValues() {
        val timer = TimerHolder()
        // The emitted Duration is stored as the timer's elapsed time.
        emit(2, timer, 5.seconds)
        assertEquals(5.seconds, timer.elapsed.value.time)
        val results = ArrayList<Any?>()
        val result = ValueCallbackResult("ok")
        // Branch 6 hands each value to the given callback.
        emit(6, { it: ValueCallbackResult -> results.add(it) }, result)
        assertEquals(listOf(result), results)
        val form = FormHolder()
        // The form fields map becomes the form state's field values.
        emit(7, form, FormFields(mapOf("name" to "Ada")))
        assertEquals("Ada", form.formState.value.fields.values["name"])
        val scroll = PreconditionsHolder()
        // The Int 120 arrives as the float offset 120f.
        emit(8, scroll, 120)
        assertEquals(120f, scroll.scroller.offset)
        val card = CardHolder()
        // The card snapshot is stored, and its number is read back through current.
        emit(11, card, CardSnapshot("4242", "12/30", null))
        assertEquals("4242", card.current.get()!!.number)

        // Typed text shows the clear icon (drawable 0x7f0801ed); clicking it clears the input.
        val input = PaymentSheetHolder().apply { text.value = "Main St" }
        emit(17, input, "Main St")
        val icon = input.config.trailingIcon.value as IconButtonConfig
        assertNotNull(app.getDrawable(icon.icon))
        // onClick empties the holder's text.
        icon.onClick()
        assertEquals("", input.text.value)
        // Emitting an empty string removes the trailing icon.
        emit(17, input, "")
        assertNull(input.config.trailingIcon.value)

        // Raw text is forwarded only while the amount holds nothing past its prefix.
        val typed = ArrayList<String>()
        val raw = MutableStateFlow("$")
        val amount = InputHolder(AmountController(raw, FormatSource(AmountFormat("$")), { typed.add(it) }))
        // raw still holds only the $ prefix, so 7 is forwarded; once raw is $7 the 8 is dropped,
        // leaving just 7.
        emit(18, amount, "7")
        raw.value = "$7"
        emit(18, amount, "8")
        assertEquals(listOf("7"), typed)

        val brand = CardBrandHolder(CardBrandView(app))
        // Both the holder's brand view and the widget's take the emitted true as their
        // eligibility.
        emit(20, brand, true)
        assertTrue(brand.cardBrandView.eligible)
        val widget = CardMultilineWidget(app)
        emit(21, widget, true)
        assertTrue(widget.cardBrandView.eligible)
    }

    @Test
    fun interactionListKeepsOnlyThoseInProgress() {
        val items = mutableStateListOf<Interaction>()
        val press = PressInteraction.Press(Offset.Zero)
        val hover = HoverInteraction.Enter()
        val focus = FocusInteraction.Focus()
        // Press, hover and focus start three interactions; the release and unfocus remove their
        // matching starts, leaving only the hover.
        emit(12, items, press, hover, focus, PressInteraction.Release(press), FocusInteraction.Unfocus(focus))
        assertEquals(listOf<Interaction>(hover), items.toList())
    }

    @Test
    fun firstCoreKeepsTheFirstValueAndStopsTheFlow() {
        val ref = Ref.ObjectRef<Any?>()
        // Branch 3 stores the first value into ref and then aborts the flow.
        val collector = DispatchingCollector(3, ref)
        var emitted = 0
        runBlocking {
            // The abort is caught here because collect stops with AbortFlowException once branch 3
            // has its value.
            try {
                flow { emit("a"); emitted++; emit("b") }.collect(collector)
            } catch (e: AbortFlowException) {
                // checkOwnership rethrows the abort unless this collector raised it, so an abort
                // from elsewhere would still fail the test.
                e.checkOwnership(collector)
            }
        }
        assertEquals("a", ref.element)
        // emitted stays 0, so the flow never resumes past its first emit.
        assertEquals(0, emitted)
    }

    @Test
    fun webViewHidesItsProgressBarOnlyOnTrue() {
        val activity = activity(PaymentAuthWebViewActivity::class.java)
        // False leaves the progress bar visible; only true sets it to GONE.
        emit(22, activity, false)
        assertEquals(View.VISIBLE, activity.z().progressBar.visibility)
        emit(22, activity, true)
        assertEquals(View.GONE, activity.z().progressBar.visibility)
    }
}
