/*
 * A running job that can be cancelled: kotlinx.coroutines' Job.
 */
package app.jobs

typealias ValueCallback = kotlinx.coroutines.Job
