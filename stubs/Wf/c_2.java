/*
 * Stand-in for a minified name of Dagger's DoubleCheck: a, its provider(...), makes a provider
 * that asks the given one once and hands out that value ever after.
 */
package Wf;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class c_2 {

    private c_2() {
    }

    public static h_2 a(final h_2 provider) {
        final Provider<Object> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
