/*
 * Mutable holder tying a ComponentNode to an Application and a Configuration. Only the node is set
 * by the constructor, so application and config stay null until assigned.
 */
package app.di;

import android.app.Application;

import app.work.model.ComponentNode;

import settings.Configuration;

public final class ComponentHolder {
    public Application application;
    public final ComponentNode dependencies;
    public Configuration config;

    public ComponentHolder(ComponentNode dependencyProvider) {
        this.dependencies = dependencyProvider;
    }
}
