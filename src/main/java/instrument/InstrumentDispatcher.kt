/*
 * Routes many unrelated interface callbacks through one class, choosing behaviour by the `kind`
 * value fixed at construction. Its main path is `setFeatureEnabled`, where each kind turns on a
 * different runtime facility: uploading stored error reports, installing a crash handler and
 * sending crash reports, flipping a tracking switch, or starting a periodic watchdog. Those
 * branches share static state in `Env`, `ReportStore`, `CrashHandler`, `WatchdogManager` and
 * `PlatformBridge`, and most do work only once `Env` reports it is initialized. The remaining
 * methods read transport contexts from SQLite, convert colour values, pick a scheduled executor
 * and forward or wrap errors.
 */
package instrument

import features.CipherInitializer
import features.FeatureFlags
import features.InstrumentUtility
import features.Feature
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import reports.CrashShield
import reports.CrashReportReader
import reports.ReportStore
import transport.QueryCriteria
import platform.PlatformBridge
import com.facebook.react.bridge.queue.QueueThreadExceptionHandler
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.Key
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.inject.Provider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdk.Env
import sdk.UploadTask
import sdk.RequestBatch
import sdk.LogState
import components.Container
import components.FailureListener
import components.FeatureListener
import deferred.Verifier
import deferred.Deferred
import colors.GammaCorrector
import events.EventSink
import sources.ExecutorSource
import handlers.Supplier
import handlers.ExceptionHandler
import logging.ErrorLogger
import crash.CrashHandler
import checks.StartupChecks
import tracking.TrackingSwitch
import errors.ErrorReport
import crashreport.ReportCallback
import filters.ReportNameFilter
import comparators.ReportComparator
import network.Requests
import values.ProvidedValue
import executors.DefaultExecutor
import priority.PriorityCodes
import watchdog.Watchdog
import watchdog.WatchdogManager

