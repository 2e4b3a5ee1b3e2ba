/*
 * Mutable holder for headers, a user store, a token and a session cache beside a ComponentNode.
 * Only the node is set at construction; the other fields start null.
 */
package app.di;

import java.util.Map;

import app.work.model.ComponentNode;

import session.SessionCache;

import store.UserStore;

public final class SessionHolder {
    public Map headers;
    public UserStore userStore;
    public String token;
    public SessionCache sessionCache;
    public final ComponentNode dependencies;

    public SessionHolder(ComponentNode dependencyProvider) {
        this.dependencies = dependencyProvider;
    }
}
