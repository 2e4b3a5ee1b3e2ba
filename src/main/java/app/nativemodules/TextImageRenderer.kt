package app.nativemodules

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.facebook.react.bridge.ReactApplicationContext
import app.crashlytics.TypefaceCacheHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import typeface.FontKey
import typeface.TypefaceCache

object TextImageRenderer {

    @JvmStatic
    @Throws(IOException::class)
    fun createTextImage(
        fontFamily: String,
        text: String,
        fontSize: Int,
        color: Int,
        reactContext: ReactApplicationContext
    ): String {
        val dir: String = reactContext.cacheDir.absolutePath + "/"
        val scale: Float = reactContext.resources.displayMetrics.density
        // Whole densities drop the fraction: 2.0 gives "@2x", while 2.625 gives "@2.625x".
        val scaleStr: String = "@" + (if (scale == scale.toInt().toFloat()) scale.toInt().toString() else scale.toString()) + "x"
        // Font size is in density-independent units, so 24 at density 2.0 gives a 48 px text size
        // and a 48 by 48 bitmap.
        val px: Int = Math.round(fontSize * scale)
        val filename: String = (fontFamily + ":" + text + ":" + color).hashCode()
            .toString(32) + "_" + fontSize.toString() + scaleStr + ".png"
        val filepath: String = dir + filename
        val uri: String = "file://" + filepath
        val file = File(filepath)

        // reuse the image file if it was rendered before
        if (file.exists()) {
            return uri
        }

        // lazily create the shared typeface holder
        var holder: TypefaceCacheHolder? = TypefaceCacheHolder.instance
        if (holder == null) {
            holder = TypefaceCacheHolder(TypefaceCache.instance)
            TypefaceCacheHolder.instance = holder
        }

        val am: AssetManager = reactContext.assets
        val tf: Typeface = holder.typefaceCache.loadTypeface(fontFamily, FontKey(0, -1), am)

        val paint = Paint().apply {
            typeface = tf
            this.color = color
            textSize = px.toFloat()
            isAntiAlias = true
        }

        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // Raises the baseline by the font's bottom metric so descenders end at the bitmap's lower
        // edge.
        val y: Int = px - paint.fontMetrics.bottom.toInt()

        // transparent bitmap
        val b = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        canvas.drawText(text, 0f, y.toFloat(), paint)
        var out: FileOutputStream? = null

        try {
            out = FileOutputStream(file)
            b.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()

        } catch (e: Throwable) {
            if (out != null) {
                try {
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Rethrows the original failure after a best-effort close of the stream, leaving no
            // partial image to be reused as rendered.
            file.delete()
            throw e
        }

        return uri
    }

}
