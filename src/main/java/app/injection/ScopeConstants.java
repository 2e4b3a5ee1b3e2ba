/*
 * Holds three shared DefaultValueProvider instances, built with 9, 10 and 11, which AppComponent
 * wraps in scoped bindings.
 */
package app.injection;

import app.sheet.defaults.DefaultValueProvider;

public abstract class ScopeConstants {
    public static final DefaultValueProvider scopeNine = new DefaultValueProvider(9);
    public static final DefaultValueProvider scopeTen = new DefaultValueProvider(10);
    public static final DefaultValueProvider scopeEleven = new DefaultValueProvider(11);
}
