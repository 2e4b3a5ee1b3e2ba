/*
 * The outcome of a payment call as JavaScript receives it: completed, canceled or failed, with the
 * error message when it failed.
 */
package results

class ResultData(val status: String, val errorMessage: String?)
