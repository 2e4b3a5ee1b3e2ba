/*
 * Small captured jobs: an extractor chosen by its kind, and a runnable keyed by a string whose kind
 * 1 starts session tracking for that key.
 */
package lambdas

import tracking.SessionTracker

class ExtractorLambda(val kind: Int)

class KeyedRunnable(private val key: String, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> SessionTracker.INSTANCE.startTracking(key)
        }
    }
}
