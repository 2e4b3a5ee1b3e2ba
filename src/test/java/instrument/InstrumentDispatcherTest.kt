/*
 * The instrument dispatcher's jobs: uploading error reports, crash reporting with the crash
 * shield, the tracking switch, the ANR watchdog, executors, transport contexts from the event
 * store, sRGB gamma, cipher set-up and error forwarding.
 */
package instrument

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.components.ComponentRegistrar
import crash.CrashHandler
import deferred.Deferred
import executors.DefaultExecutor
import java.io.File
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import network.Requests
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import platform.PlatformBridge
import priority.Priority
import reports.ReportStore
import sdk.Env
import sdk.LogState
import tracking.TrackingSwitch
import transport.QueryCriteria
import watchdog.Watchdog
import watchdog.WatchdogManager

@RunWith(RobolectricTestRunner::class)
class InstrumentDispatcherTest {
  private val app = ApplicationProvider.getApplicationContext<Application>()
  /**
   * Saved so tearDown can put it back after the crash tests replace the default handler.
   */
  private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

  @Before
  fun setUp() {
    // The executor runs tasks inline, so uploads finish inside setFeatureEnabled; the posted
    // requests are cleared so each test counts only its own.
    Env.initialize(app, "1234")
    LogState.executor = java.util.concurrent.Executor { it.run() }
    Requests.posted.clear()
  }

  @After
  fun tearDown() {
    // Both the JVM default handler and the stored crash handler are reset, so a later test
    // installs its handler afresh.
    Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
    CrashHandler.instance = null
  }

  /**
   * Writes a JSON report under the given name into the report directory that the dispatcher scans.
   */
  private fun report(name: String, json: JSONObject) = File(ReportStore.reportDir(), name).apply { writeText(json.toString()) }

  /**
   * Picks the posted requests whose payload has the key and parses that field as a JSON array.
   */
  private fun sent(key: String) = Requests.posted.filter { it.payload.has(key) }.map { JSONArray(it.payload.getString(key)) }

  @Test
  fun errorReportsWithMessageAndTimeAreSentNewestFirstAndDeleted() {
    val older = report("error_log_1.json", JSONObject().put("timestamp", 10).put("error_message", "older"))
    val newer = report("error_log_2.json", JSONObject().put("timestamp", 20).put("error_message", "newer"))
    val bare = report("error_log_3.json", JSONObject().put("timestamp", 30))
    // Enabling kind 20 uploads the stored error reports in one request to "1234/instruments".
    InstrumentDispatcher(20).setFeatureEnabled(true)

    assertEquals("1234/instruments", Requests.posted.single().path)
    val reports = sent("error_reports").single()
    // Reports go newest first by timestamp: 20 ("newer") before 10 ("older").
    assertEquals(listOf("newer", "older"), (0 until reports.length()).map { JSONObject(reports.getString(it)).getString("error_message") })
    assertFalse(older.exists() || newer.exists())
    // Only sent reports are deleted; the one without error_message is neither sent nor removed.
    assertTrue(bare.exists())
  }

  @Test
  fun errorReportsStayWhileRestrictedOrDisabled() {
    report("error_log_4.json", JSONObject().put("timestamp", 10).put("error_message", "kept"))
    // Neither a disabled feature nor an enabled one while restricted posts anything; the finally
    // block resets the restriction even if enabling throws.
    InstrumentDispatcher(20).setFeatureEnabled(false)
    features.InstrumentUtility.restricted = true
    try {
      InstrumentDispatcher(20).setFeatureEnabled(true)
    } finally {
      features.InstrumentUtility.restricted = false
    }
    assertTrue(Requests.posted.isEmpty())
  }

