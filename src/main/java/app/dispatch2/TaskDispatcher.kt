/*
 * Implements many unrelated callback interfaces in one class, so a single instance can serve
 * whichever callback it is registered for. Each instance captures an opcode and two values,
 * primary and secondary, and every callback casts those values to the types its branch expects.
 * Some callbacks choose a branch by opcode (execute, apply, attachCompleter, create,
 * onTokensFetched, onOptionMatched), while the rest ignore it. The opcode and the captured values
 * must agree with the callback that is used, or the first cast throws ClassCastException. The
 * class holds no state of its own beyond the three constructor values, so any shared state lives
 * in the captured objects, such as PendingRequests or SessionTracker.started.
 */
package app.dispatch2

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.PowerManager
import android.os.Trace
import android.util.Log
import android.view.Surface
import android.view.View

import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.Logger
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImmediateSurface
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.streamsharing.VirtualCameraControl

import app.notifee.core.BlockStateBroadcastReceiver
import app.notifee.core.ForegroundService
import app.notifee.core.event.NotificationEvent
import app.notifee.core.interfaces.MethodCallResult
import app.notifee.core.model.NotificationModel

import appcontext.AppContext
import appsettings.FetchedSettings
import camera2.CaptureSessionBase
import camera2.FocusController
import camera2.ScreenFlashStep
import camera2.SessionHandle
import collections.KeyedStore

import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.uimanager.W_2
import com.facebook.react.uimanager.n_2
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.FirebaseCommonRegistrar
import com.swmansion.reanimated.ReanimatedModule

import compat.NotificationBuilder
import compat.NotificationPoster
import concurrent.ImmediateResult
import concurrent.ListeningExecutor
import concurrent.ResultCallback
import core.BundleConsumer
import core.ExecutorHolder
import crashshield.CrashShield
import dialogs.DialogFactory
import eventstore.DatabaseFunction
import eventstore.EventStore
import eventstore.MetadataEntry
import eventstore.StoredEvent
import filetransfer.FileReadyListener
import focus.FocusRunnable
import futures.CompleterFuture
import futures.CompleterResolver
import futures.FutureCompleter
import inject.ProviderHandler
import inject.ValueProvider
import interop.ConfigBuilder

import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import lambdas.ExtractorLambda
import lambdas.KeyedRunnable
import lifecycle.StateCallback
import listeners.ItemLongClickListener
import messaging.IntentDispatcher
import messaging.PendingRequests
import metrics.DropReason
import notifyevents.EventPoster
import notifyevents.WorkPayload
import options.OptionsBuilder
import paymentsheet.PaymentMethodViewHolder
import paymentsheet.PaymentMethodsAdapter
import preview.TexturePreview
import priorities.DeliveryPriority
import reactinstance.ReactInstanceHandle
import runnables.CapturedRunnable
import runtime.EventContext
import scheduling.UploadWorker
import sdk.FeatureGate
import sdk.SdkCore
import synchronization.GuardedBlock
import tapandpay.ResultPromise
import tapandpayutil.TokenStatusMapper
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tracking.SessionTracker
import transfer.TransferSlave
import transfer.TransferSource
import versions.VersionEntry
import video.CompleterConsumer
import video.StreamUpdateCallback
import work.WorkInput
import work.WorkResults
import workers.WorkRunnable

/**
 * Shared callback object; [opcode] selects which behaviour the overloaded callbacks run,
 * using the two captured values [primary] and [secondary].
 */
