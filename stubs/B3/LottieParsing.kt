/*
 * Stand-in for Lottie's composition factory and its result (minified B3.p_2 and B3.D_2): an
 * animation is read from a JSON stream, or from the first ".json" entry of a ZIP stream, into a
 * parsed JSONObject; a stream that can't be read or parsed gives a result holding the exception.
 */
package B3

import android.content.Context
import java.io.InputStream
import java.util.zip.ZipInputStream
import org.json.JSONObject

class D_2(@JvmField val a: Any?, @JvmField val b: Throwable?)

object p_2 {
  @JvmStatic
  fun c(stream: InputStream, cacheKey: String?): D_2 =
    try {
      stream.use { D_2(JSONObject(it.bufferedReader().readText()), null) }
    } catch (e: Exception) {
      D_2(null, e)
    }

  @JvmStatic
  fun f(context: Context?, zip: ZipInputStream, cacheKey: String?): D_2 {
    try {
      zip.use {
        var entry = it.nextEntry
        while (entry != null) {
          if (!entry.isDirectory && entry.name.endsWith(".json")) {
            return D_2(JSONObject(it.bufferedReader().readText()), null)
          }
          entry = it.nextEntry
        }
      }
      return D_2(null, IllegalArgumentException("Unable to parse composition"))
    } catch (e: Exception) {
      return D_2(null, e)
    }
  }
}
