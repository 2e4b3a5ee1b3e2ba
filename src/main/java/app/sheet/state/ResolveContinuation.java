/*
 * Resumes a suspended StateRepository.resolve call on the repository this continuation was created
 * for. It stores the resume value and sets the resumed flag before re-entering resolve with
 * itself. Unlike the load and refresh continuations, it returns resolve's result without wrapping
 * it.
 */
package app.sheet.state;

import app.coroutines.impl.BaseContinuation;
import app.documents.DocumentState;

import java.util.List;

public final class ResolveContinuation extends BaseContinuation {
    /**
     * These fields hold values kept across suspensions; this class only declares them and never
     * writes them.
     */
    public StateRepository cachedRepository;
    public StateConfig config;
    public DocumentState document;
    public List items;
    public Object input;
    public final StateRepository repository;
    public int stateBits;

    public ResolveContinuation(StateRepository repository, BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // mark the call as resumed so it continues from its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.resolve(null, null, this);
    }
}
