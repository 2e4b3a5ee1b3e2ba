/*
 * Picks the report files of one kind by their name: kind 0 crash logs, 1 ANR logs, 5 crash-shield
 * logs, 8 error logs; all are .json files.
 */
package filters

import java.io.File
import java.io.FilenameFilter

class ReportNameFilter(val kind: Int) : FilenameFilter {
    private val prefix = when (kind) {
        0 -> "crash_log_"
        1 -> "anr_log_"
        5 -> "shield_log_"
        8 -> "error_log_"
        else -> throw IllegalArgumentException("Unknown report kind $kind")
    }

    override fun accept(dir: File?, name: String): Boolean = name.startsWith(prefix) && name.endsWith(".json")
}
