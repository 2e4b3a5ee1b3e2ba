/*
 * Opening a link: a Mozilla default browser gets the plain view intent, any other handler (or
 * none) the custom-tab intent with the link as data.
 */
package app.intent

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExternalLinkResolverTest {
  private val app = ApplicationProvider.getApplicationContext<Application>()
  private val uri = Uri.parse("https://example.com/help")
  private val resolver = ExternalLinkResolver(app)

  /**
   * Registers an activity in the shadow package manager that answers ACTION_VIEW for this uri, so
   * pkg becomes the resolved default handler.
   */
  private fun defaultHandler(pkg: String) {
    val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Browser" } }
    shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, uri), info)
  }

  @Test
  fun noHandlerGivesTheCustomTabIntent() {
    // With nothing registered, no target package is found.
    assertNull(resolver.resolveTargetPackage(uri))
    val intent = resolver.resolveViewIntent(uri)
    assertEquals(uri, intent.data)
    // The EXTRA_SESSION key marks a custom-tab intent. The builder adds that key even when no
    // session is bound.
    assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
  }

  @Test
  fun mozillaHandlerGetsThePlainViewIntent() {
    // Any ACTION_VIEW handler from this package should get the plain intent.
    defaultHandler("org.mozilla.firefox")
    assertEquals("org.mozilla.firefox", resolver.resolveTargetPackage(uri))
    val intent = resolver.resolveViewIntent(uri)
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals(uri, intent.data)
    // The missing session extra shows that this is not the custom-tab form.
    assertFalse(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
  }

  @Test
  fun otherHandlerGetsTheCustomTabIntent() {
    // Any other package resolved as the handler still gets the custom-tab intent.
    defaultHandler("com.android.chrome")
    assertTrue(resolver.resolveViewIntent(uri).hasExtra(CustomTabsIntent.EXTRA_SESSION))
  }
}
