/*
 * Keeps the suspended state of RequestUtils.executeRequest. The header, request and parameter
 * fields and the label carry its progress across a suspension, and invokeSuspend resumes it.
 * Errors from the request pass out of invokeSuspend unchanged.
 */
package api.request;

import api.error.ApiError;
import api.error.ConnectionError;
import kotlin.coroutines.Continuation;
import coroutines.internal.BaseContinuation;
import network.RequestHeaders;
import network.RequestParams;
import org.json.JSONException;

public final class ResultContinuationThrowing extends BaseContinuation {

    public RequestHeaders firstArg;
    public ApiRequest secondArg;
    public RequestParams thirdArg;
    public Object result;
    public int label;

    public ResultContinuationThrowing(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) throws JSONException, ConnectionError, ApiError {
        this.result = result;
        // Setting the sign bit marks label as a resumption, so the call works from the fields
        // saved here rather than from the null arguments it receives.
        this.label |= Integer.MIN_VALUE;
        return RequestUtils.executeRequest(null, null, null, null, this);
    }
}
