/*
 * Resumes a suspended ConfigValidator.validate call. It stores the resume value and sets the
 * resumed flag, then re-enters the static validate. The validator is passed explicitly alongside
 * itself, and the result is returned unwrapped.
 */
package app.sheet.config;

import app.coroutines.impl.BaseContinuation;

public final class ValidateContinuation extends BaseContinuation {
    public ConfigValidator owner;
    public Object input;
    public final ConfigValidator validator;
    public int stateBits;

    public ValidateContinuation(ConfigValidator validator, BaseContinuation continuation) {
        super(continuation);
        this.validator = validator;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // mark the call as resumed so it continues from its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return ConfigValidator.validate(this.validator, this);
    }
}
