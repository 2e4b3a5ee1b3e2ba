/*
 * Provider over an AppComponent whose kind picks what each get call creates, always passing 1 and
 * the component's self reference.
 */
package app.di;

import factory.ComponentBuilder;
import factory.ComponentFactory;

public final class ModuleProvider implements Wf.h_2 {
    public final int kind;

    public final AppComponent module;

    public ModuleProvider(AppComponent component, int kind) {
        this.kind = kind;
        this.module = component;
    }

    @Override
    public final Object get() {
        // Kind 0 yields a new ComponentFactory and every other kind a new ComponentBuilder, so two
        // calls never return the same object.
        switch (kind) {
            case 0:
                return new ComponentFactory(1, this.module.self);

            default:
                return new ComponentBuilder(1, this.module.self);
        }
    }
}
