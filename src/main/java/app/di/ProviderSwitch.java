/*
 * Provider over a PaymentComponent whose kind picks what each get call creates, always passing 2
 * and the component's self reference.
 */
package app.di;

import factory.ComponentBuilder;
import factory.ComponentFactory;

public final class ProviderSwitch implements Wf.h_2 {
    public final int kind;

    public final PaymentComponent module;

    public ProviderSwitch(PaymentComponent component, int kind) {
        this.kind = kind;
        this.module = component;
    }

    @Override
    public final Object get() {
        // This mapping is the reverse of ModuleProvider's: kind 0 builds a ComponentBuilder and
        // any other kind a ComponentFactory.
        switch (kind) {
            case 0:
                return new ComponentBuilder(2, this.module.self);

            default:
                return new ComponentFactory(2, this.module.self);
        }
    }
}
