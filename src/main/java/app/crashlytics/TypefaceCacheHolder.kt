/*
 * The shared holder of the typeface cache that icon glyphs are drawn with; created on first use.
 */
package app.crashlytics

import typeface.TypefaceCache

class TypefaceCacheHolder(val typefaceCache: TypefaceCache) {
    companion object {
        @JvmStatic
        var instance: TypefaceCacheHolder? = null
    }
}