class InstrumentDispatcher(val kind: Int) : CipherInitializer, FailureListener, Verifier, FeatureListener, Provider<Any>, GammaCorrector, ErrorLogger, EventSink, QueueThreadExceptionHandler, ExecutorSource, Supplier, ExceptionHandler {
    /**
     * The key is passed to `Cipher.init` as given; a null cipher fails with NullPointerException
     * at `!!`.
     */
    override fun initEncryptCipher(cipher: Cipher?, key: Key?, stream: ByteArrayOutputStream?) {
        cipher!!.init(Cipher.ENCRYPT_MODE, key)
    }
    override fun initDecryptCipher(cipher: Cipher?, key: Key?, stream: ByteArrayInputStream?) {
        cipher!!.init(Cipher.DECRYPT_MODE, key)
    }
    override fun onFailure(e: Exception?) {
    }
    /**
     * Returns the same shared `ProvidedValue.instance` on every call, whatever the `kind`.
     */
    override fun get(): Any? {
        return ProvidedValue.instance
    }
    override fun setFeatureEnabled(enabled: Boolean) {
        // Only kind 0 acts on `enabled == false`; the other branches do nothing when disabling.
        when (kind) {
        20 -> if (enabled) {
                if (Env.isInitialized()) {
                    if (!InstrumentUtility.isRestricted()) {
                        val file = ReportStore.reportDir()
                        // Reports are picked by `ReportNameFilter(8)`; a missing report directory
                        // gives an empty array, so nothing is sent.
                        val reportFiles: Array<File> = if (file == null) arrayOf<File>() else file.listFiles(ReportNameFilter(8)) ?: arrayOf<File>()
                        val reports = ArrayList<Any>()
                        for (reportFile in reportFiles) {
                            val report = ErrorReport()
                            report.filename = reportFile.name
                            val json = ReportStore.readJson(report.filename)
                            if (json != null) {
                                // `optLong` falls back to 0, so a parsed file with no timestamp
                                // key still gets 0 rather than null.
                                report.timestamp = json.optLong("timestamp", 0L)
                                report.message = json.optString("error_message", null)
                            }
                            // Only reports that end up with both a message and a timestamp are
                            // kept for sending.
                            if (report.message == null || report.timestamp == null) continue
                            reports.add(report)
                        }
                        reports.sortWith(ReportComparator(8))
                        val array = JSONArray()
                        var n = 0
                        // At most 1000 reports are sent
                        while (n < reports.size && n < 1000) {
                            // After sorting, the first 1000 entries go into the array; with 1500
                            // valid reports, indexes 0 to 999 are put and the rest are left out.
                            array.put(reports[n])
                            n++
                        }
                        // The callback receives the whole sorted list, not only the part that was
                        // put into the array.
                        ReportStore.sendReports("error_reports", array, ReportCallback(1, reports))
                    }
                }
            }

            19 -> if (enabled) {
                // Holding `CrashHandler.lock` makes the check-then-install below atomic, so two
                // threads enabling at once cannot both install a handler.
                synchronized(CrashHandler.lock) {
                    if (Env.isInitialized()) {
                        StartupChecks.run()
                    }
                    if (CrashHandler.instance != null) {
                        Log.w("M5.a", "Already enabled!")
                    } else {
                        // The current default handler is captured first and handed to the new
                        // `CrashHandler`, which then becomes the process-wide default.
                        val handler = Thread.getDefaultUncaughtExceptionHandler()
                        CrashHandler(handler).also { CrashHandler.instance = it }.let {
                            Thread.setDefaultUncaughtExceptionHandler(it)
                        }
                    }
                }
                if (FeatureFlags.isEnabled(Feature.CrashShield)) {
                    CrashShield.enabled = true
                    if (Env.isInitialized() && !InstrumentUtility.isRestricted()) {
                        val file = ReportStore.reportDir()
                        // The elvis fallback turns a null `listFiles` result into an empty array,
                        // so the loop simply runs zero times.
                        val reportFiles = if (file == null) arrayOf<File>() else file.listFiles(ReportNameFilter(5)) ?: arrayOf<File>()
                        val requests = ArrayList<Any>()
                        for (reportFile in reportFiles) {
                            val crashReport = CrashReportReader.read(reportFile)
                            if (!crashReport.isValid()) continue
                            val payload = JSONObject()
                            // A `JSONException` from building one payload drops only that report;
                            // the remaining files are still turned into requests.
                            try {
                                payload.put("crash_shield", crashReport.toString())
                                val format = String.format("%s/instruments", LogState.basePath())
                                val callback = ReportCallback(0, crashReport)
                                requests.add(Requests.newPostRequest(null, format, payload, callback))
                            } catch (e: JSONException) {
                                // The report is skipped
                            }
                        }
                        // A batch is built and executed only when at least one request exists;
                        // `prepareBatch` is applied before the batch is wrapped in the task.
                        if (!requests.isEmpty()) {
                            val batch = RequestBatch(requests)
                            InstrumentUtility.prepareBatch(batch)
                            val task = UploadTask(batch)
                            // The empty `Void` array is spread into the varargs parameter of
                            // `executeOnExecutor`, so the task gets no arguments.
                            task.executeOnExecutor(LogState.executor(), *arrayOf<Void>())
                        }
                    }
                    PlatformBridge.enabled = true
                }
                FeatureFlags.isEnabled(Feature.ThreadCheck)
            }

            // Both directions share one pattern: skip when `PlatformBridge` has disabled
            // `TrackingSwitch`, otherwise send any throwable to `handleThrowable` for that class
            // rather than letting it propagate.
            0 -> if (enabled) {
                if (!PlatformBridge.isDisabled(TrackingSwitch::class.java)) {
                    try {
                        TrackingSwitch.enabled.set(true)
                    } catch (throwable: Throwable) {
                        PlatformBridge.handleThrowable(TrackingSwitch::class.java, throwable)
                    }
                }
            } else {
                if (!PlatformBridge.isDisabled(TrackingSwitch::class.java)) {
                    try {
                        TrackingSwitch.enabled.set(false)
                    } catch (throwable: Throwable) {
                        PlatformBridge.handleThrowable(TrackingSwitch::class.java, throwable)
                    }
                }
            }
        else -> if (enabled) {
                val managerClass = WatchdogManager::class.java
                // Locking on the `WatchdogManager` class object, together with
                // `started.getAndSet(true)` below, keeps the start-up block from running twice.
                synchronized(managerClass) {
                    if (!PlatformBridge.isDisabled(managerClass)) {
                        try {
                            // Starts only once
                            if (!WatchdogManager.started.getAndSet(true)) {
                                if (Env.isInitialized()) {
                                    // Pending work is processed only when `Env` is already
                                    // initialized; the watchdog is scheduled either way.
                                    WatchdogManager.processPending()
                                }
                                if (!PlatformBridge.isDisabled(Watchdog::class.java)) {
                                    try {
                                        // The first check runs at once, and each later run begins
                                        // 500 ms after the previous one finishes, because this is
                                        // fixed-delay rather than fixed-rate scheduling.
                                        Watchdog.scheduler.scheduleWithFixedDelay(Watchdog.checkTask, 0L, 500L, TimeUnit.MILLISECONDS)
                                    } catch (throwable: Throwable) {
                                        // This inner catch reports a scheduling failure against
                                        // `Watchdog`, while the outer catch reports failures
                                        // against `WatchdogManager`.
                                        PlatformBridge.handleThrowable(Watchdog::class.java, throwable)
                                    }
                                }
                            }
                        } catch (throwable: Throwable) {
                            PlatformBridge.handleThrowable(managerClass, throwable)
                        }
                    }
                }
            }
        }
    }
    override fun apply(y: Any?): Any {
        // The argument must be a `SQLiteDatabase`; any other type fails with ClassCastException.
        val database = y as SQLiteDatabase
        val arrayList = ArrayList<QueryCriteria>()
        // Joining with `events` and using `distinct` yields each transport context once, and only
        // when at least one event references it.
        val cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>())
        try {
            while (cursor.moveToNext()) {
                val builder = QueryCriteria.builder()
                builder.setBackendName(cursor.getString(1))
                // Column 1 supplies the backend name, and column 2 is converted through
                // `PriorityCodes.fromValue`.
                builder.priority = PriorityCodes.fromValue(cursor.getInt(2))
                val extras = cursor.getString(3)
                // A null extras column stays null; a non-null one is Base64-decoded in the default
                // mode.
                builder.extras = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                arrayList.add(builder.build())
            }
        } finally {
            // The cursor is closed in `finally`, so it is released even if decoding or `build()`
            // throws partway through the rows.
            cursor.close()
        }
        return arrayList
    }
    override fun collectComponents(componentRegistrar: ComponentRegistrar?): List<Any?> {
        // Returns the registrar's component list unchanged; a null registrar fails at `!!`.
        return componentRegistrar!!.getComponents()
    }
    override fun verify(deferred: Deferred?) {
        when (kind) {
            // Kind 2 accepts the deferred without reading it.
            2 -> return
            else -> {
                // The provided value never has the expected type
                deferred!!.get()!!
                throw ClassCastException()
            }
        }
    }
    override fun applyGamma(value: Double): Double {
        when (kind) {
            16 ->  {
                // sRGB encoding
                var x = value
                if (x < 0.0) {
                    x = -x
                }
                // The sign is stripped, the magnitude goes through either the power branch or the
                // linear branch depending on the threshold, and `copySign` restores the sign. For
                // -0.5, x is 0.5, takes the power branch, and the result is negated.
                return Math.copySign(if (x >= 0.0031308049535603718) (Math.pow(x, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 else x / 0.07739938080495357, value)
            }
            17 ->  {
                // sRGB decoding
                var x = value
                if (x < 0.0) {
                    x = -x
                }
                // Uses the same sign handling as the encoding branch, with a linear segment below
                // the threshold and a power curve above it.
                return Math.copySign(if (x >= 0.04045) Math.pow(0.9478672985781991 * x + 0.05213270142180095, 2.4) else x * 0.07739938080495357, value)
            }
        }
        // Kinds other than 16 and 17 return the input unchanged.
        return value
    }
    override fun getExecutor(container: Container?): Any {
        when (kind) {
            // Kinds 5, 4 and 3 read `ExecutorsRegistrar` fields b, c and a respectively; every
            // other kind falls through to `DefaultExecutor.INSTANCE`.
            5 ->  {
                return ExecutorsRegistrar.b.get()
            }
            4 ->  {
                return ExecutorsRegistrar.c.get()
            }
            3 ->  {
                return ExecutorsRegistrar.a.get()
            }
        }
        return DefaultExecutor.INSTANCE
    }
    private fun handleEvent(deferred: Deferred?) {
    }
    override fun handleException(e: Exception?) {
        // Wraps the exception in an unchecked RuntimeException, so callers need no checked
        // handling and the original remains available as the cause.
        throw RuntimeException(e)
    }
    override fun logSettingsError(e: Exception?) {
        // Logs the error and returns, so a settings fetch failure does not propagate any further
        // from here.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }
}
