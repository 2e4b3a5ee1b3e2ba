/*
 * The bridge dispatcher's jobs: loader factories for assets and local Uris, animation parsing with
 * its network cache file, the task latch, the video encoder callbacks, the spread builder, the
 * WebView settings switches, the payment intent result handed to JavaScript, the saved-list
 * projection and the Google Pay remote call.
 */
package app.bridge

import android.app.Application
import android.net.Uri
import android.os.Binder
import android.os.Parcel
import android.os.RemoteException
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import br.com.alronix.TestPromise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.google.common.util.concurrent.MoreExecutors
import com.stripe.android.model.StripeIntent
import intents.PaymentIntent
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
class DispatcherTest {
  /**
   * Robolectric's application context, used here for files, the content resolver, assets and the
   * React context.
   */
  private val app: Application = ApplicationProvider.getApplicationContext()

  @Test
  fun uriLoaderOpensALocalFileThroughTheContentResolver() {
    // A real file in the cache directory, so the file Uri below resolves through the content
    // resolver.
    val file = File(app.cacheDir, "data.txt").apply { writeText("local") }
    // The first constructor argument picks the Dispatcher's job. Kind 3 with a content resolver
    // must yield a loader that accepts file Uris and streams their bytes.
    val loader = Dispatcher(3, app.contentResolver).q(Z3.v_2())
    val uri = Uri.fromFile(file)
    assertTrue(loader.handles(uri))
    val fetcher = loader.fetcher(uri)
    assertEquals("local", (fetcher.loadData() as InputStream).bufferedReader().readText())
    // Releases the stream the fetcher opened.
    fetcher.cleanup()
    // Kind 16 builds the asset loader instead: only android_asset Uris are its own.
    val assets = Dispatcher(16, app.assets).q(Z3.v_2())
    assertTrue(assets.handles(Uri.parse("file:///android_asset/anim.json")))
    assertFalse(assets.handles(uri))
  }

  @Test
  fun cachedJsonIsParsedFromTheTempFileWhichIsThenRenamed() {
    // Supplies the cache directory that the assertions inspect after loading.
    val cache = ResultEvent(0, app)
    val url = "https://example.invalid/anim.json?v=2"
    val result = Dispatcher(cache, k9.e_2())
      .loadComposition(app, url, ByteArrayInputStream("{\"v\":\"5.7\"}".toByteArray()), "application/json", "key")
    assertEquals("5.7", (result.a as JSONObject).getString("v"))
    // The last flag of cacheFileName selects the temporary name. After a successful parse the
    // final name exists and the temporary one is gone.
    val kept = File(cache.cacheDir(), ResultEvent.cacheFileName(url, K3.b_2.JSON, false))
    assertTrue(kept.exists())
    assertFalse(File(cache.cacheDir(), ResultEvent.cacheFileName(url, K3.b_2.JSON, true)).exists())
  }

  @Test
  fun lottiePathIsReadAsZipWithoutCaching() {
    // Builds a zip in memory whose first entry is not the animation. Loading has to find
    // animation.json to reach the JSON with fr 30.
    val bytes = ByteArrayOutputStream()
    ZipOutputStream(bytes).use {
      it.putNextEntry(ZipEntry("images/readme.txt"))
      it.write("x".toByteArray())
      it.putNextEntry(ZipEntry("animation.json"))
      it.write("{\"fr\":30}".toByteArray())
    }
    val cache = ResultEvent(0, app)
    val result = Dispatcher(cache, k9.e_2())
      .loadComposition(app, "https://example.invalid/a.lottie?x=1", ByteArrayInputStream(bytes.toByteArray()), null, null)
    assertEquals(30, (result.a as JSONObject).getInt("fr"))
    // The cache directory is empty afterwards, so this path is parsed without writing any cache
    // file.
    assertEquals(0, cache.cacheDir().listFiles()!!.size)
  }

  @Test
  fun latchIsReleasedBySuccessFailureAndCancel() {
    // Each lambda gets a fresh kind-5 Dispatcher and makes one of three calls. Every one of them
    // must bring the latch held in target to zero.
    for (release in listOf<(Dispatcher) -> Unit>({ it.onSuccess(null) }, { it.t(Exception()) }, { it.b() })) {
      val dispatcher = Dispatcher(5)
      release(dispatcher)
      assertEquals(0L, (dispatcher.target as CountDownLatch).count)
    }
  }

