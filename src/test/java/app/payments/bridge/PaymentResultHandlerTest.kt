/*
 * The result router's four variants (sheet height, forwarding, bank-account and sign-in results)
 * and the two sheet animation listeners.
 */
package app.payments.bridge

import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.delegate.StripeSession
import app.selmenix.AppleSignInRequest
import bankaccount.IntentCancelled
import bankaccount.IntentFailure
import bankaccount.IntentResponse
import bankaccount.IntentSuccess
import br.com.alronix.TestPromise
import com.RNAppleAuthentication.AppleAuthenticationAndroidModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.stripe.android.model.StripeIntent.Status
import intents.PaymentIntent
import intents.SetupIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import overlay.AnimatedViewHolder
import signin.AppleSignInCancelled
import signin.AppleSignInError
import signin.AppleSignInSuccess

@RunWith(RobolectricTestRunner::class)
class PaymentResultHandlerTest {
  /**
   * setup() takes the activity to the resumed state, so the fragments below can be committed right
   * away.
   */
  private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
  /**
   * onHostResume gives the React context a current activity, which the bridge code uses.
   */
  private val context = ReactApplicationContext(activity).apply { onHostResume(activity) }

  /**
   * The resolved value is a ReadableMap; toHashMap turns it and its nested maps into plain maps
   * for equality checks.
   */
  private fun resolvedMap(promise: TestPromise) = (promise.resolved as ReadableMap).toHashMap()

  @Test
  fun sheetHeightAndForwarding() {
    // Laying out from 0 to 120 gives a height of 120.
    val view = View(activity).apply { layout(0, 0, 10, 120) }
    // Variant 0 returns the sheet view's height as a Float; its argument is ignored, so null
    // works.
    assertEquals(120f, PaymentResultHandler(0, SheetController(view)).invoke(null))

    val event = object : ResultEvent {}
    var handled: ResultEvent? = null
    // Variant 1 forwards the event to the dispatcher and returns Unit.
    assertEquals(Unit, PaymentResultHandler(1, ResultDispatcher { handled = it }).invoke(event))
    assertSame(event, handled)
  }

  @Test
  fun animationListenersCopyTheAnimatedValue() {
    val holder = AnimatedViewHolder(View(activity))
    val sheet = SheetController(View(activity))
    // The default accelerate-decelerate curve maps fraction 0.5 to 0.5, so alpha becomes 0.5 and
    // the translation becomes 100 of 200.
    ValueAnimator.ofFloat(0f, 1f).apply { addUpdateListener(AlphaUpdateListener(holder, 0)) }.setCurrentFraction(0.5f)
    ValueAnimator.ofFloat(0f, 200f).apply { addUpdateListener(TranslationUpdateListener(sheet, 1)) }.setCurrentFraction(0.5f)
    assertEquals(0.5f, holder.view.alpha)
    assertEquals(100f, sheet.view.translationY)
  }

  private fun session(isPaymentIntent: Boolean): Pair<StripeSession, TestPromise> {
    val promise = TestPromise()
    val session = StripeSession(context, isPaymentIntent, promise)
    // commitNow attaches the session fragment at once, so a later isAdded of false proves that the
    // handler removed it.
    activity.supportFragmentManager.beginTransaction().add(session, "collect").commitNow()
    return session to promise
  }

  @Test
  fun bankAccountConfirmedIntentIsResolvedAndTheFragmentRemoved() {
    val (session, promise) = session(true)
    // A payment intent in RequiresConfirmation counts as confirmed and resolves with its id and
    // status name.
    PaymentResultHandler(2, session).invoke(IntentSuccess(IntentResponse(PaymentIntent("pi_1", Status.RequiresConfirmation))))
    assertEquals(mapOf("paymentIntent" to mapOf("id" to "pi_1", "status" to "RequiresConfirmation")), resolvedMap(promise))
    assertFalse(session.isAdded)

    val (setup, setupPromise) = session(false)
    PaymentResultHandler(2, setup).invoke(IntentSuccess(IntentResponse(SetupIntent("seti_1", Status.RequiresConfirmation))))
    // A session started with false resolves under the setupIntent key.
    assertEquals(setOf("setupIntent"), resolvedMap(setupPromise).keys)
  }

  @Test
  fun bankAccountCancelAndFailureResolveErrorMaps() {
    // A success whose intent still needs a payment method resolves as Canceled, the same as an
    // explicit cancel.
    val outcomes = listOf(
      IntentSuccess(IntentResponse(PaymentIntent("pi_2", Status.RequiresPaymentMethod))) to "Canceled",
      IntentCancelled to "Canceled",
      IntentFailure(IllegalStateException("no network")) to "Failed",
    )
    for ((result, code) in outcomes) {
      val (session, promise) = session(true)
      PaymentResultHandler(2, session).invoke(result)
      // Each outcome resolves with an error map rather than rejecting, and the fragment is removed
      // in every case.
      assertEquals(code, (resolvedMap(promise)["error"] as Map<*, *>)["code"])
      assertFalse(session.isAdded)
    }
    val (session, promise) = session(true)
    // A Processing intent leaves the promise unsettled, yet the fragment is still removed.
    PaymentResultHandler(2, session).invoke(IntentSuccess(IntentResponse(PaymentIntent("pi_3", Status.Processing))))
    assertFalse(promise.settled)
    assertFalse(session.isAdded)
  }

  @Test
  fun appleSignInSuccessResolvesTokensNonceAndUser() {
    // The nonce comes from the module's configuration, not from the result.
    val module = AppleAuthenticationAndroidModule(context).apply { configuration = AppleAuthenticationAndroidModule.Configuration("n0nce") }
    val promise = TestPromise()
    val user = """{"name":{"firstName":"Ana"},"email":"ana@example.com"}"""
    // The user string is parsed from JSON into nested maps in the resolved value.
    PaymentResultHandler(3, AppleSignInRequest(promise, module)).invoke(AppleSignInSuccess("c0de", "t0ken", "st", user))
    assertEquals(
      mapOf("code" to "c0de", "id_token" to "t0ken", "state" to "st", "nonce" to "n0nce",
        "user" to mapOf("name" to mapOf("firstName" to "Ana"), "email" to "ana@example.com")),
      resolvedMap(promise))

    // No nonce and an unreadable user string leave both out.
    val bare = TestPromise()
    // A module with no configuration adds no nonce, and a user string that is not JSON is left
    // out.
    PaymentResultHandler(3, AppleSignInRequest(bare, AppleAuthenticationAndroidModule(context))).invoke(AppleSignInSuccess("c", "t", "s", "not json"))
    assertEquals(setOf("code", "id_token", "state"), resolvedMap(bare).keys)
  }

  @Test
  fun appleSignInErrorAndCancelRejectWithTheirOwnErrors() {
    val module = AppleAuthenticationAndroidModule(context)
    val failed = TestPromise()
    PaymentResultHandler(3, AppleSignInRequest(failed, module)).invoke(AppleSignInError(RuntimeException("x")))
    // An error result rejects with the failed code.
    assertEquals("E_SIGNIN_FAILED_ERROR", failed.rejectedCode)
    val cancelled = TestPromise()
    PaymentResultHandler(3, AppleSignInRequest(cancelled, module)).invoke(AppleSignInCancelled)
    // A cancel is checked by its rejection message, and nothing is resolved.
    assertEquals("E_SIGNIN_CANCELLED_ERROR", cancelled.rejectedMessage)
    assertNull(cancelled.resolved)
  }
}
