/*
 * Resumes a suspended ConfigController.load call. It stores the resume value, sets the resumed
 * flag, and re-enters load. A result that is not the suspension marker is wrapped in a
 * SuspendResult.
 */
package app.sheet.config;

import app.core.SuspendResult;
import app.coroutines.impl.BaseContinuation;
import app.coroutines.signals.SuspendState;

public final class LoadContinuation extends BaseContinuation {
    public Object input;
    public ConfigController owner;
    public final ConfigController handler;
    public int stateBits;

    public LoadContinuation(ConfigController handler, BaseContinuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // mark the call as resumed so it continues from its saved state
        this.stateBits |= Integer.MIN_VALUE;
        // load is static, so the controller is passed explicitly along with this continuation.
        Object result = ConfigController.load(this.handler, this);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return new SuspendResult(result);
    }
}
