/*
 * Two roles picked by kind, like Dispatcher beside it. As the network animation cache (owner is a
 * Context): the cache folder, the name a URL's cache file gets (".temp" while it is being written)
 * and the writing of a downloaded stream into that temp file. As kind 8 (owner is the Dispatcher
 * that submitted an encoder input buffer): the callback on the buffer's termination, which reports
 * a failed termination to the encoder.
 */
package app.bridge

import android.content.Context
import androidx.camera.core.impl.utils.futures.FutureCallback
import java.io.File
import java.io.InputStream

class ResultEvent(@JvmField val kind: Int, @JvmField val owner: Any?) : FutureCallback<Any?> {
    fun cacheDir(): File {
        val dir = File((owner as Context).cacheDir, "lottie_network_cache")
        dir.mkdirs()
        return dir
    }

    // Copies the whole stream into the URL's temp cache file and closes the stream.
    fun writeTempCacheFile(url: String, stream: InputStream, format: K3.b_2): File {
        val file = File(cacheDir(), cacheFileName(url, format, true))
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    override fun onSuccess(result: Any?) {
    }

    override fun onFailure(t: Throwable) {
        ((owner as Dispatcher).target as O.y_2).b(0, "Unable to terminate InputBuffer.", t)
    }

    companion object {
        // Every character that is not a letter, digit or underscore is dropped from the URL.
        @JvmStatic
        fun cacheFileName(url: String, format: K3.b_2, isTemp: Boolean): String =
            "lottie_cache_" + url.replace(Regex("\\W+"), "") + format.extension + (if (isTemp) ".temp" else "")
    }
}
