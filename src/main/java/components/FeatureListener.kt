/*
 * Told whether a feature is enabled once that is known.
 */
package components

interface FeatureListener {
    fun setFeatureEnabled(enabled: Boolean)
}
