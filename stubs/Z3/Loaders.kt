/*
 * Stand-ins for Glide's model loaders (minified Z3.*): a loader factory q_2 builds a loader p_2 from
 * the loader registry v_2; the asset loader b_2 serves "file:///android_asset/..." Uris through an
 * asset fetcher factory a_2, the Uri loader A_2 serves content, file and android.resource Uris
 * through a local-Uri fetcher factory z_2.
 */
package Z3

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.e_2

open class v_2

interface p_2 {
  fun handles(model: Uri): Boolean

  fun fetcher(model: Uri): e_2
}

interface q_2 {
  fun q(factory: v_2): p_2
}

interface a_2 {
  fun c(manager: AssetManager, s: String): e_2
}

interface z_2 {
  fun k(uri: Uri): e_2
}

class b_2(private val assets: AssetManager, private val mode: Int, private val factory: a_2) : p_2 {
  override fun handles(model: Uri) =
    model.scheme == "file" && model.pathSegments.firstOrNull() == "android_asset"

  override fun fetcher(model: Uri): e_2 =
    factory.c(assets, model.toString().substring("file:///android_asset/".length))
}

class A_2(private val factory: z_2) : p_2 {
  override fun handles(model: Uri) =
    model.scheme in setOf(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE)

  override fun fetcher(model: Uri): e_2 = factory.k(model)
}
