/*
 * The ANR watchdog's start-up state: started once, and on start the ANR logs stored by earlier
 * runs are sent.
 */
package watchdog

import filters.ReportNameFilter
import java.util.concurrent.atomic.AtomicBoolean
import reports.ReportStore

object WatchdogManager {
    val started = AtomicBoolean(false)

    @JvmStatic
    fun processPending() {
        ReportStore.sendStored(ReportNameFilter(1), "anr_reports")
    }
}
