/*
 * The files of one native crash session: session, app, event, device and log files, and the
 * minidump file with its metadata when the session crashed.
 */
package crashfiles

import java.io.File
import reports.SessionMetadataImpl

class SessionFiles(
    val session: File,
    val app: File,
    val event: File,
    val device: File,
    val log: File,
    val minidump: Pair<File, SessionMetadataImpl>?,
)