class TaskDispatcher(
    @JvmField val primary: Any?,
    @JvmField val opcode: Int,
    @JvmField val secondary: Any?
) : ProviderHandler,
    FileReadyListener,
    Config.OptionMatcher,
    CompleterResolver,
    GuardedBlock,
    DatabaseFunction,
    AsyncFunction<Any?, Any?>,
    W_2,
    ItemLongClickListener,
    TaskCompleteListener,
    TaskContinuation,
    InstanceFactory,
    MethodCallResult<Any?>,
    ResultCallback,
    StateCallback {

    // Loads a batch of stored events, topping up from other priorities, and attaches their metadata.
    override fun applyTo(o: Any?): Any? {
        // The receiver must be an open SQLiteDatabase, primary an EventStore and secondary an
        // EventContext, or these casts throw.
        val database = o as SQLiteDatabase
        val store = primary as EventStore
        val config = store.config
        val batchSize = config.loadBatchSize
        val context = secondary as EventContext
        // The first load takes up to batchSize events at the context's own priority; the returned
        // list is then extended and edited in place.
        val list = store.loadEvents(database, context, batchSize)
        // Other priorities are visited in declaration order to fill the space left. For example,
        // with a batch size of 100 and 70 events loaded first, the next priority is asked for 30,
        // and if it returns 30 the remaining count reaches 0 and the loop stops.
        for (priority in DeliveryPriority.values()) {
            if (priority != context.priority) {
                val remaining = config.loadBatchSize - list.size
                // A zero or negative remaining count ends the top-up, so no further priorities are
                // queried.
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
            }
        }
        val map = HashMap<Long, MutableSet<MetadataEntry>>()
        // This builds the selection from the event ids, with commas only between entries, so ids 4
        // and 9 give "event_id IN (4,9)".
        val builder = StringBuilder("event_id IN (")
        for (index in 0 until list.size) {
            builder.append((list[index] as StoredEvent).id)
            if (index < list.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        // Only event_id, name and value are requested, and the column indexes 0, 1 and 2 read
        // below depend on this order.
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null
        )
        // The finally block closes the cursor even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Metadata is grouped per event id, and a set is created the first time an id
                // appears.
                var set = map[eventId]
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // A list iterator lets each event be replaced at its own position, so the loaded order is
        // kept.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val storedEvent = iterator.next() as StoredEvent
            // Events with no metadata rows are left in the list unchanged.
            if (!map.containsKey(storedEvent.id)) {
                continue
            }
            val eventBuilder = storedEvent.event.toBuilder()
            val id = storedEvent.id
            for (entry in map[id]!!) {
                eventBuilder.addMetadata(entry.name, entry.value)
            }
            val rebuilt = eventBuilder.build()
            // The replacement keeps the original id and context, and only the event gains the
            // metadata entries.
            iterator.set(StoredEvent(id, storedEvent.context, rebuilt))
        }
        // The list holds the events for the context's own priority first, followed by the top-up
        // events.
        return list
    }

    // Forwards the provider to both captured handlers.
    override fun handle(provider: ValueProvider) =
        (primary as ProviderHandler).handle(provider).let { (secondary as ProviderHandler).handle(provider) }

    /**
     * When the adapter has actions, the payment method at the holder's binding position gets a
     * dialog that is shown at once. The method always returns true, even when actions is null, so
     * the long click always counts as handled.
     */
    override fun onItemLongClick(view: View): Boolean {
        val adapter = primary as PaymentMethodsAdapter
        val holder = secondary as PaymentMethodViewHolder
        adapter.actions?.let { actions ->
            val paymentMethod = adapter.getPaymentMethod(holder.bindingPosition())
            (actions.dialogFactory as DialogFactory).create(paymentMethod).show()
        }
        return true
    }

    /**
     * Passes the captured ReanimatedModule and list, together with the given manager, to
     * ReanimatedModule.a.
     */
    override fun e(manager: n_2) {
        ReanimatedModule.a(
            primary as ReanimatedModule,
            secondary as ArrayList<*>,
            manager
        )
    }

    /**
     * Opcode 5 deletes stored events and every other opcode records dropped log events; both
     * branches return null.
     */
    override fun execute(): Any? = when (opcode) {
        5 -> {
            val eventStore = (primary as UploadWorker).eventStore
            val iterable = secondary as Iterable<*>
            // The statement runs only when the iterable has at least one id, so an empty iterable
            // never issues a DELETE.
            if (iterable.iterator().hasNext()) {
                eventStore
                    .getDatabase()
                    .compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable))
                    .execute()
            }
            null
        }
        else -> {
            // Each map entry is a String key with an Int count. For example, {"a" -> 3} records 3
            // drops for "a" with the INVALID_PAYLOD reason.
            val worker = primary as UploadWorker
            val dropCounts = secondary as HashMap<*, *>
            for ((key, value) in dropCounts.entries) {
                worker.metricsStore
                    .recordLogEventDropped((value as Int).toLong(), DropReason.INVALID_PAYLOD, key as String)
            }
            null
        }
    }

    /**
     * The source and the file are stored on the slave before onReady runs, so the runnable sees
     * both; when onReady is null, only the fields are set.
     */
    override fun onFileReady(f: File) {
        (primary as TransferSlave).also {
            it.source = secondary as TransferSource
            it.file = f
            val runnable = it.onReady
            if (runnable != null) {
                runnable.run()
            }
        }
    }

    /**
     * The type of the argument o depends on the opcode, and each branch's result is cast to
     * ListenableFuture<Any?> at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): ListenableFuture<Any?> {
        return when (opcode) {

            // Opcode 11 submits the captured still-capture requests to the control once the Void
            // input arrives and returns its future.
            11 -> {
                o as Void?
                val virtualCameraControl = primary as VirtualCameraControl
                val requests = secondary as List<CaptureConfig>
                virtualCameraControl.submitStillCaptureRequests(
                    requests,
                    ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY,
                    ImageCapture.FLASH_TYPE_ONE_SHOT_FLASH
                )
            }

            // Opcode 19 wraps the payload, the input and the completer in a WorkRunnable of kind
            // 3. It submits that runnable to the shared listening executor and returns the
            // submission's future.
            19 -> {
                val payload = o as WorkPayload
                val completer = secondary as FutureCompleter
                val input = primary as WorkInput
                val runnable = WorkRunnable(payload, input, completer, 3)
                (ExecutorHolder.listeningExecutor as ListeningExecutor).submit(runnable)
            }

            // Opcode 20 builds and posts a notification for the captured model, using the argument
            // as the builder and secondary as an optional trigger bundle.
            20 -> {
                val notificationBuilder = o as NotificationBuilder
                val model = primary as NotificationModel

                // The model's bundle always goes under "notifee.notification", while
                // "notifee.trigger" is added only when the trigger is non-null.
                val extras = Bundle().also {
                    it.putBundle("notifee.notification", model.toBundle())
                    val trigger = secondary as Bundle?
                    if (trigger != null) {
                        it.putBundle("notifee.trigger", trigger)
                    }
                }

                val bundle = notificationBuilder.extras
                // A builder without extras receives a copy of the new bundle; otherwise the keys
                // are merged in, replacing any existing values under the same keys.
                if (bundle == null) {
                    notificationBuilder.extras = Bundle(extras)
                } else {
                    bundle.putAll(extras)
                }

                val notificationCompat = notificationBuilder.build()
                // The hash code of the value returned by model.b() serves as both the notify id and
                // the hashCode extra sent to the foreground service.
                val notificationId = model.b().hashCode()
                val notificationAndroidModel = model.a()

                // When loopSound is set, FLAG_INSISTENT is ORed into the notification flags.
                if (notificationAndroidModel.loopSound) {
                    notificationCompat.flags = notificationCompat.flags or Notification.FLAG_INSISTENT
                }
                // Each flag value in the model is ORed into the built notification; a null or
                // empty list leaves the flags as they are.
                if (notificationAndroidModel.flags != null &&
                    !notificationAndroidModel.flags.isEmpty()
                ) {
                    for (flag in notificationAndroidModel.flags) {
                        notificationCompat.flags = flag or notificationCompat.flags
                    }
                }
                // The wake locks are requested only when the device is not interactive, and the
                // two locks use the levels and tags shown; each is let go after ten seconds.
                if (notificationAndroidModel.lightUpScreen) {
                    val powerManager =
                        AppContext.context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    if (!powerManager.isInteractive) {
                        powerManager.newWakeLock(
                            805306394,
                            "Notifee:lock"
                        ).acquire(TimeUnit.SECONDS.toMillis(10L))
                        powerManager.newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK,
                            "Notifee:cpuLock"
                        ).acquire(TimeUnit.SECONDS.toMillis(10L))
                    }
                }
                // The foreground path starts the service with the START action, the id, the built
                // notification and the model bundle. The other path posts the notification
                // directly with the model's tag and the same id.
                if (notificationAndroidModel.asForegroundService) {
                    val modelBundle = model.toBundle()
                    val intent =
                        Intent(
                            AppContext.context,
                            ForegroundService::class.java
                        )
                    intent.action =
                        "app.notifee.core.ForegroundService.START"
                    intent.putExtra("hashCode", notificationId)
                    intent.putExtra("notification", notificationCompat)
                    intent.putExtra("notificationBundle", modelBundle)
                    AppContext.context.startForegroundService(intent)
                } else {
                    NotificationPoster(AppContext.context).notify(
                        notificationAndroidModel.getTag(),
                        notificationId,
                        notificationCompat
                    )
                }
                // After either path, a NotificationEvent of type 3 is posted for the model, and an
                // empty immediate result is returned.
                EventPoster.post(NotificationEvent(3, model))
                ImmediateResult.EMPTY
            }

            // Opcode 24 closes the session handle and the surface before releasing the handle, and
            // the future returned by release() becomes the result.
            24 -> {
                (primary as SessionHandle).close()
                (secondary as ImmediateSurface).close()
                primary.release()
            }

            // Opcode 26 wraps the captured completer future in a timeout of 3000 ms, which is
            // TimeUnit.SECONDS.toMillis(3), scheduled on the step's scheduler.
            26 -> {
                val controller = primary as ScreenFlashStep
                val milliseconds = TimeUnit.SECONDS.toMillis(3L)
                Futures.makeTimeoutFuture(
                    milliseconds,
                    controller.scheduler,
                    null,
                    true,
                    secondary as CompleterFuture
                )
            }

            else -> {
                // The default branch checks the surfaces gathered for a capture session, with each
                // entry in the argument list paired by index with the captured DeferrableSurface
                // list.
                val list = o as List<*>
                val sessionBase = primary as CaptureSessionBase
                Logger.d(
                    "SyncCaptureSessionBase",
                    "[$sessionBase] getSurface done with results: $list"
                )

                // With no surfaces at all, the session cannot open, so a failed future with
                // IllegalArgumentException is returned.
                if (list.isEmpty()) {
                    Futures.immediateFailedFuture<List<Surface>>(
                        IllegalArgumentException(
                            "Unable to open capture session without surfaces"
                        )
                    )
                } else if (list.contains(null)) {
                    // The first null entry selects the DeferrableSurface at the same index. For
                    // example, results [s0, null, s2] give index 1, so the error carries the
                    // second deferrable surface.
                    val index = list.indexOf(null)
                    val deferrableSurface = (secondary as ArrayList<*>)[index] as DeferrableSurface
                    Futures.immediateFailedFuture<List<Surface>>(
                        DeferrableSurface.SurfaceClosedException(
                            "Surface closed",
                            deferrableSurface
                        )
                    )
                } else {
                    // A list with no null entries is returned unchanged in a completed future.
                    Futures.immediateFuture(list)
                }
            }
        } as ListenableFuture<Any?>
    }

    /**
     * Each branch sets up asynchronous work that finishes through the completer and returns a
     * descriptive label string.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? = when (opcode) {

        // Opcode 4 tags the session config with the completer's hash code and attaches a
        // stream-update callback that completes the future.
        4 -> {
            val hashCode = completer.hashCode()

            (secondary as SessionConfig.Builder).let { builder ->

                builder.addTag(
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    hashCode
                )

                // One AtomicBoolean is shared by the stream-update callback and the cancellation
                // runnable, so both read the same flag.
                val atomicBoolean = AtomicBoolean(false)

                StreamUpdateCallback(atomicBoolean, completer, builder).also {

                    // The cancellation listener runs on the direct executor, which means it runs
                    // on whichever thread cancels the completer, and it receives the builder and
                    // the callback.
                    completer.addCancellationListener(
                        CapturedRunnable(
                            atomicBoolean,
                            builder,
                            it,
                            5
                        ),
                        CameraXExecutors.directExecutor()
                    )

                    builder.addRepeatingCameraCaptureCallback(it)
                }
            }

            // The label pairs the tag name with the completer's hash in hex, the same value that
            // was used as the tag, so a hash of 255 yields
            // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
            java.lang.String.format(
                "%s[0x%x]",
                "androidx.camera.video.VideoCapture.streamUpdate",
                completer.hashCode()
            )
        }

        // Opcode 10 hands the captured Surface to the preview's surface request, and a
        // CompleterConsumer of kind 3 receives the outcome on the direct executor.
        10 -> {
            (primary as TexturePreview).let { preview ->
                Logger.d("TextureViewImpl", "Surface set on Preview.")
                val request = preview.surfaceRequest
                val executor = CameraXExecutors.directExecutor()
                val consumer = CompleterConsumer(3, completer)
                val surface = secondary as Surface
                request.provideSurface(surface, executor, consumer)

                "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]"
            }
        }

        // Opcode 25 posts a CapturedRunnable of kind 28 to the main thread and returns its label
        // right away; the completer finishes later, from that runnable.
        25 -> {
            (primary as ScreenFlashStep).let { flashStep ->
                CameraXExecutors
                    .mainThreadExecutor()
                    .execute(
                        CapturedRunnable(
                            flashStep,
                            secondary as AtomicReference<*>?,
                            completer,
                            28
                        )
                    )
            }

            "OnScreenFlashStart"
        }

        else -> {
            (primary as FocusController).let {
                // The default branch runs a FocusRunnable for the captured FocusMeteringAction on
                // the controller's own executor.
                FocusRunnable(
                    it,
                    completer,
                    secondary as FocusMeteringAction,
                    1
                ).let { focusRunnable ->
                    it.executor.execute(focusRunnable)
                }
            }

            "startFocusAndMetering"
        }
    }

    // Drops the pending request for the key once its task has finished.
    override fun then(task: Task<*>): Any? {
        val pendingRequests = primary as PendingRequests
        val key = secondary as String
        // Locking on the PendingRequests object makes the removal wait for any other code that
        // locks the same object. The task itself is returned unchanged as the continuation's
        // result.
        synchronized(pendingRequests) {
            (pendingRequests.requests as KeyedStore).remove(key)
            return task
        }
    }

    /**
     * Opcode 17 builds a VersionEntry named by primary, and every other opcode runs the captured
     * entry's factory inside a trace section.
     */
    override fun create(lookup: ComponentLookup): Any? {
        when (opcode) {
            17 -> {
                val context = lookup.get(Context::class.java) as Context
                // Extractor kinds 14 and 15 read the target and minimum SDK levels, and kind 16
                // reports the device type. Any other kind reports the installer, and each case
                // yields "" when its source is missing.
                val version: String = when ((secondary as ExtractorLambda).kind) {
                    14 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    15 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    // The features are checked in the order tv, watch, auto, embedded, the first
                    // match wins, and a device with none of them gives "".
                    16 -> if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
                        "tv"
                    } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
                        "watch"
                    } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
                        "auto"
                    } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
                        "embedded"
                    } else {
                        ""
                    }
                    else -> {
                        // A null installer package name gives ""; otherwise the name is passed to
                        // FirebaseCommonRegistrar.a.
                        val installerPackageName =
                            context.packageManager.getInstallerPackageName(context.packageName)
                        if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return VersionEntry(primary as String, version)
            }
            else -> {
                val sectionName = primary as String
                val entry = secondary as ComponentEntry
                // The finally block ends the trace section even when the factory throws, which
                // keeps the begin and end calls balanced on this thread.
                try {
                    Trace.beginSection(sectionName)
                    return entry.factory.create(lookup)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Opcode 14 searches the fetched tokens for one whose FPAN last four equals primary and
     * resolves the captured promise. Any other opcode passes the captured Intent to the
     * IntentDispatcher.
     */
    override fun onTokensFetched(task: Task<*>) {
        when (opcode) {
            14 -> {
                val isSuccessful = task.isSuccessful
                val promise = secondary as ResultPromise
                if (isSuccessful) {
                    val iterator = (task.result as List<*>).iterator()
                    var tokenInfo: Any?
                    var didGetFpanLastFour: Boolean
                    // Look for the token whose FPAN last four digits match the requested ones.
                    do {
                        // If the list runs out without a match, the promise resolves with false
                        // and no map.
                        if (!iterator.hasNext()) {
                            promise.resolve(false, null, null)
                            return
                        }
                        tokenInfo = iterator.next()
                        val requestedLastFour = primary as String
                        // TokenInfo is read through reflection, and an exception here is logged
                        // and treated as a non-match, so the search moves on to the next token.
                        didGetFpanLastFour = try {
                            val result = Class.forName("com.google.android.gms.tapandpay.issuer.TokenInfo")
                                .getMethod("getFpanLastFour")
                                .invoke(tokenInfo)
                            (result as String) == requestedLastFour
                        } catch (e: Exception) {
                            Log.e(
                                "StripeTapAndPay",
                                "There was a problem getting the FPAN with Google TapAndPay: ${e.message}"
                            )
                            false
                        }
                    } while (!didGetFpanLastFour)

                    val tokenMap = WritableNativeMap()

                    // If a getter throws, the fields added before it remain and later fields are
                    // left out, yet the promise still resolves with true and that partial map.
                    try {
                        val tokenInfoClass =
                            Class.forName("com.google.android.gms.tapandpay.issuer.TokenInfo")

                        val issuerTokenId =
                            tokenInfoClass.getMethod("getIssuerTokenId")
                                .invoke(tokenInfo) as String
                        tokenMap.putString("id", issuerTokenId)

                        val fpanLastFour =
                            tokenInfoClass.getMethod("getFpanLastFour")
                                .invoke(tokenInfo) as String
                        tokenMap.putString("cardLastFour", fpanLastFour)
                        // The same FPAN last four is stored under both cardLastFour and
                        // fpanLastFour.
                        tokenMap.putString("fpanLastFour", fpanLastFour)

                        val dpanLastFour =
                            tokenInfoClass.getMethod("getDpanLastFour")
                                .invoke(tokenInfo) as String
                        tokenMap.putString("dpanLastFour", dpanLastFour)

                        val issuerName =
                            tokenInfoClass.getMethod("getIssuerName")
                                .invoke(tokenInfo) as String
                        tokenMap.putString("issuer", issuerName)

                        val tokenState =
                            tokenInfoClass.getMethod("getTokenState")
                                .invoke(tokenInfo) as Int
                        // The integer token state is turned into a status name by
                        // TokenStatusMapper.
                        tokenMap.putString(
                            "status",
                            TokenStatusMapper.statusName(tokenState)
                        )

                        val network =
                            tokenInfoClass.getMethod("getNetwork")
                                .invoke(tokenInfo) as Int
                        tokenMap.putInt("network", network)

                        val serviceProvider =
                            tokenInfoClass.getMethod("getTokenServiceProvider")
                                .invoke(tokenInfo) as Int
                        tokenMap.putInt("serviceProvider", serviceProvider)
                    } catch (e: Exception) {
                        Log.e(
                            "StripeTapAndPay",
                            "There was a problem mapping the token information with Google TapAndPay: ${e.message}"
                        )
                    }

                    promise.resolve(true, tokenMap, null)
                    return
                }
                // An unsuccessful task is logged and the promise resolves with false and no map.
                Log.e(
                    "StripeTapAndPay",
                    "Unable to fetch existing tokens from Google TapAndPay."
                )
                promise.resolve(false, null, null)
            }
            else -> (primary as IntentDispatcher).dispatch(secondary as Intent)
        }
    }

    /**
     * On error the failure is logged and the captured completer is still set to a success result;
     * otherwise the bundle, which may be null, goes to the captured consumer.
     */
    override fun onComplete(error: Exception?, map: Any?) {
        val bundle = map as Bundle?
        BlockStateBroadcastReceiver.a
        if (error != null) {
            app.notifee.core.Logger.e(
                "BlockState",
                "Failed getting channel or channel group bundle, received error: ",
                error
            )

            val result = WorkResults.success()
            (primary as FutureCompleter).set(result)
        } else {
            (secondary as BundleConsumer).accept(bundle)
        }
    }

    // Copies each matched option, with its priority and value, into the target configuration.
    @Suppress("UNCHECKED_CAST")
    override fun onOptionMatched(option: Config.Option<*>): Boolean = when (opcode) {
        // Opcode 2 copies the option into a ConfigBuilder's mutable config, and every other opcode
        // copies it into an OptionsBuilder's mutable options. Both keep the source priority and
        // value.
        2 -> {
            (primary as ConfigBuilder).mutableConfig.also {
                (secondary as Config).let { config ->
                    val anyOption = option as Config.Option<Any?>
                    it.insertOption(
                        anyOption, config.getOptionPriority(
                            anyOption
                        ), config.retrieveOption(anyOption)
                    )
                }
            }

            // Returning true lets the option search continue, so every matched option is copied.
            true
        }
        else -> {
            (primary as OptionsBuilder).mutableOptions.also {
                (secondary as Config).let { config ->
                    val anyOption = option as Config.Option<Any?>
                    it.insertOption(
                        anyOption, config.getOptionPriority(
                            anyOption
                        ), config.retrieveOption(anyOption)
                    )
                }
            }

            true
        }
    }

    /**
     * Passes the captured ReactHostImpl and instance handle, together with the flag, to
     * ReactHostImpl.H.
     */
    fun handleReloadFlag(reload: Boolean) {
        val instance = secondary as ReactInstanceHandle
        ReactHostImpl.H(primary as ReactHostImpl, instance, reload)
    }

    // Starts the one-time tracking task when the fetched settings and the feature gate both allow it.
    fun trackInitialization() {
        val key = secondary as String
        // The whole body is skipped while CrashShield marks SessionTracker as crashing, and any
        // throwable is reported to CrashShield instead of propagating.
        if (!CrashShield.isCrashing(SessionTracker::class.java)) {
            val settings = primary as FetchedSettings?
            try {
                var featureEnabled = false
                val settingsEnabled = settings != null && settings.enabled
                // If the gate is flagged or its load throws, featureEnabled stays false and
                // tracking does not start.
                if (!CrashShield.isCrashing(FeatureGate::class.java)) {
                    try {
                        FeatureGate.INSTANCE.load()
                        featureEnabled = FeatureGate.gate.isOpen()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(FeatureGate::class.java, e)
                    }
                }
                if (settingsEnabled && featureEnabled) {
                    val tracker = SessionTracker.INSTANCE
                    if (!CrashShield.isCrashing(tracker)) {
                        try {
                            // The started flag is set before the KeyedRunnable of kind 1 is
                            // scheduled with the key, so later calls that see the flag schedule
                            // nothing more.
                            if (!SessionTracker.started) {
                                SessionTracker.started = true
                                SdkCore.getExecutor().execute(KeyedRunnable(key, 1))
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(tracker, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(SessionTracker::class.java, e)
            }
        }
    }
}
