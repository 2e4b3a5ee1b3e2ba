/*
 * The instrumentation features that can be switched off.
 */
package features

enum class Feature {
    CrashShield,
    ThreadCheck,
}
