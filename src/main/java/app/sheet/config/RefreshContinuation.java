/*
 * Resumes a suspended ConfigController.refresh call. It stores the resume value, sets the resumed
 * flag, and calls refresh again on the same handler with itself. A result that is not the
 * suspension marker is wrapped in a SuspendResult.
 */
package app.sheet.config;

import app.core.SuspendResult;
import app.coroutines.impl.BaseContinuation;
import app.coroutines.signals.SuspendState;

public final class RefreshContinuation extends BaseContinuation {
    public ConfigController owner;
    /**
     * Holds the ParcelableResult kept between suspensions; nothing in this class writes it.
     */
    public ParcelableResult current;
    public Object input;
    public final ConfigController handler;
    public int stateBits;

    public RefreshContinuation(ConfigController handler, BaseContinuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // mark the call as resumed so it continues from its saved state
        this.stateBits |= Integer.MIN_VALUE;
        Object result = this.handler.refresh(null, this);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return new SuspendResult(result);
    }
}