  @Test
  fun encoderCallbacksSubmitTheBufferOnceAndReportFailures() {
    val session = H.b0_2()
    // A failure reported to kind 6 must terminate the session it was given.
    Dispatcher(6, session).onFailure(IllegalStateException("config"))
    assertTrue(session.isTerminated)

    // A direct executor runs the encoder's submitted work on the calling thread, so the buffer's
    // state can be asserted right after onSuccess.
    val encoder = O.y_2(MoreExecutors.directExecutor())
    val dispatcher = Dispatcher(7, encoder)
    val buffer = O.z_2()
    // On success the buffer is submitted: both flags are set and its future is done.
    dispatcher.onSuccess(buffer)
    assertTrue(buffer.h)
    assertTrue(buffer.f.get())
    assertTrue(buffer.d.isDone)
    try {
      // A second success with the same buffer must throw, because the buffer was already
      // submitted.
      dispatcher.onSuccess(buffer)
      fail()
    } catch (e: IllegalStateException) {
      assertEquals("The buffer is submitted or canceled.", e.message)
    }
    val cause = RuntimeException()
    // Failure reaches the encoder as an error with a fixed message, and the original cause is kept
    // by identity.
    dispatcher.onFailure(cause)
    assertEquals("Unable to acquire InputBuffer.", encoder.errorMessage)
    assertSame(cause, encoder.errorCause)
  }

  @Test
  fun spreadAddsArraysCollectionsAndIteratorsButRejectsOtherValues() {
    val spread = Dispatcher(27)
    // Arrays, collections and iterators are flattened in order, and null adds nothing, giving 1
    // through 5.
    spread.addSpread(arrayOf(1, 2))
    spread.addSpread(listOf(3))
    spread.addSpread(null)
    spread.addSpread(listOf(4, 5).iterator())
    assertEquals(listOf(1, 2, 3, 4, 5), spread.target)
    try {
      // A String is not spread character by character; it is rejected with
      // UnsupportedOperationException.
      spread.addSpread("6")
      fail()
    } catch (e: UnsupportedOperationException) {
      assertTrue(e.message!!.startsWith("Don't know how to spread"))
    }
  }

  @Test
  fun webSettingsSwitchesReachTheBoundary() {
    val calls = ArrayList<Any>()
    // Records each boundary call as a string, so the order and the values passed can be checked.
    val settings = object : org.chromium.support_lib_boundary.WebSettingsBoundaryInterface {
      override fun setForceDark(forceDark: Int) { calls.add("dark$forceDark") }
      override fun setForceDarkBehavior(behavior: Int) { calls.add("behavior$behavior") }
      override fun setPaymentRequestEnabled(enabled: Boolean) { calls.add("pay$enabled") }
    }
    val dispatcher = Dispatcher(1, settings)
    dispatcher.applyForceDark(1)
    // Called with no argument, this switch reaches the boundary as behavior 2.
    dispatcher.applyForceDarkBehavior()
    dispatcher.setPaymentRequest(true)
    assertEquals(listOf("dark1", "behavior2", "paytrue"), calls)
  }

  /**
   * Runs the result handling for one intent and returns the map the promise resolved with,
   * converted to a plain HashMap.
   */
  private fun resolve(intent: PaymentIntent): Map<*, *> {
    val promise = TestPromise()
    Dispatcher(2, dc.D_2(promise, ReactContext(app))).p(intent)
    return (promise.resolved as ReadableMap).toHashMap()
  }

  /**
   * Pulls the nested error map out of a resolved result.
   */
  private fun error(map: Map<*, *>) = map["error"] as Map<*, *>

  @Test
  fun paymentIntentStatusPicksTheResolvedMap() {
    // Processing counts as settled: the result carries the intent under paymentIntent.
    val settled = resolve(PaymentIntent("pi_1", StripeIntent.Status.Processing))
    assertEquals("pi_1", (settled["paymentIntent"] as Map<*, *>)["id"])

    val declined = PaymentIntent("pi_2", StripeIntent.Status.RequiresPaymentMethod)
    // The last error's decline code is copied into the error map as declineCode, and the code is
    // set to Failed.
    declined.lastError = PaymentIntent.Error("card_declined", "insufficient_funds", "Declined", "card_error")
    val failed = error(resolve(declined))
    assertEquals("Failed", failed["code"])
    assertEquals("insufficient_funds", failed["declineCode"])

    assertEquals("Canceled", error(resolve(PaymentIntent("pi_3", StripeIntent.Status.Canceled)))["code"])
    // A null status falls through to a generic error whose message includes the status.
    assertEquals("unhandled error: null", error(resolve(PaymentIntent("pi_4", null)))["message"])
  }

