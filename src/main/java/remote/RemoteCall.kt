/*
 * A call made on a connected remote service: write the request to the client's service and report
 * through the completion.
 */
package remote

interface RemoteCall {
    fun doRemoteWrite(target: Any?, completion: Any?)
}
