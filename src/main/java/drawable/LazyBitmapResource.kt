/*
 * A bitmap resource given as a drawable, built only when first asked for.
 */
package drawable

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import engine.CachedResource

class LazyBitmapResource(private val resources: Resources, private val bitmap: CachedResource) : CachedResource {
    private val drawable by lazy { BitmapDrawable(resources, bitmap.get() as Bitmap) }

    override fun get(): Any = drawable
}
