/*
 * Turns one flattened parameter (a key and its value) into its query-string form "key=value",
 * both sides URL-encoded as UTF-8.
 */
package api.request

import java.net.URLEncoder

class QueryParamTransform private constructor() : Function1<Any?, CharSequence> {
    override fun invoke(entry: Any?): CharSequence {
        val (key, value) = entry as Pair<*, *>
        return URLEncoder.encode(key.toString(), "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
    }

    companion object {
        @JvmField
        val instance = QueryParamTransform()
    }
}
