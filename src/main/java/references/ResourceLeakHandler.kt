/*
 * Told about a tracked reference that was finalized without being closed.
 */
package references

interface ResourceLeakHandler {
    fun reportLeak(ref: TrackedReference, trace: Throwable)
}