  @Test
  fun crashReportingInstallsOneHandlerAndSendsStoredReports() {
    val crashLog = report("crash_log_5.json", JSONObject().put("timestamp", 5).put("callstack", "at a").put("reason", "x"))
    val shieldLog = report("shield_log_6.json", JSONObject().put("timestamp", 6).put("callstack", "at b"))
    // A shield log without a callstack counts as invalid and is kept.
    val invalid = report("shield_log_7.json", JSONObject().put("timestamp", 7))
    val previous = ArrayList<Throwable>()
    // This handler is installed first, so the crash handler is expected to hand crashes on to it.
    Thread.setDefaultUncaughtExceptionHandler { _, e -> previous.add(e) }

    InstrumentDispatcher(19).setFeatureEnabled(true)
    val handler = Thread.getDefaultUncaughtExceptionHandler()
    assertSame(CrashHandler.instance, handler)
    // A second enable keeps the same handler instead of wrapping it again.
    InstrumentDispatcher(19).setFeatureEnabled(true)
    assertSame(handler, Thread.getDefaultUncaughtExceptionHandler())

    assertEquals("at a", sent("crash_reports").single().getJSONObject(0).getString("callstack"))
    assertEquals("at b", JSONObject(Requests.posted.single { it.payload.has("crash_shield") }.payload.getString("crash_shield")).getString("callstack"))
    assertFalse(crashLog.exists() || shieldLog.exists())
    assertTrue(invalid.exists())
    // Crash reporting turns the platform bridge on; it is switched off again so later steps are
    // not shielded.
    assertTrue(PlatformBridge.enabled)
    PlatformBridge.enabled = false

    // A crash is stored as a crash log and handed on to the previous handler.
    val crash = IllegalStateException("boom")
    // Calling the handler stores a crash log whose callstack holds the exception message, and
    // passes the same exception to the previous handler.
    handler.uncaughtException(Thread.currentThread(), crash)
    assertEquals(listOf<Throwable>(crash), previous)
    val stored = ReportStore.reportDir()!!.listFiles { _, name -> name.startsWith("crash_log_") }!!.single()
    assertTrue(ReportStore.readJson(stored.name)!!.getString("callstack").contains("boom"))
  }

  @Test
  fun trackingSwitchFollowsTheFlag() {
    // The tracking switch follows the flag given to kind 0.
    InstrumentDispatcher(0).setFeatureEnabled(true)
    assertTrue(TrackingSwitch.enabled.get())
    InstrumentDispatcher(0).setFeatureEnabled(false)
    assertFalse(TrackingSwitch.enabled.get())
  }

  @Test
  fun watchdogStartsOnceSendingStoredAnrLogsAndReportsABlockedMainThread() {
    val anr = report("anr_log_1.json", JSONObject().put("timestamp", 1).put("callstack", "at main"))
    // A watchdog the crash shield has disabled is not scheduled (so this test runs none in the background).
    PlatformBridge.enabled = true
    PlatformBridge.handleThrowable(Watchdog::class.java, IllegalStateException("shielded"))
    PlatformBridge.enabled = false
    // Kind 7 starts the manager and sends, then deletes, the stored ANR log.
    InstrumentDispatcher(7).setFeatureEnabled(true)
    assertTrue(WatchdogManager.started.get())
    assertFalse(anr.exists())
    assertEquals(1, sent("anr_reports").size)
    // A second enable neither starts the manager again nor posts again, so the count stays at 1.
    InstrumentDispatcher(7).setFeatureEnabled(true)
    assertEquals(1, Requests.posted.size)

    // The main looper is paused here, so the first check's ping never runs: the second finds it blocked.
    Watchdog.checkTask.run()
    Watchdog.checkTask.run()
    val stored = ReportStore.reportDir()!!.listFiles { _, name -> name.startsWith("anr_log_") }!!.single()
    assertEquals("Application Not Responding", ReportStore.readJson(stored.name)!!.getString("reason"))
  }

  @Test
  fun executorsByKind() {
    // Kind 3 returns the same executor each time, kinds 4 and 5 different ones, and kind 1 the
    // shared default instance.
    val background = InstrumentDispatcher(3).getExecutor(null)
    assertSame(background, InstrumentDispatcher(3).getExecutor(null))
    assertNotSame(background, InstrumentDispatcher(4).getExecutor(null))
    assertNotSame(background, InstrumentDispatcher(5).getExecutor(null))
    assertSame(DefaultExecutor.INSTANCE, InstrumentDispatcher(1).getExecutor(null))
  }

