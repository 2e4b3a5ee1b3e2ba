/*
 * A crash or ANR report read from its file: valid when it has a call stack and a timestamp; its
 * text is the stored JSON.
 */
package reports

import java.io.File
import org.json.JSONObject

class CrashReport(val file: File, private val json: JSONObject?) : StoredReport {
    fun isValid(): Boolean = json != null && json.has("callstack") && json.has("timestamp")

    override fun clear() {
        file.delete()
    }

    override fun toString(): String = json.toString()
}
