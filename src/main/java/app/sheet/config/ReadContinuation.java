/*
 * Resumes a suspended ConfigStore.read call. It stores the resume value and sets the resumed flag,
 * then calls read on the same store with null and itself, returning the result unwrapped.
 */
package app.sheet.config;

import app.coroutines.impl.BaseContinuation;

public final class ReadContinuation extends BaseContinuation {
    public Object input;
    public final ConfigStore reader;
    public int stateBits;

    public ReadContinuation(ConfigStore reader, BaseContinuation continuation) {
        super(continuation);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // mark the call as resumed so it continues from its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return this.reader.read(null, this);
    }
}