  @Test
  fun transportContextsWithEventsAreRead() {
    // An in-memory database with only the two tables the query reads.
    val db = SQLiteDatabase.create(null)
    db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
    db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
    // The extras column holds the Base64 text of the bytes 1 and 2, which are expected back
    // decoded.
    db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?)", arrayOf(Base64.encodeToString(byteArrayOf(1, 2), 0)))
    db.execSQL("INSERT INTO transport_contexts VALUES (2, 'idle', 0, NULL)")
    db.execSQL("INSERT INTO transport_contexts VALUES (3, 'log', 1, NULL)")
    // Contexts 1 and 3 have events and context 2 has none, so only "cct" and "log" are returned.
    db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (3)")

    @Suppress("UNCHECKED_CAST")
    val contexts = (InstrumentDispatcher(0).apply(db) as List<QueryCriteria>).sortedBy { it.backendName }
    assertEquals(listOf("cct", "log"), contexts.map { it.backendName })
    // The stored integers 2 and 1 are expected back as HIGHEST and VERY_LOW.
    assertEquals(listOf(Priority.HIGHEST, Priority.VERY_LOW), contexts.map { it.priority })
    assertEquals(listOf(1.toByte(), 2.toByte()), contexts[0].extras!!.toList())
    assertEquals(null, contexts[1].extras)
  }

  @Test
  fun srgbGammaByKind() {
    // Kind 16 applies the sRGB transfer: 1.055 × 0.5^(1/2.4) − 0.055 ≈ 0.7354, mirrored for
    // negative input, while small values are scaled linearly: 0.001 × 12.92 = 0.01292.
    assertEquals(0.7354, InstrumentDispatcher(16).applyGamma(0.5), 1e-4)
    assertEquals(-0.7354, InstrumentDispatcher(16).applyGamma(-0.5), 1e-4)
    assertEquals(0.01292, InstrumentDispatcher(16).applyGamma(0.001), 1e-6)
    // Kind 17 inverts kind 16, and kind 1 leaves the value unchanged.
    assertEquals(0.5, InstrumentDispatcher(17).applyGamma(0.7354), 1e-4)
    assertEquals(0.001, InstrumentDispatcher(17).applyGamma(0.01292), 1e-6)
    assertEquals(0.5, InstrumentDispatcher(1).applyGamma(0.5), 0.0)
  }

  @Test
  fun ciphersAreInitialisedForEachDirection() {
    // A 16-byte AES key of bytes 0 to 15; text encrypted after one initialisation must decrypt
    // after the other.
    val key = SecretKeySpec(ByteArray(16) { it.toByte() }, "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    InstrumentDispatcher(0).initEncryptCipher(cipher, key, null)
    val sealed = cipher.doFinal("secret".toByteArray())
    InstrumentDispatcher(0).initDecryptCipher(cipher, key, null)
    assertEquals("secret", String(cipher.doFinal(sealed)))
  }

  @Test
  fun errorsAreWrappedVerifiedAndLogged() {
    val cause = IOException("disk")
    // The checked exception comes back wrapped in a RuntimeException whose cause is the original.
    try {
      InstrumentDispatcher(0).handleException(cause)
      throw AssertionError("not thrown")
    } catch (e: RuntimeException) {
      assertSame(cause, e.cause)
    }
    // Kind 2 accepts null, while kind 1 fails with ClassCastException when given a Deferred that
    // yields a string.
    InstrumentDispatcher(2).verify(null)
    try {
      InstrumentDispatcher(1).verify(object : Deferred { override fun get(): Any? = "value" })
      throw AssertionError("not thrown")
    } catch (e: ClassCastException) {
    }
    val components = listOf<Any?>("a", "b")
    // The registrar's components are returned as they are.
    assertEquals(components, InstrumentDispatcher(0).collectComponents(object : ComponentRegistrar { override fun getComponents() = components }))
    InstrumentDispatcher(0).logSettingsError(cause)
    // The settings error is logged once under the FirebaseCrashlytics tag.
    assertEquals("Error fetching settings.", ShadowLog.getLogsForTag("FirebaseCrashlytics").single().msg)
  }
}
