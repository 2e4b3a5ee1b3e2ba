/*
 * The SQLite store of events waiting to be sent: each event row has a backend, a priority and a
 * payload, its metadata rows sit in event_metadata, and counts of dropped events per log source
 * and reason in log_event_dropped. The tables are created when missing.
 */
package eventstore

import android.database.sqlite.SQLiteDatabase
import metrics.DropReason
import runtime.EventContext

class EventStore(private val database: SQLiteDatabase, val config: Config) {
    // The most events one load gives back.
    class Config(val loadBatchSize: Int)

    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, " +
                "priority INTEGER NOT NULL, payload TEXT NOT NULL)"
        )
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, " +
                "events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))"
        )
    }

    fun getDatabase() = database

    // Up to limit events of the context's backend and priority, oldest first.
    fun loadEvents(db: SQLiteDatabase, context: EventContext, limit: Int): MutableList<Any?> {
        val events = ArrayList<Any?>()
        db.query(
            "events",
            arrayOf("_id", "payload"),
            "backend_name = ? AND priority = ?",
            arrayOf(context.backendName, context.priority.ordinal.toString()),
            null,
            null,
            "_id",
            limit.toString(),
        ).use {
            while (it.moveToNext()) {
                events.add(StoredEvent(it.getLong(0), context, EventRecord(it.getString(1), emptyMap())))
            }
        }
        return events
    }

    // Adds count to the drops recorded for the log source and reason.
    fun recordLogEventDropped(count: Long, reason: DropReason, logSource: String) {
        database.execSQL(
            "INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)",
            arrayOf(logSource, reason.number),
        )
        database.execSQL(
            "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
            arrayOf(count, logSource, reason.number),
        )
    }

    companion object {
        // The ids as an SQL list, e.g. "(4,9)".
        @JvmStatic
        fun toIdList(ids: Iterable<*>) = ids.joinToString(",", "(", ")")
    }
}

// An event's payload and its metadata; the builder adds metadata to a copy.
class EventRecord(val payload: String, val metadata: Map<String, String>) {
    fun toBuilder() = Builder(payload, LinkedHashMap(metadata))

    class Builder(private val payload: String, private val metadata: MutableMap<String, String>) {
        fun addMetadata(name: String, value: String): Builder {
            metadata[name] = value
            return this
        }

        fun build() = EventRecord(payload, metadata)
    }
}

// A loaded event with its row id and the context it was loaded for.
class StoredEvent(val id: Long, val context: EventContext, val event: EventRecord)

data class MetadataEntry(val name: String, val value: String)

// A function run against the open database.
interface DatabaseFunction {
    fun applyTo(database: Any?): Any?
}
