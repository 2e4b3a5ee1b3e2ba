/*
 * Stand-in for a minified name of Kotlin's ContinuationImpl (the frame of a compiled suspend call),
 * whose invokeSuspend goes by the short name o. It is coroutines' BaseContinuation.
 */
package jg;

import coroutines.internal.BaseContinuation;

public abstract class c_2 extends BaseContinuation {

    public c_2(final hg.e_2 completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    public Object invokeSuspend(final Object result) {
        return o(result);
    }
}
