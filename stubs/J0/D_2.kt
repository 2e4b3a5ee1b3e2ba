/*
 * Stand-in for a minified Compose graphics layer scope: the layer's properties, with k_2 the
 * bits of those changed. The setters a, c, d, e, g, h, i and j set a property and its bit when
 * it changes.
 */
package J0

class D_2 {
    var k_2 = 0
    var scaleX = 1f
        private set
    var scaleY = 1f
        private set
    var alpha = 1f
        private set
    var o = 0f
    var p = 0f
    var shadowElevation = 0f
        private set
    var ambientShadowColor = 0L
        private set
    var spotShadowColor = 0L
        private set
    var t = 0f
    var u = 0f
    var v = 0f
    var w = 8f
    var transformOrigin = 0L
        private set
    var shape: Any? = null
        private set
    var z = false
    var A = 0

    private fun changed(bit: Int) {
        k_2 = k_2 or bit
    }

    fun d(value: Float) {
        if (scaleX != value) { changed(1); scaleX = value }
    }

    fun e(value: Float) {
        if (scaleY != value) { changed(2); scaleY = value }
    }

    fun a(value: Float) {
        if (alpha != value) { changed(4); alpha = value }
    }

    fun g(value: Float) {
        if (shadowElevation != value) { changed(32); shadowElevation = value }
    }

    fun c(value: Long) {
        if (ambientShadowColor != value) { changed(64); ambientShadowColor = value }
    }

    fun i(value: Long) {
        if (spotShadowColor != value) { changed(128); spotShadowColor = value }
    }

    fun j(value: Long) {
        if (transformOrigin != value) { changed(4096); transformOrigin = value }
    }

    fun h(value: Any?) {
        if (shape != value) { changed(8192); shape = value }
    }

    /** B: the density of the layer's scope; B.b() is pixels per dp. */
    @JvmField
    var B = LayerDensity(1f)

    class LayerDensity(private val density: Float) {
        fun b(): Float = density
    }
}
