/*
 * Supplies a fixed RequestHandle: create ignores its flag and always returns the delegate passed
 * to the constructor.
 */
package app.injection;

import api.request.RequestHandle;

import supply.RequestSupplier;

public final class ComponentHolder implements RequestSupplier {
    public final RequestHandle delegate;

    public ComponentHolder(RequestHandle delegate) {
        this.delegate = delegate;
    }

    @Override
    public final RequestHandle create(boolean flag) {
        return this.delegate;
    }
}
