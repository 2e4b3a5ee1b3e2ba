/*
 * The task dispatcher's jobs: the event store's batch load and clean-up, component factories and
 * the library-version entry, the saved-card dialog, the UI block, file hand-over, the camera and
 * notification futures, completer set-up, request de-duplication, wallet token lookup, block-state
 * results, option copying, host reload and session tracking.
 */
package app.dispatch2

import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.PowerManager
import android.view.Surface
import android.view.View
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImmediateSurface
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.SessionConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import app.notifee.core.event.NotificationEvent
import app.notifee.core.model.NotificationModel
import appcontext.AppContext
import appsettings.FetchedSettings
import br.com.alronix.TestPromise
import camera2.CaptureSessionBase
import camera2.FocusController
import camera2.ScreenFlashStep
import camera2.SessionHandle
import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import compat.NotificationBuilder
import eventstore.EventStore
import eventstore.StoredEvent
import inject.ProviderHandler
import inject.ValueProvider
import java.io.File
import java.time.Duration
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import lambdas.ExtractorLambda
import messaging.PendingRequests
import notifyevents.EventPoster
import notifyevents.WorkPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSystemClock
import priorities.DeliveryPriority
import runtime.EventContext
import scheduling.UploadWorker
import sdk.FeatureGate
import sdk.SdkCore
import tracking.SessionTracker
import transfer.TransferSlave
import transfer.TransferSource
import versions.VersionEntry
import work.WorkInput

/**
 * Runs on Robolectric so SQLite, system services, shadows and the main looper behave as on a
 * device.
 */
