package api.request;

import api.error.InvalidRequestError;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Base description of an HTTP request: subclasses must supply headers, method, URL and retry
 * status codes. Query parameters default to null, retryability to false and the body to empty.
 */
public abstract class ApiRequest {

    public Map getQueryParams() {
        return null;
    }

    public boolean isRetryable() {
        return false;
    }

    public void writeBody(final OutputStream outputStream) throws IOException, InvalidRequestError {
    }

    public abstract Map getHeaders();

    public abstract HttpMethod getMethod();

    public abstract Iterable getRetryStatusCodes();

    public abstract String getUrl();
}
