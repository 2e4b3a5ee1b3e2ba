/*
 * An error report stored in the report folder: its file name, when it happened and its message.
 * Its text is the JSON sent to the server.
 */
package errors

import java.io.File
import org.json.JSONObject
import reports.ReportStore
import reports.StoredReport

class ErrorReport : StoredReport {
    var filename: String? = null
    var timestamp: Long? = null
    var message: String? = null

    override fun clear() {
        val dir = ReportStore.reportDir() ?: return
        filename?.let { File(dir, it).delete() }
    }

    override fun toString(): String = JSONObject().put("timestamp", timestamp).put("error_message", message).toString()
}
