/*
 * A report kept as a file in the report folder until the server has taken it.
 */
package reports

interface StoredReport {
    /** Deletes the report's file. */
    fun clear()
}
