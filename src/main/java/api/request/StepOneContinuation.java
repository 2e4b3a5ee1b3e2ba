/*
 * Keeps the state of a suspended runStepOne call on steps. stepState and stepInput survive the
 * suspension, stepResult receives the resumed value, and invokeSuspend re-enters runStepOne with
 * this object, whose label records where to continue.
 */
package api.request;

import coroutines.internal.BaseContinuation;

public final class StepOneContinuation extends BaseContinuation {

    public RequestSteps stepState;
    public StepInput stepInput;
    public Object stepResult;
    public int label;
    public final RequestSteps steps;

    public StepOneContinuation(final RequestSteps requestSteps, final BaseContinuation continuation) {
        super(continuation);
        this.steps = requestSteps;
    }

    @Override
    public final Object invokeSuspend(final Object stepResult) {
        this.stepResult = stepResult;
        this.label |= Integer.MIN_VALUE;
        return this.steps.runStepOne(null, this);
    }
}
