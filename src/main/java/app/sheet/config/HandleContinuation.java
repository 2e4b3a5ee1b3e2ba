/*
 * Resumes a suspended ConfigController.handle call. It records the resume value and sets the
 * resumed flag, then re-enters handle on the same handler with 0, null and itself, returning the
 * result unwrapped.
 */
package app.sheet.config;

import app.coroutines.impl.BaseContinuation;

public final class HandleContinuation extends BaseContinuation {
    public Object input;
    public final ConfigController handler;
    public int stateBits;

    public HandleContinuation(ConfigController handler, BaseContinuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // mark the call as resumed so it continues from its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return this.handler.handle(0, null, this);
    }
}
