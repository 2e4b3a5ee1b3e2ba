/*
 * A chain of request stages, each sending through its own headers and connection settings, run in
 * the compiled form of suspend calls. Step one sends the input's request and yields its JSON answer
 * (errors pass out); step two yields the same outcome as a Result; step three runs step one here
 * and then hands the input on to the next stage's step three, yielding the last stage's answer.
 * A Result resumed into a frame comes boxed (ResultBox).
 */
package api.request;

import core.ResultBox;
import coroutines.internal.BaseContinuation;
import coroutines.intrinsics.SuspendState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import network.RequestHeaders;
import network.RequestParams;

/**
 * Each stage holds its own headers and connection params, and next links the stages into a chain
 * that ends at null. Each run method spots a resumption by its own frame type with the sign bit of
 * label set. It then clears that bit and branches on the stored label; any other continuation is
 * wrapped in a new frame at label 0. Steps one and two pass a null work context, so their
 * exchanges run on Dispatchers.IO.
 */
public final class RequestSteps {

    public final RequestHeaders headers;
    public final RequestParams params;
    /**
     * The stage that runStepThree hands the input to next; null marks the last stage.
     */
    public final RequestSteps next;

    public RequestSteps(final RequestHeaders headers, final RequestParams params, final RequestSteps next) {
        this.headers = headers;
        this.params = params;
        this.next = next;
    }

    public final Object runStepOne(final Object input, final Continuation continuation) {
        final StepOneContinuation frame;
        if (continuation instanceof StepOneContinuation && (((StepOneContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StepOneContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StepOneContinuation(this, BaseContinuation.of(continuation));
        }
        switch (frame.label) {
            case 0:
                frame.stepState = this;
                frame.stepInput = (StepInput) input;
                frame.label = 1;
                // label is set to 1 before sending so that a resumption takes case 1; the request
                // comes from the input cast to StepInput.
                final Object outcome = RequestUtils.executeRequestCatching(this.headers, frame.stepInput.getRequest(), this.params, null, frame);
                if (outcome == SuspendState.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                // Completed without suspending: a failed Result throws here, otherwise it is
                // returned as it is.
                ResultKt.throwOnFailure(outcome);
                return outcome;
            case 1:
                // On resumption the frame's result is checked, then the boxed Result is unwrapped
                // and checked again. A failure that executeRequestCatching caught is therefore
                // thrown here rather than returned.
                ResultKt.throwOnFailure(frame.stepResult);
                final Object answer = ((ResultBox) frame.stepResult).getValue();
                ResultKt.throwOnFailure(answer);
                return answer;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object runStepTwo(final Object input, final Continuation continuation) {
        final StepTwoContinuation frame;
        if (continuation instanceof StepTwoContinuation && (((StepTwoContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StepTwoContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StepTwoContinuation(this, BaseContinuation.of(continuation));
        }
        switch (frame.label) {
            case 0:
                frame.stepState = this;
                frame.stepInput = input;
                frame.label = 1;
                // Whatever comes back, the suspended marker or a Result's raw form, is returned
                // unchecked, so failures reach the caller as values.
                return RequestUtils.executeRequestCatching(this.headers, ((StepInput) input).getRequest(), this.params, null, frame);
            case 1:
                // Resumed, the Result comes boxed and is passed on boxed.
                return frame.stepResult;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object runStepThree(final Object input, final Continuation continuation) {
        final StepThreeContinuation frame;
        if (continuation instanceof StepThreeContinuation && (((StepThreeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StepThreeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StepThreeContinuation(this, BaseContinuation.of(continuation));
        }
        Object answer;
        switch (frame.label) {
            case 0:
                frame.stepState = this;
                frame.stepInput = (StepInput) input;
                frame.label = 1;
                // Step one runs with this frame as its continuation; if it suspends, its answer
                // later arrives in case 1.
                answer = runStepOne(input, frame);
                if (answer == SuspendState.COROUTINE_SUSPENDED) {
                    return answer;
                }
                break;
            case 1:
                answer = frame.stepResult;
                ResultKt.throwOnFailure(answer);
                break;
            case 2:
                // Resumed from the next stage: its failure is thrown, otherwise its answer becomes
                // this stage's answer.
                ResultKt.throwOnFailure(frame.stepResult);
                return frame.stepResult;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Every stage gets the same input, not the previous answer, and earlier answers are
        // dropped. For example, with three stages three requests go out and only the third stage's
        // answer is returned.
        final RequestSteps nextStep = frame.stepState.next;
        if (nextStep == null) {
            return answer;
        }
        frame.nextStep = nextStep;
        // label 2 routes a resumption of the next stage's step three into case 2.
        frame.label = 2;
        return nextStep.runStepThree(frame.stepInput, frame);
    }
}