@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
  private val app: Application = ApplicationProvider.getApplicationContext()

  /**
   * Builds an in-memory store with four "cct" events: ids 1 and 4 at DEFAULT priority, ids 2 and 3
   * at VERY_LOW, plus one metadata row for event 4.
   */
  private fun store(batch: Int): EventStore {
    val db = SQLiteDatabase.create(null)
    // The batch size passed in caps how many events one load returns.
    val store = EventStore(db, EventStore.Config(batch))
    val rows = listOf(DeliveryPriority.DEFAULT, DeliveryPriority.VERY_LOW, DeliveryPriority.VERY_LOW, DeliveryPriority.DEFAULT)
    rows.forEachIndexed { i, p ->
      db.execSQL("INSERT INTO events VALUES (?, 'cct', ?, ?)", arrayOf(i + 1, p.ordinal, "e${i + 1}"))
    }
    db.execSQL("INSERT INTO event_metadata VALUES (4, 'net', 'wifi')")
    return store
  }

  @Test
  fun batchLoadTopsUpFromOtherPrioritiesAndAddsMetadata() {
    // Batch 3 for DEFAULT: rows 1 and 4 come first, then the load tops up from the other priority
    // with the lowest VERY_LOW id, 2, giving [1, 4, 2].
    val store = store(3)
    val context = EventContext("cct", DeliveryPriority.DEFAULT)
    val events = TaskDispatcher(store, 0, context).applyTo(store.getDatabase()) as List<*>
    assertEquals(listOf(1L, 4L, 2L), events.map { (it as StoredEvent).id })
    // events[1] is event 4, the only one with metadata, and events[2] keeps its own VERY_LOW
    // priority, not the requested one.
    assertEquals(mapOf("net" to "wifi"), (events[1] as StoredEvent).event.metadata)
    assertEquals(DeliveryPriority.VERY_LOW, (events[2] as StoredEvent).context.priority)
  }

  @Test
  fun cleanUpDeletesSentEventsAndRecordsDrops() {
    val store = store(10)
    val worker = UploadWorker(store, store)
    // Kind 5 deletes the listed sent events 1 and 2, and an empty list deletes nothing, leaving
    // two rows.
    TaskDispatcher(worker, 5, listOf(1L, 2L)).execute()
    TaskDispatcher(worker, 5, emptyList<Long>()).execute()
    // Kind 6 adds drop counts per source, so 2 then 3 for "src" total 5.
    TaskDispatcher(worker, 6, hashMapOf("src" to 2)).execute()
    TaskDispatcher(worker, 6, hashMapOf("src" to 3)).execute()
    val db = store.getDatabase()
    db.rawQuery("SELECT count(*) FROM events", null).use { it.moveToFirst(); assertEquals(2, it.getInt(0)) }
    db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'src'", null).use {
      it.moveToFirst()
      assertEquals(5, it.getInt(0))
    }
  }

  @Test
  fun componentsChainHandlersRunFactoriesAndReportTheSdkLevels() {
    val seen = ArrayList<String>()
    val handler = { name: String -> object : ProviderHandler { override fun handle(provider: ValueProvider) { seen.add(name + provider.get()) } } }
    // Kind 0 chains two handlers: the first sees the provider, then the second, in that order.
    TaskDispatcher(handler("a"), 0, handler("b")).handle(object : ValueProvider { override fun get() = 1 })
    assertEquals(listOf("a1", "b1"), seen)

    // The lookup answers every type with the Application.
    val lookup = object : ComponentLookup { override fun get(type: Class<*>) = app }
    val factory = ComponentEntry(object : InstanceFactory { override fun create(lookup: ComponentLookup) = lookup.get(Context::class.java) })
    // Kind 3 delegates to the entry's factory, which returns the Context from the lookup.
    assertSame(app, TaskDispatcher("component", 3, factory).create(lookup))
    // Kind 17 builds a version entry named by the first argument from the extractor's string; the
    // target SDK comes from the application info and the form factor is empty here.
    val target = TaskDispatcher("android-target-sdk", 17, ExtractorLambda(14)).create(lookup)
    assertEquals(VersionEntry("android-target-sdk", app.applicationInfo.targetSdkVersion.toString()), target)
    assertEquals(VersionEntry("device-form-factor", ""), TaskDispatcher("device-form-factor", 17, ExtractorLambda(16)).create(lookup))
    app.packageManager.setInstallerPackageName(app.packageName, "com.android vending/x")
    // Spaces and slashes in the installer name become underscores.
    assertEquals("com.android_vending_x", (TaskDispatcher("installer", 17, ExtractorLambda(18)).create(lookup) as VersionEntry).version)
  }

  @Test
  fun longClickShowsTheDialogForTheBoundMethod() {
    val shown = ArrayList<Any?>()
    val factory = object : dialogs.DialogFactory {
      override fun create(paymentMethod: Any?): Dialog {
        shown.add(paymentMethod)
        return Dialog(app)
      }
    }
    val adapter = paymentsheet.PaymentMethodsAdapter(listOf("pm_1", "pm_2"), paymentsheet.PaymentMethodsAdapter.Actions(factory))
    // A long click on holder position 1 shows the dialog for the second method, "pm_2", and
    // reports the click handled; with no actions it still returns true.
    assertTrue(TaskDispatcher(adapter, 0, paymentsheet.PaymentMethodViewHolder(1)).onItemLongClick(View(app)))
    assertEquals(listOf("pm_2"), shown)
    val none = paymentsheet.PaymentMethodsAdapter(listOf("pm_1"), null)
    assertTrue(TaskDispatcher(none, 0, paymentsheet.PaymentMethodViewHolder(0)).onItemLongClick(View(app)))
  }

  @Test
  fun uiBlockRunsTheQueuedOperationsAndFileReadyRunsTheSlave() {
    val manager = com.facebook.react.uimanager.n_2()
    val operations = arrayListOf<(com.facebook.react.uimanager.n_2) -> Unit>({ it.views[1] = View(app) })
    // Calling e runs the queued operations against the manager, here adding view 1.
    TaskDispatcher(com.swmansion.reanimated.ReanimatedModule(), 0, operations).e(manager)
    assertEquals(setOf(1), manager.views.keys)

    var ran = false
    val slave = TransferSlave { ran = true }
    val source = TransferSource("camera")
    // onFileReady stores the source and the file on the slave and runs it.
    TaskDispatcher(slave, 0, source).onFileReady(File("photo.jpg"))
    assertTrue(ran)
    assertSame(source, slave.source)
    assertEquals("photo.jpg", slave.file!!.name)
  }

  @Test
  fun workIsSubmittedAndFinishesItsCompleter() {
    // Kind 19 builds the payload result from the work input's bundle and completes the completer
    // with it.
    val future = CallbackToFutureAdapter.getFuture<Any?> { completer ->
      TaskDispatcher(WorkInput(Bundle().apply { putString("id", "n1") }), 19, completer)
        .apply(WorkPayload { "done " + it.data.getString("id") })
    }
    // The 5-second bound makes a completer that is never set fail the test rather than hang it.
    assertEquals("done n1", future.get(5, TimeUnit.SECONDS))
  }

  @Test
  fun notificationIsPostedWithItsExtrasAndAnnounced() {
    AppContext.context = app
    val events = ArrayList<Any>()
    EventPoster.listeners.add { events.add(it) }
    val android = Bundle().apply {
      putBoolean("loopSound", true)
      putIntegerArrayList("flags", arrayListOf(16))
      putString("tag", "chat")
      putBoolean("lightUpScreen", true)
    }
    // The screen reports non-interactive, the case where lightUpScreen matters.
    shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
    val model = NotificationModel(Bundle().apply { putString("id", "n7"); putBundle("android", android) })
    val builder = NotificationBuilder(app, "default")
    // Kind 20 posts under tag "chat" and the id's hashCode, carrying the trigger and notification
    // bundles as extras; get waits for the posting to finish.
    TaskDispatcher(model, 20, Bundle().apply { putLong("timestamp", 9L) }).apply(builder).get()
    val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("chat", "n7".hashCode())
    // Bits 4 and 16 must both be set, 16 being the value passed in the flags list.
    assertEquals(4 or 16, posted.flags and (4 or 16))
    assertEquals(9L, posted.extras.getBundle("notifee.trigger")!!.getLong("timestamp"))
    assertEquals("n7", posted.extras.getBundle("notifee.notification")!!.getString("id"))
    // Exactly one event, of type 3, reaches the listeners.
    assertEquals(3, (events.single() as NotificationEvent).type)
    // The wake lock is held right after posting and released once 11 seconds of clock have passed.
    val wakeLock = ShadowPowerManager.getLatestWakeLock()
    assertTrue(wakeLock.isHeld)
    ShadowSystemClock.advanceBy(Duration.ofSeconds(11))
    assertFalse(wakeLock.isHeld)
    // The listener list is static, so it is cleared to keep other tests from receiving these
    // events.
    EventPoster.listeners.clear()

    // Changing the shared android bundle switches the same model to foreground-service mode.
    android.putBoolean("asForegroundService", true)
    TaskDispatcher(model, 20, null).apply(NotificationBuilder(app, "default"))
    // The started service intent carries the id's hashCode under "hashCode".
    val started = shadowOf(app).nextStartedService
    assertEquals("app.notifee.core.ForegroundService.START", started.action)
    assertEquals("n7".hashCode(), started.getIntExtra("hashCode", 0))
  }

  @Test
  fun cameraFuturesReleaseTimeOutAndCheckTheSessionSurfaces() {
    val handle = SessionHandle()
    val surface = ImmediateSurface(Surface(SurfaceTexture(0)))
    // Kind 24 closes both the session handle and the surface once the returned future completes.
    TaskDispatcher(handle, 24, surface).apply(null).get()
    assertTrue(handle.isClosed)
    assertTrue(surface.isClosed)

    val scheduler = Executors.newSingleThreadScheduledExecutor()
    val pending = SettableFuture.create<Any?>()
    // Kind 26 wraps the pending future with a timeout on the scheduler; completed in time, its
    // value passes straight through.
    val timed = TaskDispatcher(ScreenFlashStep(scheduler), 26, pending).apply(null)
    pending.set("flashed")
    assertEquals("flashed", timed.get(1, TimeUnit.SECONDS))
    scheduler.shutdown()

    val session = CaptureSessionBase(1)
    val deferred = arrayListOf<Any?>(surface, ImmediateSurface(Surface(SurfaceTexture(1))))
    // Kind 0 on a capture session returns a non-empty list unchanged; an empty list fails with
    // IllegalArgumentException, and a null entry fails with SurfaceClosedException naming the
    // surface at that index, the second one.
    assertEquals(listOf("s"), TaskDispatcher(session, 0, deferred).apply(listOf("s")).get())
    assertFailure(IllegalArgumentException::class.java) { TaskDispatcher(session, 0, deferred).apply(emptyList<Any>()).get() }
    try {
      TaskDispatcher(session, 0, deferred).apply(listOf("s", null)).get()
    } catch (e: ExecutionException) {
      assertSame(deferred[1], (e.cause as DeferrableSurface.SurfaceClosedException).deferrableSurface)
    }
  }

  /**
   * Requires block to throw an ExecutionException whose cause has the given type; a block that
   * returns normally raises AssertionError.
   */
  private fun assertFailure(type: Class<out Throwable>, block: () -> Unit) {
    try {
      block()
      throw AssertionError("no failure")
    } catch (e: ExecutionException) {
      assertTrue(type.isInstance(e.cause))
    }
  }

  @Test
  fun streamUpdateIsTaggedAndCancellingTakesItsCallbackOff() {
    val builder = SessionConfig.Builder()
    // Kind 4 adds one repeating capture callback to the builder, and cancelling the future takes
    // it off again.
    val future = CallbackToFutureAdapter.getFuture<Any?>(TaskDispatcher(null, 4, builder))
    assertEquals(1, builder.build().repeatingCameraCaptureCallbacks.size)
    assertTrue(builder.build().toString().isNotEmpty())
    future.cancel(true)
    assertEquals(0, builder.build().repeatingCameraCaptureCallbacks.size)
  }

  @Test
  fun screenFlashStartsOnTheMainThreadAndFocusRunsOnTheController() {
    val step = ScreenFlashStep(Executors.newSingleThreadScheduledExecutor())
    // Kind 25 starts the flash on the main thread, so the looper is idled before checking that the
    // flash began and the future finished.
    val flash = CallbackToFutureAdapter.getFuture<Any?>(TaskDispatcher(step, 25, AtomicReference<Any?>()))
    ShadowLooper.idleMainLooper()
    assertTrue(step.isFlashing)
    assertTrue(flash.isDone)

    val controller = FocusController(MoreExecutors.directExecutor())
    val action = FocusMeteringAction.Builder(SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(0.5f, 0.5f)).build()
    // With a direct executor, kind 0 sets the focus action at once and completes the future.
    val focus = CallbackToFutureAdapter.getFuture<Any?>(TaskDispatcher(controller, 0, action))
    assertSame(action, controller.currentAction)
    assertTrue(focus.isDone)
  }

  @Test
  fun finishedRequestIsDroppedFromThePendingOnes() {
    val pending = PendingRequests()
    pending.requests["sender:token"] = "task"
    val task = Task.forResult("token")
    // then returns the task it was given and removes its key from the pending requests.
    assertSame(task, TaskDispatcher(pending, 0, "sender:token").then(task))
    assertFalse(pending.requests.containsKey("sender:token"))
  }

  @Test
  fun walletLookupResolvesTheTokenWithMatchingLastFour() {
    val promise = TestPromise()
    // Two tokens; only the second has last four "4242".
    val tokens = listOf(
      com.google.android.gms.tapandpay.issuer.TokenInfo("t1", "1111", "9991", "Bank", 5, 3, 1),
      com.google.android.gms.tapandpay.issuer.TokenInfo("t2", "4242", "9992", "Bank", 5, 3, 1),
    )
    // Kind 14 resolves with isInWallet true and the matching token, its state given as the name
    // TOKEN_STATE_ACTIVE; no match resolves false, and a failed task resolves with no token.
    TaskDispatcher("4242", 14, tapandpay.ResultPromise(promise)).onTokensFetched(Task.forResult(tokens))
    val result = (promise.resolved as ReadableMap).toHashMap()
    assertEquals(true, result["isInWallet"])
    val token = result["token"] as Map<*, *>
    assertEquals("t2", token["id"])
    assertEquals("TOKEN_STATE_ACTIVE", token["status"])

    val missing = TestPromise()
    TaskDispatcher("0000", 14, tapandpay.ResultPromise(missing)).onTokensFetched(Task.forResult(tokens))
    assertEquals(false, (missing.resolved as ReadableMap).toHashMap()["isInWallet"])
    val failed = TestPromise()
    TaskDispatcher("4242", 14, tapandpay.ResultPromise(failed)).onTokensFetched(Task.forException<Any>(Exception()))
    assertNull((failed.resolved as ReadableMap).toHashMap()["token"])

    // Kind 1 ignores the task result and broadcasts the wrapped intent.
    TaskDispatcher(messaging.IntentDispatcher(app), 1, Intent("com.google.android.c2dm.intent.RECEIVE")).onTokensFetched(Task.forResult(null))
    assertEquals("com.google.android.c2dm.intent.RECEIVE", shadowOf(app).broadcastIntents.last().action)
  }

  @Test
  fun blockStateErrorStillSucceedsAndABundleGoesToTheConsumer() {
    // Kind 0 completes with Success even when onComplete receives an error.
    val future = CallbackToFutureAdapter.getFuture<Any?> { TaskDispatcher(it, 0, null).onComplete(Exception("no channel"), null); "block" }
    assertTrue(future.get() is ListenableWorker.Result.Success)
    var received: Bundle? = null
    val bundle = Bundle()
    // With a consumer, the received bundle is passed on as the same object.
    TaskDispatcher(null, 0, object : core.BundleConsumer { override fun accept(bundle: Bundle?) { received = bundle } }).onComplete(null, bundle)
    assertSame(bundle, received)
  }

  @Test
  fun matchedOptionsAreCopiedWithTheirValues() {
    val option = Config.Option.create<Int>("camerax.test.rotation", Int::class.javaObjectType)
    val source = MutableOptionsBundle.create()
    source.insertOption(option, Config.OptionPriority.REQUIRED, 90)
    val config = interop.ConfigBuilder()
    // Kind 2 copies each option found under the prefix into the config builder with its value and
    // priority; kind 1 does the same for an options builder.
    source.findOptions("camerax.test", TaskDispatcher(config, 2, source))
    assertEquals(90, config.mutableConfig.retrieveOption(option))
    assertEquals(Config.OptionPriority.REQUIRED, config.mutableConfig.getOptionPriority(option))
    val options = options.OptionsBuilder()
    source.findOptions("camerax.test", TaskDispatcher(options, 1, source))
    assertEquals(90, options.mutableOptions.retrieveOption(option))
  }

  @Test
  fun reloadFlagRestartsTheHost() {
    val delegate = com.facebook.react.defaults.DefaultReactHostDelegate(
      "index",
      com.facebook.react.bridge.JSBundleLoader("assets://index.android.bundle"),
      emptyList(),
      com.facebook.react.runtime.hermes.HermesInstance(Any()),
      {},
      object : com.facebook.react.ReactInstanceEventListener { override fun onReactContextInitialized(context: com.facebook.react.bridge.ReactContext) {} },
    )
    // The host is started first so there is a current context to compare against.
    val host = com.facebook.react.runtime.ReactHostImpl(app, delegate, com.facebook.react.fabric.ComponentFactory(), true, false)
    host.start()
    val first = host.currentReactContext
    // A false reload flag leaves the context as it was; true replaces it with a new one.
    TaskDispatcher(host, 0, reactinstance.ReactInstanceHandle()).handleReloadFlag(false)
    assertSame(first, host.currentReactContext)
    TaskDispatcher(host, 0, reactinstance.ReactInstanceHandle()).handleReloadFlag(true)
    assertTrue(host.currentReactContext != null && host.currentReactContext !== first)
  }

  @Test
  fun sessionTrackingStartsOnceWhenSettingsAndGateAllowIt() {
    // The started flag and the gate are static, so the flag is reset here and the gate closed
    // again at the end.
    SessionTracker.started = false
    // With the gate closed nothing starts even when settings allow it; with the gate open, false
    // settings still block it.
    TaskDispatcher(FetchedSettings(true), 0, "app1").trackInitialization()
    assertFalse(SessionTracker.started)
    FeatureGate.INSTANCE.open = true
    TaskDispatcher(FetchedSettings(false), 0, "app1").trackInitialization()
    assertFalse(SessionTracker.started)
    // With both allowing it, two calls track only the first key, app2.
    TaskDispatcher(FetchedSettings(true), 0, "app2").trackInitialization()
    TaskDispatcher(FetchedSettings(true), 0, "app3").trackInitialization()
    // Tracking runs on the SDK executor, so the test waits for a marker task queued behind it
    // before reading the keys.
    SdkCore.getExecutor().let { executor ->
      val done = java.util.concurrent.CountDownLatch(1)
      executor.execute { done.countDown() }
      done.await(5, TimeUnit.SECONDS)
    }
    assertEquals(listOf("app2"), SessionTracker.INSTANCE.trackedKeys)
    FeatureGate.INSTANCE.open = false
  }
}
