/*
 * Run when crash reporting starts: sends the crash logs stored by earlier runs.
 */
package checks

import filters.ReportNameFilter
import reports.ReportStore

object StartupChecks {
    @JvmStatic
    fun run() {
        ReportStore.sendStored(ReportNameFilter(0), "crash_reports")
    }
}