  @Test
  fun requiredActionResolvesTheIntentOnlyForActionsLeftForLater() {
    val voucher = PaymentIntent("pi_5", StripeIntent.Status.RequiresAction)
    voucher.nextActionType = StripeIntent.NextActionType.DisplayOxxoDetails
    // An OXXO details action is left for the customer to finish later, so the intent itself is
    // resolved.
    assertEquals("pi_5", (resolve(voucher)["paymentIntent"] as Map<*, *>)["id"])

    val redirect = PaymentIntent("pi_6", StripeIntent.Status.RequiresAction)
    redirect.nextActionType = StripeIntent.NextActionType.RedirectToUrl
    // A pending redirect is reported as canceled, with the localized message checked below.
    val canceled = error(resolve(redirect))
    assertEquals("Canceled", canceled["code"])
    assertEquals("The payment has been canceled", canceled["localizedMessage"])
  }

  @Test
  @LooperMode(LooperMode.Mode.PAUSED)
  fun errorResolvesTheErrorMapAndRemovesTheFragment() {
    // The looper is paused, so fragment transactions and posted work only run when the main looper
    // is idled.
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val context = ReactContext(app)
    // The React context needs a resumed host activity to reach its fragment manager.
    context.onHostResume(activity)
    val promise = TestPromise()
    val fragment = dc.D_2(promise, context)
    // commitNow attaches the fragment before the error is handled, so its removal can be checked
    // afterwards.
    activity.supportFragmentManager.beginTransaction().add(fragment, "launcher").commitNow()
    Dispatcher(2, fragment).h(api.error.g_2("No such intent", null))
    // Runs the posted removal and promise resolution, which the paused looper would otherwise hold
    // back.
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
    assertEquals("No such intent", error((promise.resolved as ReadableMap).toHashMap())["message"])
    assertNull(activity.supportFragmentManager.findFragmentByTag("launcher"))
  }

  @Test
  fun savedListSetsTheProjectionAndTheIds() {
    val controller = df.x0_2()
    val items = listOf(Yd.b_2("first", Yd.b_2.Entry("pm_1")), Yd.b_2("second", Yd.b_2.Entry("pm_2")))
    // The projection takes the first item's label, and the id list takes every item's entry id in
    // order.
    Dispatcher(4, controller).d(items)
    assertEquals("first", (controller.o as df.i0).b)
    assertEquals(listOf("pm_1", "pm_2"), controller.u.value)
  }

  /**
   * A fake remote binder. It records the transaction code and flags, or throws RemoteException
   * when fail is set, so the failure path can be driven.
   */
  private class WalletBinder(private val fail: Boolean) : Binder() {
    var code = -1
    var flags = -1

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
      if (fail) throw RemoteException("gone")
      this.code = code
      this.flags = flags
      // Rewinds the parcel so the interface token is read from its start before it is checked.
      data.setDataPosition(0)
      data.enforceInterface("com.google.android.gms.wallet.internal.IOwService")
      return true
    }
  }

  @Test
  fun googlePayRequestIsSentAsCall19AndAFailedCallCompletesWithAnError() {
    val binder = WalletBinder(false)
    val completion = G8.h_2()
    val client = y8.j(y8.g_2(binder), "br.com.alronix")
    // The request is expected as transaction 19 with the one-way flag, which is why the completion
    // is still incomplete after the call.
    Dispatcher(9, I8.j("{}")).s(client, completion)
    assertEquals(19, binder.code)
    assertEquals(Binder.FLAG_ONEWAY, binder.flags)
    assertFalse(completion.isComplete)

    val failing = G8.h_2()
    // A binder that throws makes the call fail, and the completion must end with an exception
    // whose message is Status 8.
    Dispatcher(9, I8.j("{}")).s(y8.j(y8.g_2(WalletBinder(true)), "br.com.alronix"), failing)
    assertEquals("Status 8", failing.exception!!.message)
  }
}
