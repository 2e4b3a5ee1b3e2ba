/*
 * Gives each instance an object pool built with 9, and on class load gathers the core, optional
 * and extra registry entries into one set.
 */
package app.config;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import pool.ObjectPool;

import registry.CoreEntries;
import registry.ExtraEntries;
import registry.OptionalEntries;

public final class ServiceRegistry {
    public final ObjectPool pool = new ObjectPool(9);
    public static final Set entries;

    static {
        // LinkedHashSet keeps first-seen order and drops duplicates, so an entry listed in both
        // core and extra appears once, at its core position.
        Set set = new LinkedHashSet<>();
        set.addAll(CoreEntries.entries);
        set.addAll(OptionalEntries.entries);
        set.addAll(ExtraEntries.entries);
        entries = Collections.unmodifiableSet(set);
    }
}
