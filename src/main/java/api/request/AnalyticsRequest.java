/*
 * Describes a GET request whose parameters travel in the query string. The constructor builds the
 * URL once from the parameter map, and the getters return fixed values. Only params and headers
 * decide equality, hashing and the string form, because the method and retry codes are constant
 * and the URL is derived from params.
 */
package api.request;

import collections.CollectionsUtil;
import collections.Lists;
import java.util.LinkedHashMap;
import java.util.Map;
import ranges.IntSpan;

public final class AnalyticsRequest extends ApiRequest {

    public final LinkedHashMap headers;
    public final HttpMethod method;
    public final LinkedHashMap params;
    public final IntSpan retryStatusCodes;
    public final String url;

    public AnalyticsRequest(final LinkedHashMap params, final LinkedHashMap headers) {
        this.params = params;
        this.headers = headers;
        // Parameters are compacted, flattened into entries, encoded through QueryParamTransform
        // and joined with '&'; an empty map yields an empty string.
        final String joinToString$default = CollectionsUtil.joinToString((Iterable) RequestUtils.flattenParams(null, RequestUtils.compactParams(params)), "&", null, null, QueryParamTransform.instance, 30);
        this.method = HttpMethod.GET;
        final MimeType mimeType = MimeType.Form;
        // Retries are tied to the single status 429.
        this.retryStatusCodes = new IntSpan(429, 429, 1);
        // The query string is appended only when there are parameters.
        this.url = CollectionsUtil.joinToString(Lists.listOfNotNull(new String[]{"https://q.stripe.com", joinToString$default.length() > 0 ? joinToString$default : null}), "?", null, null, null, 62);
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public final Iterable getRetryStatusCodes() {
        return this.retryStatusCodes;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsRequest)) {
            return false;
        }
        final AnalyticsRequest analyticsRequest = (AnalyticsRequest) obj;
        // Compares params and headers only; since the URL is derived from params, equal requests
        // also share a URL.
        return this.params.equals(analyticsRequest.params) && this.headers.equals(analyticsRequest.headers);
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as headers + 31 × params, using the same fields as equals.
        return this.headers.hashCode() + (this.params.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnalyticsRequest(params=" + this.params + ", headers=" + this.headers + ")";
    }
}
