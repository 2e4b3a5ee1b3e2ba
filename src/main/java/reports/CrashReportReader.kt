/*
 * Reads a crash or ANR report file from the report folder.
 */
package reports

import java.io.File

object CrashReportReader {
    @JvmStatic
    fun read(file: File): CrashReport = CrashReport(file, ReportStore.readJson(file.name))
}
