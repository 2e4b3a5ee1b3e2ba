/*
 * Provides the AnalyticsRequestExecutor that sends analytics requests.
 */
package tracking

interface ExecutorProvider : Wf.h_2
