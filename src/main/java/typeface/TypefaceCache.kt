/*
 * Loads a font family's typeface from the app's assets (fonts/<family>.ttf or .otf) and keeps it
 * per family and style. A family with no font file falls back to the system typeface of that name.
 */
package typeface

import android.content.res.AssetManager
import android.graphics.Typeface

class TypefaceCache {
    private val loaded = HashMap<Pair<String, FontKey>, Typeface>()

    @Synchronized
    fun loadTypeface(family: String, key: FontKey, assets: AssetManager): Typeface =
        loaded.getOrPut(family to key) {
            val base = FONT_EXTENSIONS.firstNotNullOfOrNull { extension ->
                runCatching { Typeface.createFromAsset(assets, "fonts/$family$extension") }.getOrNull()
            }
            if (base != null) Typeface.create(base, key.style) else Typeface.create(family, key.style)
        }

    companion object {
        private val FONT_EXTENSIONS = listOf(".ttf", ".otf")

        @JvmStatic
        val instance: TypefaceCache by lazy { TypefaceCache() }
    }
}
