/*
 * Hands out the files of a native crash session.
 */
package crash

import java.io.File
import reports.SessionMetadata

interface SessionFileProvider {
    fun sessionFile(): File
    fun appFile(): File
    fun eventFile(): File
    fun deviceFile(): File
    fun logFile(): File
    fun minidumpFile(): File?
    fun metadata(): SessionMetadata?
}
