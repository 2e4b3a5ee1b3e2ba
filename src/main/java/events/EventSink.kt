/*
 * A step run over the event store's database, giving back what it read.
 */
package events

interface EventSink {
    fun apply(database: Any?): Any
}
