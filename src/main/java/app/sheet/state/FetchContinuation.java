/*
 * Holds the progress of a suspended SelmeNixActions.load call. On resume it stores the
 * incoming value, sets the resumed flag, and re-enters load with itself as the continuation. A
 * result that is not the suspension marker is wrapped in a SuspendResult.
 */
package app.sheet.state;

import app.core.SuspendResult;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.BaseContinuation;
import app.coroutines.signals.SuspendState;
import app.selmenix.SelmeNixActions;
import app.supply.Supplier;

public final class FetchContinuation extends BaseContinuation {
    public Supplier client;
    public Object input;
    public int stateBits;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // mark the call as resumed so it continues from its saved state
        this.stateBits |= Integer.MIN_VALUE;
        // Only this continuation carries saved state into the call; the other arguments are passed
        // as null and 0.
        Object result = SelmeNixActions.load(null, 0L, null, this);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return new SuspendResult(result);
    }
}
