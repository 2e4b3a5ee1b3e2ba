/*
 * The typed delegate's jobs: path nodes, padding edges, login events, the pager's page-forward
 * action, bitmap hand-off, load-job and loader factories, key shortcuts, cache-key digests, account
 * ranges, bitmap transcoding, providers, promise results, crash-time report sending, the session
 * token, pager scroll math and payment confirmation.
 */
package app.delegate

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import br.com.alronix.TestPromise
import callback.LoginException
import card.Bin
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.MoreExecutors
import com.reactnativestripesdk.StripeSdkModule
import crash.CrashController
import crash.CrashReportTrigger
import engine.CachedResource
import engine.JobListener
import engine.LoadJob
import executors.TaskExecutor
import intent.IntentCreationFailure
import intent.IntentCreationSuccess
import java.security.MessageDigest
import jobs.JobFactoryConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import login.LoginResult
import loginview.LoginButtonView
import model.AccountRange
import model.CardMetadata
import model.PaymentMethod
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pager.PageScrollState
import pager.VisiblePage
import path.CloseNode
import path.HorizontalLineNode
import path.LineNode
import path.MoveNode
import path.QuadNode
import path.RelativeLineNode
import pools.ObjectPool
import repository.ConnectionsRepository
import results.ResultData
import settings.AppSettings
import textinput.CommonKeyMapping
import viewpager.PagerView

/**
 * Tests the typed delegate's unrelated jobs, each selected by the arguments it is constructed
 * with, one behaviour per test. Each test builds a delegate around a real or test collaborator,
 * calls the delegate, and checks either what the collaborator recorded or what the call returned.
 * The suite covers path nodes, padding edges, login events, pager paging and scroll math, bitmap
 * hand-off and transcoding, job and loader factories, key shortcuts, cache-key digests, account
 * ranges, promise results, crash-time report sending, session tokens and payment confirmation. The
 * coroutine tests run inside runBlocking, and the confirmation test yields so that its async call
 * can run up to its suspension point.
 */
@RunWith(RobolectricTestRunner::class)
class TypedDelegateTest {
  private val app: Application = ApplicationProvider.getApplicationContext()

  @Test
  fun pathCallsAppendNodesInOrder() {
    val path = TypedDelegate(9)
    path.addMoveTo(1f, 2f)
    path.addLineTo(3f, 4f)
    path.addRelativeLineTo(1f, 0f)
    path.addHorizontalLineTo(9f)
    path.addQuadTo(1f, 1f, 2f, 2f)
    // The close node is a single object, so the expected list holds the same instance and not a
    // new node.
    path.addClose()
    assertEquals(
      listOf(MoveNode(1f, 2f), LineNode(3f, 4f), RelativeLineNode(1f, 0f), HorizontalLineNode(9f), QuadNode(1f, 1f, 2f, 2f), CloseNode),
      path.target,
    )
  }

