/*
 * Keeps the state of a suspended runStepTwo call. The saved state and input outlive the
 * suspension, and invokeSuspend stores the resumed value before re-entering runStepTwo on steps
 * with this object.
 */
package api.request;

import coroutines.internal.BaseContinuation;

public final class StepTwoContinuation extends BaseContinuation {

    public Object stepState;
    public Object stepInput;
    public Object stepResult;
    public int label;
    public final RequestSteps steps;

    public StepTwoContinuation(RequestSteps requestSteps, BaseContinuation continuation) {
        super(continuation);
        this.steps = requestSteps;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.stepResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.steps.runStepTwo(null, this);
    }
}
