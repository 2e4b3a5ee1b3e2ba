/*
 * Stand-in for a minified name of Dagger's InstanceFactory: a, its create(...), makes a factory that
 * always hands out the given (non-null) instance.
 */
package Wf;

import dagger.internal.InstanceFactory;

public final class e_2 implements d_2 {

    private final dagger.internal.Factory<Object> instance;

    private e_2(final Object instance) {
        this.instance = InstanceFactory.create(instance);
    }

    public static e_2 a(final Object instance) {
        return new e_2(instance);
    }

    @Override
    public Object get() {
        return this.instance.get();
    }
}
