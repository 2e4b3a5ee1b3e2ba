/*
 * The sheet frames' name for the compiled-form continuation frame; it is coroutines' own
 * BaseContinuation.
 */
package app.coroutines.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends coroutines.internal.BaseContinuation {

    public BaseContinuation(final Continuation completion) {
        super(completion);
    }

    // A caller's continuation as a sheet frame: itself when it is one, else a frame that hands the
    // outcome straight on to it.
    public static BaseContinuation of(final Continuation continuation) {
        if (continuation instanceof BaseContinuation) {
            return (BaseContinuation) continuation;
        }
        return new BaseContinuation(continuation) {
            @Override
            public Object invokeSuspend(final Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }
}
