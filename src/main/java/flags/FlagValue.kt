/*
 * The value of one feature flag.
 */
package flags

data class FlagValue(val enabled: Boolean)
