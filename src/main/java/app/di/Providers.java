/*
 * Static provider instances shared by AppComponent and PaymentComponent, created once when the
 * class loads; the class only holds constants.
 */
package app.di;

import app.sheet.defaults.DefaultValueProvider;

public abstract class Providers {
    /**
     * The kinds 22 through 29 are the only thing that tells these otherwise identical
     * DefaultValueProvider instances apart; the components pick them by field name.
     */
    public static final DefaultValueProvider sessionFactory = new DefaultValueProvider(22);
    public static final DefaultValueProvider tokenFactory = new DefaultValueProvider(23);
    public static final DefaultValueProvider clockFactory = new DefaultValueProvider(24);
    public static final DefaultValueProvider dataFactory = new DefaultValueProvider(25);
    public static final DefaultValueProvider networkFactory = new DefaultValueProvider(26);
    public static final DefaultValueProvider storageFactory = new DefaultValueProvider(27);
    public static final DefaultValueProvider loggerFactory = new DefaultValueProvider(28);
    public static final DefaultValueProvider scopeFactory = new DefaultValueProvider(29);

    /**
     * The ConstantFactory of kind 0, which PaymentComponent uses as the source of its
     * configuration set.
     */
    public static final ConstantFactory singletonFactory = new ConstantFactory();
}
