/*
 * What a new load job is built from: its four executors, the job and resource listeners, and the
 * pool jobs come from.
 */
package jobs

class JobFactoryConfig(
    val diskExecutor: Any?,
    val sourceExecutor: Any?,
    val unlimitedExecutor: Any?,
    val animationExecutor: Any?,
    val jobListener: Any?,
    val resourceListener: Any?,
    val pool: Any?,
)
