/*
 * Provider that hands out holder objects built around the parent of one shared ComponentNode, with
 * the kind fixed at construction choosing which holder.
 */
package app.di;

import app.work.model.ComponentNode;

public final class FactoryProvider implements Wf.h_2 {
    public final int kind;

    public final ComponentNode dependencies;

    public FactoryProvider(ComponentNode dependencyProvider, int kind) {
        this.kind = kind;
        this.dependencies = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Kind 0 gives a WrapperHolder, 1 a ComponentHolder, and any other value, negatives
        // included, a SessionHolder. Each call builds a new holder, so callers share the parent
        // node but never the holder.
        switch (kind) {
            case 0:
                // The cast throws ClassCastException when parent is not a ComponentNode, in every
                // branch.
                return new WrapperHolder((ComponentNode) this.dependencies.parent);

            case 1:
                return new ComponentHolder((ComponentNode) this.dependencies.parent);

            default:
                return new SessionHolder((ComponentNode) this.dependencies.parent);
        }
    }
}
