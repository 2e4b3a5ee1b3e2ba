/*
 * Builds request parameters into their query form and runs requests in the compiled form of
 * suspend calls: executeRequest sends a request (suspending while the exchange runs, its state kept
 * in a ResultContinuationThrowing) and returns the JSON answer or throws an ApiError;
 * executeRequestCatching (state in a ResultContinuation) returns the same outcome as a Result.
 */
package api.request;

import api.error.ApiError;
import api.error.ConnectionError;
import coroutines.intrinsics.SuspendState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import model.ErrorDetails;
import network.HttpExchange;
import network.RequestHeaders;
import network.RequestParams;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestUtils {

    private RequestUtils() {
    }

    // Drops entries whose value is null, also inside nested maps.
    public static Map compactParams(final Map params) {
        final Map compacted = new LinkedHashMap();
        for (final Object o : params.entrySet()) {
            final Map.Entry entry = (Map.Entry) o;
            final Object value = entry.getValue();
            if (value instanceof Map) {
                compacted.put(entry.getKey(), compactParams((Map) value));
            } else if (value != null) {
                compacted.put(entry.getKey(), value);
            }
        }
        return compacted;
    }

    // One (key, value) pair per leaf: nested maps become "outer[inner]" keys and list items
    // "key[index]".
    public static Iterable flattenParams(final Object prefix, final Map params) {
        final List pairs = new ArrayList();
        for (final Object o : params.entrySet()) {
            final Map.Entry entry = (Map.Entry) o;
            final String key = prefix == null ? String.valueOf(entry.getKey()) : prefix + "[" + entry.getKey() + "]";
            addFlattened(pairs, key, entry.getValue());
        }
        return pairs;
    }

    private static void addFlattened(final List pairs, final String key, final Object value) {
        if (value instanceof Map) {
            for (final Object pair : flattenParams(key, (Map) value)) {
                pairs.add(pair);
            }
        } else if (value instanceof List) {
            final List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                addFlattened(pairs, key + "[" + i + "]", list.get(i));
            }
        } else {
            pairs.add(new Pair(key, value));
        }
    }

    // workContext is the coroutine context the exchange runs on; null means Dispatchers.IO.
    public static Object executeRequest(final RequestHeaders headers, final ApiRequest request, final RequestParams params, final Object workContext, final Continuation continuation)
            throws JSONException, ConnectionError, ApiError {
        final ResultContinuationThrowing frame;
        if (continuation instanceof ResultContinuationThrowing && (((ResultContinuationThrowing) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuationThrowing) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuationThrowing(continuation);
        }
        final Object response;
        switch (frame.label) {
            case 0:
                frame.firstArg = headers;
                frame.secondArg = request;
                frame.thirdArg = params;
                frame.label = 1;
                response = HttpExchange.send(headers, request, params, workContext == null ? Dispatchers.getIO() : (CoroutineContext) workContext, frame);
                if (response == SuspendState.COROUTINE_SUSPENDED) {
                    return response;
                }
                break;
            case 1:
                response = frame.result;
                ResultKt.throwOnFailure(response);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return readResponse((Pair) response);
    }

    public static Object executeRequestCatching(final RequestHeaders headers, final ApiRequest request, final RequestParams params, final Object workContext, final Continuation continuation) {
        final ResultContinuation frame;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(continuation);
        }
        switch (frame.label) {
            case 0:
                frame.firstArg = headers;
                frame.secondArg = request;
                frame.thirdArg = params;
                frame.label = 1;
                try {
                    return executeRequest(headers, request, params, workContext, frame);
                } catch (final Throwable e) {
                    return ResultKt.createFailure(e);
                }
            case 1:
                // The resumed value is already a Result's raw form: the answer or its failure.
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    // A 2xx answer is parsed as JSON; any other status throws an ApiError with that code and the
    // details from the answer's "error" object.
    private static Object readResponse(final Pair response) throws JSONException, ApiError {
        final int code = (Integer) response.getFirst();
        final String body = (String) response.getSecond();
        if (code >= 200 && code < 300) {
            return new JSONObject(body);
        }
        JSONObject error = null;
        try {
            error = new JSONObject(body).optJSONObject("error");
        } catch (final JSONException ignored) {
        }
        final ErrorDetails details = error == null ? null : new ErrorDetails(error.optString("message", null));
        final String type = error == null ? null : error.optString("type", null);
        throw new ApiError(code, 8, type, null, null, details);
    }
}
