/*
 * A transport context that events are sent through: its backend, extras and priority.
 */
package transport

import priority.Priority

class QueryCriteria(val backendName: String, val extras: ByteArray?, val priority: Priority) {
    class Builder {
        var backendName: String? = null
        var extras: ByteArray? = null
        var priority: Priority? = null

        fun setBackendName(name: String?): Builder {
            // A null name throws here at once instead of waiting for build().
            backendName = name ?: throw NullPointerException("Null backendName")
            return this
        }

        fun build(): QueryCriteria {
            val name = backendName ?: throw IllegalStateException("Missing required properties: backendName")
            // A Builder made with its constructor has no priority, so build() throws unless
            // priority is assigned.
            return QueryCriteria(name, extras, priority ?: throw IllegalStateException("Missing required properties: priority"))
        }
    }

    companion object {
        /**
         * builder() presets priority to Priority.DEFAULT, so its builders fail in build() only for
         * a missing backendName.
         */
        @JvmStatic
        fun builder(): Builder = Builder().apply { priority = Priority.DEFAULT }
    }
}
