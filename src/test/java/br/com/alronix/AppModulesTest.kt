/*
 * The app's own native modules, taken from the started host by their JS names and called as
 * JavaScript calls them: launcher icons, location sharing with its service and buffered points,
 * the battery level, and AsyncStorage's clear and getAllKeys over the RKStorage database.
 */
package br.com.alronix

import android.Manifest
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.solvinix.DatabaseHelper
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
import holders.ReactHostHolder
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Each test starts from a freshly launched MainActivity and reaches the app's modules through the
 * React context of the host that launch created.
 */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {

  /**
   * The application instance Robolectric creates, used for shared preferences, the package
   * manager, permissions and started-service queues.
   */
  private val app = ApplicationProvider.getApplicationContext<MainApplication>()
  /**
   * Kept so a test can drive the activity's lifecycle, as the icon test does with pause.
   */
  private lateinit var controller: ActivityController<MainActivity>
  private lateinit var context: ReactContext

  /**
   * The static holders are cleared before launch so setup builds a new host and database helper
   * instead of reusing the previous test's, which would carry over its modules and stored data.
   */
  @Before
  fun launch() {
    ReactHostHolder.reactHost = null
    DatabaseHelper.instance = null
    controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // The host's React context must already exist once setup returns; the `!!` fails the test
    // otherwise.
    context = ReactHostHolder.reactHost!!.currentReactContext!!
  }

  /**
   * The cast is unchecked, so asking for the wrong type under a JS name only fails where the
   * result is first used as that type.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> module(name: String) = context.getNativeModule(name) as T

  /**
   * The promise is read straight after the call, so this relies on the native method settling it
   * before returning.
   */
  private fun call(method: (TestPromise) -> Unit) = TestPromise().also(method)

  /**
   * Callback-style methods may answer on another thread, so the arguments are captured and a latch
   * waits up to 10 seconds; if the callback never fires, the assertion fails instead of hanging.
   */
  private fun answer(method: (Callback) -> Unit): Array<out Any?> {
    val latch = CountDownLatch(1)
    var args: Array<out Any?> = emptyArray()
    method(object : Callback {
      override fun invoke(vararg args2: Any?) {
        args = args2
        latch.countDown()
      }
    })
    assertTrue(latch.await(10, TimeUnit.SECONDS))
    return args
  }

  /**
   * The same preferences file the location module writes, read back to check what start and stop
   * stored.
   */
  private fun store() = app.getSharedPreferences("share_location_store", Context.MODE_PRIVATE)

  @Test
  fun appIconStagesTheKeyAndEnablesOnlyItsAliasOnPause() {
    val icons = module<AppIconModule>("AppIcon")
    // With nothing set yet, getIcon reports "default".
    assertEquals("default", call { icons.getIcon(it) }.resolved)
    // setIcon resolves with the key at once, but the launcher aliases are only switched later, on
    // pause.
    assertEquals("AppIconNeon", call { icons.setIcon("AppIconNeon", it) }.resolved)
    assertEquals("AppIconNeon", call { icons.getIcon(it) }.resolved)

    controller.pause()
    val pm = app.packageManager
    for (suffix in AppIconModule.ALIASES.values) {
      // Of all alias suffixes, only "Neon" (the suffix of the staged key) should be enabled, and
      // every other MainActivity alias disabled.
      val expected = if (suffix == "Neon") PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
      assertEquals(suffix, expected, pm.getComponentEnabledSetting(ComponentName(app, "br.com.alronix.MainActivity$suffix")))
    }
    // Once applied, the saved choice is what getIcon reports.
    assertEquals("AppIconNeon", call { icons.getIcon(it) }.resolved)
  }

  @Test
  fun appIconRejectsAnUnknownKey() {
    val icons = module<AppIconModule>("AppIcon")
    // An unknown key is rejected with code "unknown" and stages nothing, so getIcon still reports
    // "default".
    assertEquals("unknown", call { icons.setIcon("AppIconNope", it) }.rejectedCode)
    assertEquals("default", call { icons.getIcon(it) }.resolved)
  }

  @Test
  fun shareLocationRunsTheServiceThatStoresSampledPoints() {
    // Fine location permission is granted first so the service can register for updates.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val share = module<ShareLocationForegroundModule>("ShareLocationForeground")
    val config = Arguments.createMap().apply {
      putString("missionsUsersId", "42")
      putInt("intervalSeconds", 2)
      putDouble("startedAt", 1000.0)
    }
    val started = call { share.start(config, it) }
    // The promise must have settled, and not as a rejection.
    assertTrue(started.settled && started.rejectedCode == null)
    assertEquals(42L, store().getLong("missions_users_id", 0))
    // The requested interval of 2 seconds is expected to be stored, and passed to the service, as
    // 5.
    assertEquals(5, store().getInt("interval_seconds", 0))
    assertEquals(1000L, store().getLong("started_at", 0))
    assertTrue(store().getBoolean("active", false))

    // nextStartedService takes the intent start sent; the service is then built from it and given
    // onStartCommand with start id 1.
    val startIntent = shadowOf(app).nextStartedService
    assertEquals(5, startIntent.getIntExtra("interval_seconds", 0))
    val service = Robolectric.buildService(ShareLocationForegroundService::class.java, startIntent).create().startCommand(0, 1).get()
    assertNotNull(shadowOf(service).lastForegroundNotification)

    val location = Location(LocationManager.GPS_PROVIDER).apply {
      latitude = -23.5
      longitude = -46.6
      accuracy = 8f
      time = System.currentTimeMillis()
    }
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    // Idling the main looper delivers the simulated fix to the service's listener, which buffers
    // it as a pending point.
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(1, call { share.getPendingPointCount(it) }.resolved)
    val points = (call { share.drainPendingPoints(it) }.resolved as ReadableArray).toArrayList()
    val point = points.single() as Map<*, *>
    assertEquals(-23.5, point["lat"])
    assertEquals(-46.6, point["lng"])
    assertEquals(8.0, point["accuracy"])
    assertEquals("native", point["source"])
    // Draining empties the buffer, so the count drops from 1 to 0.
    assertEquals(0, call { share.getPendingPointCount(it) }.resolved)

    call { share.stop(it) }
    val stopIntent = shadowOf(app).nextStartedService
    assertEquals(ShareLocationForegroundService.ACTION_STOP, stopIntent.action)
    // The stop intent is handed to the service by hand, with start id 2; the service stops itself
    // and clears the active flag.
    service.onStartCommand(stopIntent, 0, 2)
    assertTrue(shadowOf(service).isStoppedBySelf)
    assertTrue(!store().getBoolean("active", true))
  }

  @Test
  fun shareLocationStartChecksTheIdAndDefaultsTheInterval() {
    val share = module<ShareLocationForegroundModule>("ShareLocationForeground")
    // An empty map and a non-numeric id are both rejected, and neither starts a service.
    assertEquals("share_location_invalid_config", call { share.start(Arguments.createMap(), it) }.rejectedCode)
    val letters = Arguments.createMap().apply { putString("missionsUsersId", "abc") }
    assertEquals("share_location_invalid_config", call { share.start(letters, it) }.rejectedCode)
    assertNull(shadowOf(app).nextStartedService)

    // An id passed as the number 7.0 is accepted and stored as 7L, and with no interval given the
    // stored default is 60.
    val number = Arguments.createMap().apply { putDouble("missionsUsersId", 7.0) }
    assertNull(call { share.start(number, it) }.rejectedCode)
    assertEquals(7L, store().getLong("missions_users_id", 0))
    assertEquals(60, store().getInt("interval_seconds", 0))
  }

  @Test
  fun pendingPointsOfAnEmptyOrCorruptStoreAreNone() {
    val share = module<ShareLocationForegroundModule>("ShareLocationForeground")
    assertEquals(0, (call { share.drainPendingPoints(it) }.resolved as ReadableArray).size())
    // commit writes synchronously, so the module reads the unparsable value and reports a count of
    // 0 rather than failing.
    store().edit().putString("points", "not json").commit()
    assertEquals(0, call { share.getPendingPointCount(it) }.resolved)
  }

  @Test
  fun batteryLevelIsReadFromTheStickyBroadcast() {
    val share = module<ShareLocationForegroundModule>("ShareLocationForeground")
    // With no battery broadcast yet, the level resolves as null.
    assertNull(call { share.getBatteryLevelPercent(it) }.resolved)
    app.sendStickyBroadcast(
      Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 50)
    )
    // The level is scaled by the broadcast's scale: 37 of 50 gives 74 percent.
    assertEquals(74, call { share.getBatteryLevelPercent(it) }.resolved)
  }

  @Test
  fun asyncStorageListsAndClearsTheStoredKeys() {
    val storage = module<AsyncStorageModule>("RNCAsyncStorage")
    // The callback's second argument holds the key array, which is empty on a new database.
    assertEquals(0, (answer { storage.getAllKeys(it) }[1] as ReadableArray).size())
    val database = AsyncStorageModule.a(storage).getDatabase()
    // Rows go straight into the catalystLocalStorage table, with key and value columns, so
    // getAllKeys is checked against data it did not write itself.
    for (key in listOf("token", "user")) {
      database.insert("catalystLocalStorage", null, ContentValues().apply { put("key", key); put("value", "{}") })
    }

    val listed = answer { storage.getAllKeys(it) }
    // On success the error slot is null; the keys are sorted before comparison because their order
    // is not asserted.
    assertNull(listed[0])
    assertEquals(listOf("token", "user"), (listed[1] as ReadableArray).toArrayList().sortedBy { it as String })

    // clear answers with no arguments at all on success, after which no keys remain.
    assertEquals(0, answer { storage.clear(it) }.size)
    assertEquals(0, (answer { storage.getAllKeys(it) }[1] as ReadableArray).size())
  }

  @Test
  fun asyncStorageReportsADatabaseThatCannotOpen() {
    // A folder with a file in it, where the database file belongs, can be neither opened nor
    // deleted.
    File(app.getDatabasePath("RKStorage"), "held").apply { parentFile!!.mkdirs() }.createNewFile()
    val storage = module<AsyncStorageModule>("RNCAsyncStorage")
    val listed = answer { storage.getAllKeys(it) }
    // The failure arrives as an error map whose message is "Database Error", with a null key list.
    assertEquals("Database Error", (listed[0] as ReadableMap).getString("message"))
    assertNull(listed[1])
  }
}
