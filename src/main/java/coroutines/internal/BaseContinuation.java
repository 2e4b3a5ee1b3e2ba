/*
 * The frame of a suspended call written in its compiled form. When resumed it calls invokeSuspend
 * with the value handed back (a Result's raw form) and, unless the call suspended again, passes the
 * outcome (or the error thrown, as a failure) on to the caller's continuation, looping over
 * callers that are frames too, as Kotlin's own continuation frames do. invokeSuspend may throw
 * the checked errors of the request calls.
 */
package coroutines.internal;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class BaseContinuation implements Continuation<Object> {

    public final Continuation completion;

    public BaseContinuation(final Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    // A caller's continuation as a frame: itself when it is one, else a frame that hands the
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

    @Override
    public CoroutineContext getContext() {
        return this.completion.getContext();
    }

    @Override
    public final void resumeWith(final Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (final Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            final Continuation next = current.completion;
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }
}
