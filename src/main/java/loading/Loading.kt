/*
 * Loading by Uri: a fetcher factory makes the fetcher that opens one Uri, a loader factory builds a
 * loader (it may ask the registry of all factories), and the Uri content loader handles local Uris
 * (file, content and android.resource) with the fetchers of its factory.
 */
package loading

import android.content.ContentResolver
import android.net.Uri
import com.bumptech.glide.load.data.e_2
import loaders.Loader

typealias LoaderRegistry = loaders.MultiLoaderFactory

typealias ContentLoader = Loader

interface FetcherFactory {
    fun createFetcher(modelUri: Uri?): e_2
}

interface LoaderFactory {
    fun build(registry: LoaderRegistry): ContentLoader
}

class UriContentLoader(private val factory: FetcherFactory) : ContentLoader {
    override fun handles(model: Any) = model is Uri && model.scheme in LOCAL_SCHEMES

    fun fetcher(model: Uri): e_2 = factory.createFetcher(model)

    private companion object {
        val LOCAL_SCHEMES = setOf(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE)
    }
}
