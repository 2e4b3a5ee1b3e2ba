/*
 * Model loaders: a factory builds a loader (it may ask the registry of all factories), and the
 * context loader opens resources through its Context (kind 1, by resource name in the app's
 * package).
 */
package loaders

import android.content.Context

class MultiLoaderFactory

interface Loader {
    fun handles(model: Any): Boolean
}

interface LoaderFactory {
    fun build(factory: MultiLoaderFactory?): Loader
}

class ContextLoader(val context: Context, private val kind: Int) : Loader {
    override fun handles(model: Any) = model is String && context.resources.getIdentifier(model, null, context.packageName) != 0
}
