/*
 * The challenge helpers: back-stack entries, the timeout error, usage lookup, counters, list
 * clearing, token removal and leak reports.
 */
package payments.challenge

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.test.core.app.ApplicationProvider
import com.stripe.android.model.StripeIntent
import messages.ChallengeRequest
import messages.ErrorDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import references.TrackedReference
import session.SessionStore

/**
 * Tests the challenge helpers in ChallengeUtils, both its companion functions and one instance's
 * methods, under Robolectric so that an Application context and a captured log are available.
 * Back-stack entries made from the same destination keep that destination but get different ids.
 * The timeout error carries the request's values. Usage lookup, counters and list clearing are
 * checked directly. Access-token removal goes through the shared SessionStore map, and leak
 * reports are read back from ShadowLog.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeUtilsTest {
  /**
   * JUnit builds a new test object for each test, so each test gets its own ChallengeUtils.
   */
  private val utils = ChallengeUtils()

  @Test
  fun destinationEntriesGetFreshIds() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val destination = NavDestination("test")
    val first = ChallengeUtils.createDestinationEntry(app, destination, null, Lifecycle.State.RESUMED, null)
    val second = ChallengeUtils.createDestinationEntry(app, destination, null, Lifecycle.State.RESUMED, null)
    assertSame(destination, first.destination)
    // Same destination, arguments and state, yet the ids differ, so each call must make a new id.
    assertNotEquals(first.id, second.id)
  }

  @Test
  fun timeoutErrorEchoesTheRequest() {
    val error = ChallengeUtils.buildTimeoutError(ChallengeRequest("sdk-1", "acs-1", "2.2.0", null)).details
    assertEquals(ErrorDetails("sdk-1", "acs-1", "402", "Transaction timed-out.", "Challenge request timed-out", "CReq", "2.2.0", null), error)
  }

  @Test
  fun usageByCodeAndCounters() {
    assertEquals(StripeIntent.Usage.OffSession, ChallengeUtils.findUsageByCode("off_session"))
    // Lookup goes by the wire code, so the constant's own name finds nothing and gives null rather
    // than throwing.
    assertNull(ChallengeUtils.findUsageByCode("OffSession"))
    assertEquals(4, utils.increment(3))
    assertEquals(2, utils.decrement(3))
    // decrement(0) gives 0, so the counter never goes below zero.
    assertEquals(0, utils.decrement(0))
  }

  @Test
  fun clearsListsAndMarksRemovedTokens() {
    val list = mutableListOf(1, 2)
    utils.clearList(list)
    assertTrue(list.isEmpty())
    // SessionStore.accessTokens is shared global state, so the key written here outlives the test.
    SessionStore.accessTokens["t1"] = "secret"
    utils.clearAccessToken("t1")
    // The key stays in the map; only its value is replaced by the marker.
    assertEquals("ACCESS_TOKEN_REMOVED", SessionStore.accessTokens["t1"])
  }

  @Test
  fun leakReportNamesTheReferentType() {
    utils.reportLeak(TrackedReference(StringBuilder()), Throwable())
    // single() fails unless exactly one message was logged under this tag during the test.
    val log = ShadowLog.getLogsForTag("ReferenceTracker").single()
    assertTrue(log.msg, log.msg.startsWith("Finalized without closing: ") && log.msg.endsWith("(type = java.lang.StringBuilder)"))
  }
}
