/*
 * Load-engine pieces: a listener told when a job finishes, a job with its executors and listeners,
 * and a cached resource that gives its value.
 */
package engine

import executors.TaskExecutor
import pools.ObjectPool

interface JobListener {
    fun onJobComplete(job: LoadJob)
}

class LoadJob(
    val diskExecutor: TaskExecutor,
    val sourceExecutor: TaskExecutor,
    val unlimitedExecutor: TaskExecutor,
    val animationExecutor: TaskExecutor,
    val jobListener: JobListener,
    val resourceListener: JobListener,
    val pool: ObjectPool,
)

interface CachedResource {
    fun get(): Any
}
