/*
 * Continuation frame for ResultEvent.handle. It keeps a resume label, the latest result and values
 * held across suspension. When resumed, it hands itself back to its owner.
 */
package coroutine;

import api.request.ApiRequest;

import hg.e_2;

import kotlin.jvm.functions.Function1;

public final class CoroutineState extends jg.c_2 {
    public final ResultEvent owner;

    /**
     * Holds the owner's resume point; o sets its top bit on every resume, so a value below zero
     * means the frame has been resumed at least once.
     */
    public int label;
    public Object result;
    public ApiRequest dispatcher;
    public Function1 context;
    public ResultEvent stateMachine;

    public CoroutineState(ResultEvent resultEvent, e_2 continuation) {
        super(continuation);
        this.owner = resultEvent;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit of the label marks a resumed call.
        this.label |= 0x80000000;
        // Whatever handle returns is returned from o unchanged.
        return this.owner.handle(null, null, this);
    }
}
