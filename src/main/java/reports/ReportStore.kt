/*
 * The folder of instrumentation reports ("instrument" in the cache folder, once the SDK is
 * initialized): reading and writing a report's JSON, and sending reports to the server under a key.
 */
package reports

import crashreport.ReportCallback
import java.io.File
import java.io.FilenameFilter
import network.Requests
import org.json.JSONArray
import org.json.JSONObject
import sdk.Env
import sdk.LogState

object ReportStore {
    @JvmStatic
    fun reportDir(): File? {
        val context = Env.context ?: return null
        val dir = File(context.cacheDir, "instrument")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    /** The report's JSON, or null when it is missing or unreadable. */
    @JvmStatic
    fun readJson(filename: String?): JSONObject? {
        val dir = reportDir() ?: return null
        if (filename == null) return null
        return runCatching { JSONObject(File(dir, filename).readText()) }.getOrNull()
    }

    @JvmStatic
    fun writeJson(filename: String, json: JSONObject) {
        val dir = reportDir() ?: return
        runCatching { File(dir, filename).writeText(json.toString()) }
    }

    /** Posts {key: reports} to <app id>/instruments on the SDK's executor. */
    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: ReportCallback) {
        val payload = JSONObject().put(key, reports.toString())
        val request = Requests.newPostRequest(null, String.format("%s/instruments", LogState.basePath()), payload, callback)
        LogState.executor().execute { Requests.post(request) }
    }

    /** Sends the valid stored reports that filter picks, newest first, under key. */
    @JvmStatic
    fun sendStored(filter: FilenameFilter, key: String) {
        val files = reportDir()?.listFiles(filter) ?: return
        val reports = files.map { CrashReportReader.read(it) }.filter { it.isValid() }.sortedByDescending { it.file.name }
        if (reports.isEmpty()) return
        val array = JSONArray()
        reports.forEach { array.put(JSONObject(it.toString())) }
        sendReports(key, array, ReportCallback(1, reports))
    }
}
