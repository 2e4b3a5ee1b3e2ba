/*
 * Keeps the state of a suspended runStepThree call on steps, including the next step reached so
 * far. invokeSuspend stores the resumed value, marks label as a resumption and re-enters
 * runStepThree with this object.
 */
package api.request;

import coroutines.internal.BaseContinuation;

public final class StepThreeContinuation extends BaseContinuation {

    public RequestSteps stepState;
    public StepInput stepInput;
    public RequestSteps nextStep;
    public Object stepResult;
    public int label;
    public final RequestSteps steps;

    public StepThreeContinuation(final RequestSteps requestSteps, final BaseContinuation continuation) {
        super(continuation);
        this.steps = requestSteps;
    }

    @Override
    public final Object invokeSuspend(final Object stepResult) {
        this.stepResult = stepResult;
        this.label |= Integer.MIN_VALUE;
        return this.steps.runStepThree(null, this);
    }
}
