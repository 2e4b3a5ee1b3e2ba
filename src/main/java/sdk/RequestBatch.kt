/*
 * Requests sent together.
 */
package sdk

import network.PostRequest

class RequestBatch(requests: List<Any>) {
    /**
     * Each element is cast to PostRequest into a new mutable list, so any other type throws
     * ClassCastException during construction.
     */
    val requests: MutableList<PostRequest> = requests.mapTo(ArrayList()) { it as PostRequest }
}
