/*
 * Resumes a suspended ConfigStore.update call. It records the resume value and sets the resumed
 * flag, then re-enters update on the same store, passing only itself and returning the result
 * unwrapped.
 */
package app.sheet.config;

import app.coroutines.impl.BaseContinuation;

public final class UpdateContinuation extends BaseContinuation {
    public ConfigStore owner;
    public Object input;
    public final ConfigStore updater;
    public int stateBits;

    public UpdateContinuation(ConfigStore updater, BaseContinuation continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // mark the call as resumed so it continues from its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return this.updater.update(this);
    }
}
