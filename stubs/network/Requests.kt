/*
 * Stand-in for the SDK's report server and its request API (a network service): builds POST
 * requests and posts them; a posted request is kept in posted and answered {"success": true},
 * which goes to the request's callback.
 */
package network

import crashreport.ReportCallback
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

class PostRequest(val path: String, val payload: JSONObject, val callback: ReportCallback?)

object Requests {
    val posted = CopyOnWriteArrayList<PostRequest>()

    @JvmStatic
    fun newPostRequest(accessToken: Any?, path: String, payload: JSONObject, callback: ReportCallback?): PostRequest =
        PostRequest(path, payload, callback)

    @JvmStatic
    fun post(request: PostRequest) {
        posted.add(request)
        request.callback?.onCompleted(JSONObject().put("success", true))
    }
}
