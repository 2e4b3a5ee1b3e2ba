/*
 * Keeps the suspended state of RequestUtils.executeRequestCatching in its argument fields and
 * label, so invokeSuspend can resume that call with the value it is handed.
 */
package api.request;

import core.ResultBox;
import kotlin.coroutines.Continuation;
import coroutines.internal.BaseContinuation;
import coroutines.intrinsics.SuspendState;
import network.RequestHeaders;
import network.RequestParams;

public final class ResultContinuation extends BaseContinuation {

    public RequestHeaders firstArg;
    public ApiRequest secondArg;
    public RequestParams thirdArg;
    public Object result;
    public int label;

    public ResultContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = RequestUtils.executeRequestCatching(null, null, null, null, this);
        // The suspension marker must pass through unwrapped so the caller sees that the call is
        // still suspended; any other outcome is boxed in a ResultBox.
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
