/*
 * A colour space's transfer function on one component value.
 */
package colors

interface GammaCorrector {
    fun applyGamma(value: Double): Double
}
