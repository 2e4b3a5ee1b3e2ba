/*
 * Supplies a new RetryBackoff in mode 1, a fixed 3-second delay, on every get call.
 */
package api.request;

import inject.internal.Provider;

public final class RetryBackoffProvider implements Provider {

    @Override
    public final Object get() {
        return new RetryBackoff(1);
    }
}
