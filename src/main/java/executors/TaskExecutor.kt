/*
 * A named executor that load jobs run their work on.
 */
package executors

import java.util.concurrent.Executor

class TaskExecutor(val name: String, private val executor: Executor) : Executor by executor
