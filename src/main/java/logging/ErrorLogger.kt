/*
 * Told when fetching settings failed.
 */
package logging

interface ErrorLogger {
    fun logSettingsError(e: Exception?)
}
