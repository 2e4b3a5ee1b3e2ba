/*
 * A single Provider whose id selects, in get, which object to build from arg. The type of arg
 * depends on the id and each branch casts it, so an id paired with the wrong arg fails with a
 * ClassCastException when get runs. Most branches build a new object or forward another provider's
 * result on every call. The payment configuration branches instead fill and reuse a static
 * instance. The module constructor ignores its module and acts as id 0.
 */
package di.module;

import analytics.AnalyticsRequestExecutor;
import api.request.ContextProvider;
import api.request.InteractionHandler;
import api.request.InteractionKind;
import app.article.ui.Checks;
import app.dispatch.VoidCallback;
import app.injection.SheetComponentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.LocaleList;
import bus.EventBus;
import collections.ModuleUtils;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import config.Config;
import config.ConfigProvider;
import events.EventBusProvider;
import flags.FlagValue;
import functions.Supplier;
import holders.LazyHolder;
import inject.Lazy;
import inject.internal.CachingLazy;
import inject.internal.Factory;
import inject.internal.Provider;
import inject.internal.ProviderAdapter;
import java.util.LinkedHashMap;
import locale.LocaleApi;
import locale.LocaleListWrapper;
import locale.PlatformLocaleList;
import modules.cache.CacheModule;
import modules.io.IoModule;
import modules.locale.LocaleModule;
import modules.mode.ModeModule;
import payments.PaymentConfig;
import payments.PaymentConfigStore;
import prefs.PrefsSource;
import providers.DataStoreProvider;
import reporting.AnalyticsReporter;
import scheduling.IoDispatcher;
import settings.SettingsRepository;
import setup.ContextModule;
import sheet.SheetComponent;
import store.DataStore;
import subscribers.EventSubscriber;
import tracking.ExecutorProvider;

public final class ServiceProvider implements Provider {

    public final int id;
    public final Object arg;

    public ServiceProvider(final int id, final Object arg) {
        this.id = id;
        this.arg = arg;
    }

    public ServiceProvider(final ContextModule module, final ContextProvider contextProvider) {
        this(0, contextProvider);
    }

    @Override
    public final Object get() {
        switch (this.id) {
            // The cast and getClass call throw if arg is null or not a LocaleModule. The result is
            // the first default locale, or null when the platform list is empty.
            case 14: {
                ((LocaleModule)this.arg).getClass();
                final LocaleList locales = LocaleApi.getDefaultLocales();
                LocaleListWrapper wrapper = new LocaleListWrapper(new PlatformLocaleList(locales));
                // The wrapper is built before this check but dropped for an empty list, so the
                // branch returns null instead of calling get(0).
                if (locales.isEmpty()) {
                    wrapper = null;
                }
                if (wrapper != null) {
                    return wrapper.get(0);
                }
                return null;
            }
            case 13: {
                ((ModeModule)this.arg).getClass();
                return EventReporter.Mode.Custom;
            }
            case 12: {
                ((CacheModule)this.arg).getClass();
                // Returns a new empty map on every call, so callers never share one.
                return new LinkedHashMap();
            }
            case 11: {
                final Factory factory = (Factory)this.arg;
                final ProviderAdapter adapter = new ProviderAdapter(factory);
                Lazy lazy;
                // An adapter that is already Lazy is used as it is; otherwise it is wrapped in
                // CachingLazy. A new holder is returned on every get call.
                if ((Object)adapter instanceof Lazy) {
                    lazy = (Lazy)(Object)adapter;
                }
                else {
                    lazy = new CachingLazy(adapter);
                }
                return new LazyHolder(15, lazy);
            }
            case 10: {
                final EventBus eventBus = (EventBus)((EventBusProvider)this.arg).get();
                return new EventSubscriber(eventBus);
            }
            case 9: {
                final Config config = (Config)((ConfigProvider)this.arg).get();
                // Builds the settings repository over a preferences source made from the provided
                // config.
                return new SettingsRepository(new PrefsSource(config, null, 1));
            }
            // Cases 8, 7 and 6 only forward the delegate provider's result, cast to the expected
            // type.
            case 8: {
                return (InteractionHandler)((InteractionKind)this.arg).get();
            }
            case 7: {
                return (DataStore)((DataStoreProvider)this.arg).get();
            }
            case 6: {
                return (SheetComponent)((SheetComponentProvider)this.arg).get();
            }
            case 5: {
                final AnalyticsRequestExecutor analyticsRequestExecutor = (AnalyticsRequestExecutor)((ExecutorProvider)this.arg).get();
                return new AnalyticsReporter(analyticsRequestExecutor);
            }
            // Cases 4 and 3 build the same callback type on the context provider and differ only
            // in the number passed with it.
            case 4: {
                final ContextProvider contextProvider = (ContextProvider)this.arg;
                return new VoidCallback(12, contextProvider);
            }
            case 3: {
                final ContextProvider contextProvider = (ContextProvider)this.arg;
                return new VoidCallback(10, contextProvider);
            }
            case 2: {
                // arg is another ServiceProvider whose result is a Supplier. It is invoked once
                // here and its Boolean is fixed into a one-element list, so later changes to the
                // supplier do not reach this list.
                final Supplier supplier = (Supplier)((ServiceProvider)this.arg).get();
                return ModuleUtils.listOf(new FlagValue((Boolean)supplier.invoke()));
            }
            case 1: {
                final Context context = (Context)((ContextProvider)this.arg).get();
                final PaymentConfig cached = PaymentConfig.instance;
                // Loads the stored configuration on first use.
                load: {
                    if (cached != null) {
                        break load;
                    }
                    // Reached only when no configuration is cached: the publishable key is
                    // required, and the account id may be null.
                    final SharedPreferences prefs = new PaymentConfigStore(context).prefs;
                    final String publishableKey = prefs.getString("key_publishable_key", null);
                    PaymentConfig loaded;
                    if (publishableKey != null) {
                        loaded = new PaymentConfig(publishableKey, prefs.getString("key_account_id", null));
                    }
                    else {
                        loaded = null;
                    }
                    // A missing publishable key throws IllegalStateException, so the first call
                    // must come after the key is in preferences.
                    if (loaded == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    // Storing the loaded value in the static field lets later calls, from case 0
                    // or case 1, skip the preferences.
                    PaymentConfig.instance = loaded;
                    return loaded;
                }
                return cached;
            }
            // Same logic as case 1: return the cached configuration, or load it from preferences
            // and throw when the key is absent.
            case 0: {
                final Context context = (Context)((ContextProvider)this.arg).get();
                final PaymentConfig cached = PaymentConfig.instance;
                // Loads the stored configuration on first use.
                load: {
                    if (cached != null) {
                        break load;
                    }
                    final SharedPreferences prefs = new PaymentConfigStore(context).prefs;
                    final String publishableKey = prefs.getString("key_publishable_key", null);
                    PaymentConfig loaded;
                    if (publishableKey != null) {
                        loaded = new PaymentConfig(publishableKey, prefs.getString("key_account_id", null));
                    }
                    else {
                        loaded = null;
                    }
                    if (loaded == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    PaymentConfig.instance = loaded;
                    return loaded;
                }
                return cached;
            }
            // Default branch for every other id: the cast throws unless arg is an IoModule, and
            // the result is the shared IoDispatcher instance.
            default: {
                ((IoModule)this.arg).getClass();
                final IoDispatcher ioDispatcher = IoDispatcher.instance;
                Checks.checkNotNull(ioDispatcher);
                return ioDispatcher;
            }
        }
    }
}
