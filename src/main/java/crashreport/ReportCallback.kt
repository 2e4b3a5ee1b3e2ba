/*
 * Answers the server's reply to a report upload. Once the server took the reports, their files are
 * deleted: kind 0 for one report, kind 1 for a list of them.
 */
package crashreport

import reports.StoredReport

class ReportCallback(val kind: Int, val target: Any) {
    fun onCompleted(response: org.json.JSONObject) {
        if (!response.optBoolean("success")) return
        when (kind) {
            0 -> (target as StoredReport).clear()
            else -> (target as List<*>).forEach { (it as StoredReport).clear() }
        }
    }
}
