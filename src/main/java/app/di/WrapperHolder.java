/*
 * Wraps a single ComponentNode, fixed at construction, with no other state.
 */
package app.di;

import app.work.model.ComponentNode;

public final class WrapperHolder {
    public final ComponentNode dependencies;

    public WrapperHolder(ComponentNode dependencyProvider) {
        this.dependencies = dependencyProvider;
    }
}