  @Test
  fun paddingEdgesResolveByDirectionAndFlipPreference() {
    val insets = TypedDelegate(12)
    val edges = insets.target as Array<Float?>
    // Only four edges are set, and each is labelled by its inline comment, so the other edges stay
    // null and must fall back.
    edges[5] = 4f // start
    edges[2] = 6f // right
    edges[0] = 1f // all
    edges[3] = 2f // top
    // Under left-to-right, left comes from start (4), right from right (6), top from top (2) and
    // bottom falls back to the all value (1).
    assertEquals(RectF(4f, 2f, 6f, 1f), insets.getResolvedPaddingRect(app, View.LAYOUT_DIRECTION_LTR))
    // Under right-to-left with flipping on, start moves to the right side and the explicit right
    // value 6 moves to the left.
    assertEquals(RectF(6f, 2f, 4f, 1f), insets.getResolvedPaddingRect(app, View.LAYOUT_DIRECTION_RTL))
    app.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE).edit()
      .putBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", false).commit()
    // With flipping turned off in the React Native I18nUtil preferences, start still lands on the
    // right and wins over right, while left falls back to the all value 1.
    assertEquals(RectF(1f, 2f, 4f, 1f), insets.getResolvedPaddingRect(app, View.LAYOUT_DIRECTION_RTL))
  }

  @Test
  fun loginOutcomesAreDispatchedAsLoginFinishedEvents() {
    val button = LoginButtonView(ReactContext(app))
    val login = TypedDelegate(3, button)
    login.onCancel()
    login.onFailure(LoginException("denied"))
    login.onSuccess(LoginResult(setOf("email", "public_profile"), setOf("user_friends")))
    // Events are read in dispatch order: cancel, then failure, then success.
    val events = button.eventDispatcher.dispatched.map { it.data.toHashMap() }
    assertEquals(true, (events[0]["result"] as Map<*, *>)["isCancelled"])
    // The error field holds the exception's toString text, so an equal exception built here gives
    // the same string.
    assertEquals(LoginException("denied").toString(), events[1]["error"])
    // The permission sets come back as lists in their insertion order.
    assertEquals(listOf("email", "public_profile"), (events[2]["result"] as Map<*, *>)["grantedPermissions"])
    assertEquals(listOf("user_friends"), (events[2]["result"] as Map<*, *>)["declinedPermissions"])
    assertTrue(events.all { it["type"] == "loginFinished" })
  }

  @Test
  fun pageForwardMovesOnlyWhenUserInputIsEnabled() {
    val pager = PagerView(app).apply { currentItem = 2 }
    val action = TypedDelegate(4, accessibility.PagerAccessibilityHelper(pager))
    assertTrue(action.invoke(pager))
    assertEquals(3, pager.currentItem)
    pager.userInputEnabled = false
    // The action still reports true with input disabled, but the page stays at 3.
    assertTrue(action.invoke(pager))
    assertEquals(3, pager.currentItem)
  }

  @Test
  fun bitmapIsRecycledEvenWhenHandlingFails() {
    val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
    val failing = object : thumbnail.BitmapHandler { override fun handle(bitmap: Bitmap) = throw IllegalStateException() }
    try {
      // The handler's exception propagates and is swallowed here, so the check below runs either
      // way.
      TypedDelegate(2, failing).consumeBitmap(bitmap)
    } catch (e: IllegalStateException) {
    }
    // The bitmap must be recycled even though handling threw.
    assertTrue(bitmap.isRecycled)
  }

  @Test
  fun factoriesBuildJobsLoadersAndDrawables() {
    // A direct executor runs each task on the calling thread, so no waiting is needed.
    val executor = { name: String -> TaskExecutor(name, MoreExecutors.directExecutor()) }
    val listener = object : JobListener { override fun onJobComplete(job: LoadJob) {} }
    val config = JobFactoryConfig(executor("disk"), executor("source"), executor("unlimited"), executor("animation"), listener, listener, ObjectPool(2))
    val job = TypedDelegate(1, config).create() as LoadJob
    // The job takes the four executors in the order the config was given them.
    assertEquals(listOf("disk", "source", "unlimited", "animation"), listOf(job.diskExecutor, job.sourceExecutor, job.unlimitedExecutor, job.animationExecutor).map { it.name })
    assertSame(app, (TypedDelegate(1, app).build(null) as loaders.ContextLoader).context)

    val transcoder = TypedDelegate(1, app.resources)
    assertNull(transcoder.transcode(null, null))
    val bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888)
    // The drawable wraps the very bitmap held by the cached resource, as assertSame shows.
    val drawable = transcoder.transcode(object : CachedResource { override fun get() = bitmap }, null)!!.get() as BitmapDrawable
    assertSame(bitmap, drawable.bitmap)
  }

  /**
   * The arguments are down time, event time, action, key code, repeat count and meta state.
   */
  private fun key(code: Int, meta: Int) = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta)

  @Test
  fun keyShortcutsPickCommandsByModifierOrderAndFallBack() {
    val keys = TypedDelegate(1, CommonKeyMapping())
    // Control plus shift left gives a different result from control left alone and from plain
    // left, so the combined modifiers decide the command.
    assertEquals(35, keys.map(key(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_CTRL_ON or KeyEvent.META_SHIFT_ON)))
    assertEquals(4, keys.map(key(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_CTRL_ON)))
    assertEquals(20, keys.map(key(KeyEvent.KEYCODE_H, KeyEvent.META_CTRL_ON)))
    assertEquals(41, keys.map(key(KeyEvent.KEYCODE_MOVE_HOME, KeyEvent.META_SHIFT_ON)))
    assertEquals(24, keys.map(key(KeyEvent.KEYCODE_DEL, KeyEvent.META_ALT_ON)))
    assertEquals(1, keys.map(key(KeyEvent.KEYCODE_DPAD_LEFT, 0)))
    // Shift plus alt delete gives 0, unlike alt delete alone, which gives 24.
    assertEquals(0, keys.map(key(KeyEvent.KEYCODE_DEL, KeyEvent.META_SHIFT_ON or KeyEvent.META_ALT_ON)))
  }

  @Test
  fun cacheKeyDigestIsTheKeyThenTheBigEndianLong() {
    val updater = TypedDelegate(20)
    // The expected digest is the key bytes followed by the long 1 as eight big-endian bytes.
    val expected = MessageDigest.getInstance("SHA-256").run {
      update("k".toByteArray())
      update(byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1))
      digest()
    }
    // Two runs must give the same digest, so the updater keeps no state between calls.
    repeat(2) {
      val digest = MessageDigest.getInstance("SHA-256")
      updater.update("k".toByteArray(), 1L, digest)
      assertArrayEquals(expected, digest.digest())
    }
  }

  @Test
  fun accountRangesKeepTheParsableEntriesForTheBin() {
    val json = JSONObject(
      """{"data":[{"account_range_low":"4242420000","account_range_high":"4242429999","pan_length":16,"brand":"VISA"},{"brand":"VISA"}]}"""
    )
    val metadata = TypedDelegate(Bin("424242")).parseAccounts(json) as CardMetadata
    assertEquals(Bin("424242"), metadata.bin)
    assertEquals(listOf(AccountRange("4242420000", "4242429999", 16, "VISA")), metadata.accountRanges)
    // An object with no data field gives an empty range list rather than an error.
    assertEquals(0, (TypedDelegate(Bin("1")).parseAccounts(JSONObject()) as CardMetadata).accountRanges.size)
  }

  @Test
  fun providersAndPromiseResultsAndTreeNodeText() {
    assertSame(app, TypedDelegate(14, app).get())
    // A delegate made from a context alone provides a face detector client.
    assertTrue(TypedDelegate(app as Context).get() is facedetect.FaceDetectorClient)

    val promise = TestPromise()
    TypedDelegate(7, promise).resolveWithMap(ResultData("Failed", "declined"))
    // A failed result resolves with its status and a nested error map carrying the message.
    assertEquals(mapOf("status" to "Failed", "error" to mapOf("message" to "declined")), (promise.resolved as ReadableMap).toHashMap())
    val created = TestPromise()
    TypedDelegate(7, created).onPaymentMethodResult(PaymentMethod("pm_1", "card"))
    assertEquals("pm_1", ((created.resolved as ReadableMap).toHashMap()["paymentMethod"] as Map<*, *>)["id"])

    assertTrue(TypedDelegate(26, requests.RetainedRequestFragment()).toString().contains("{fragment="))
  }

  @Test
  fun crashTimeSendWaitsForReportsOrFinishesAtOnceWithoutSettings() {
    // A direct executor makes the background work finish before each returned task is checked.
    val controller = CrashController(CrashController.ReportingCoordinator(), CrashController.BackgroundWorker(MoreExecutors.directExecutor()))
    controller.reportingCoordinator.stored.add("session1")
    val send = TypedDelegate(CrashReportTrigger(controller), "crash")
    // With no settings the send finishes successfully at once and sends nothing.
    assertTrue(send.then(null).isSuccessful)
    assertEquals(0, controller.reportingCoordinator.sent.size)
    assertTrue(send.then(AppSettings(true)).isSuccessful)
    assertEquals(listOf("session1"), controller.reportingCoordinator.sent)
    controller.unsentReports = Task.forException<Any>(IllegalStateException("disk"))
    // A failing unsent-reports task makes the returned task fail with the same exception.
    assertEquals("disk", send.then(AppSettings(true)).exception!!.message)
  }

  @Test
  fun sessionTokenIsParsedFromTheSessionOrMissingFails() = runBlocking {
    val repository = object : ConnectionsRepository {
      override suspend fun fetchSession(clientSecret: String) =
        ConnectionsRepository.Session(clientSecret, if (clientSecret == "fcsess_ok") """{"id":"btok_1"}""" else null)
    }
    val pair = TypedDelegate(repository).fetchSessionToken("fcsess_ok") as Pair<*, *>
    assertEquals("btok_1", pair.second)
    try {
      TypedDelegate(repository).fetchSessionToken("fcsess_none")
      // Reached only if no exception was thrown; it fails the test.
      throw AssertionError()
    } catch (e: IllegalArgumentException) {
      assertEquals("Could not extract Token from DordeVikSession.", e.message)
    }
  }

  @Test
  fun pagerScrollMathUsesTheAverageVisiblePage() {
    val state = PageScrollState(listOf(VisiblePage(1, -20, 90), VisiblePage(2, 90, 110)), 10, 20)
    assertEquals(150f, TypedDelegate(5, state).computeScrollOffset(3, -50), 0f)
    // A visible position gives the second value of its VisiblePage, and a position with no visible
    // page gives 0.
    assertEquals(90, TypedDelegate(5, state).getOffsetForPosition(2))
    assertEquals(0, TypedDelegate(5, state).getOffsetForPosition(7))
  }

  @Test
  fun confirmationAsksJavaScriptAndReturnsItsAnswer() = runBlocking {
    val context = ReactApplicationContext(app)
    val host = PaymentSheetHost(context)
    val confirm = TypedDelegate(15, host)
    // With no StripeSdk module registered, confirmation fails with a generic display message.
    val none = confirm.handlePaymentMethodConfirm(PaymentMethod("pm_1", "card"), false) as IntentCreationFailure
    assertEquals("An unexpected error occurred", none.displayMessage)

    val module = StripeSdkModule(context).apply { eventListenerCount = 1 }
    context.nativeModules["StripeSdk"] = module
    val first = host.confirmResult
    val answer = async { confirm.handlePaymentMethodConfirm(PaymentMethod("pm_1", "card"), true) }
    // Yielding lets the async call send its event and suspend on the host's pending result.
    yield()
    assertEquals("onConfirmHandlerCallback", module.sentEvents.single().first)
    first.complete(WritableNativeMap().apply { putString("clientSecret", "pi_secret") })
    assertEquals("pi_secret", (answer.await() as IntentCreationSuccess).clientSecret)
    // After completion the host holds a fresh pending result, so a later confirmation does not
    // reuse the completed one.
    assertTrue(host.confirmResult !== first)
  }
}
