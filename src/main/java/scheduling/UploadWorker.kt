/*
 * The upload job's stores: the events waiting to be sent and the metrics of dropped events.
 */
package scheduling

import eventstore.EventStore

class UploadWorker(val eventStore: EventStore, val metricsStore: EventStore)
