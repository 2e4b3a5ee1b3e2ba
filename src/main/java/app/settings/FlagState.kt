/*
 * Whether a feature flag is on or off.
 */
package app.settings

enum class FlagState {
    ON,
    OFF,
}
