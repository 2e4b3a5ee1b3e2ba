/*
 * Holds one shared DefaultValueProvider of kind 0, whose get() always yields Boolean.FALSE.
 */
package app.sheet.defaults;

public abstract class Defaults {
    public static final DefaultValueProvider DEFAULT = new DefaultValueProvider(0);
}
