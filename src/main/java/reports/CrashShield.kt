/*
 * Whether crash-shield reports are being collected.
 */
package reports

object CrashShield {
    @Volatile
    var enabled = false
}
