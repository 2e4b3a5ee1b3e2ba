/*
 * A glyph rendered to a PNG in the cache folder, named after its font, text, colour, size and
 * screen density, and reused once it exists.
 */
package app.nativemodules

import android.app.Application
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TextImageRendererTest {
  private val context = ReactApplicationContext(ApplicationProvider.getApplicationContext<Application>())

  @Test
  @Config(qualifiers = "xhdpi")
  fun rendersTheGlyphOnceIntoTheCache() {
    val uri = TextImageRenderer.createTextImage("Ionicons", "\uf101", 24, Color.RED, context)
    val name = ("Ionicons:\uf101:" + Color.RED).hashCode().toString(32) + "_24@2x.png"
    assertEquals("file://" + File(context.cacheDir, name).absolutePath, uri)
    val file = File(uri.removePrefix("file://"))
    assertTrue(file.length() > 0)

    // An existing file is reused as it is.
    file.writeText("cached")
    assertEquals(uri, TextImageRenderer.createTextImage("Ionicons", "\uf101", 24, Color.RED, context))
    assertEquals("cached", file.readText())
  }
}
