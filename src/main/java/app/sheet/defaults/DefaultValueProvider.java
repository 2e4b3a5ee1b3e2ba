/*
 * Supplies fixed default values for injection, choosing one by the kind given at construction.
 * Some kinds return a boxed Boolean or a shared singleton, while others build a new object on
 * every get() call. Kinds 0 to 28 have explicit cases. Any other value yields Boolean.FALSE, so a
 * wrong kind gives false rather than an error.
 */
package app.sheet.defaults;

import app.dispatchers.DispatcherRegistry;

import app.providers.SharedProviders;

import app.ui.compose.ComposeDefaults;

import app.scheduling.BlockingScheduler;
import app.scheduling.Scheduler;

import app.injection.InjectionKey;

import app.requests.RequestOptions;

import app.views.ViewStateStore;

import app.di.InstanceFactory;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.collections.SetFactory;

import app.locale.ActiveInstance;

import app.presenters.PresenterState;

import app.article.ui.KeyedValues;
import app.article.ui.Preconditions;

import app.tracking.TrackingState;

import app.components.ComponentDefaults;
import app.designs.DesignDefaults;
import app.embedded.EmbeddedDefaults;
import app.journeys.JourneyTracker;
import app.sessions.SessionStore;
import app.settings.BetaConfig;
import app.settings.FlagState;

public final class DefaultValueProvider implements InstanceFactory {
    /**
     * Fixed at construction, so each instance always returns values of the same kind.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    // each kind selects one bound default value
    @Override
    public Object get() {
        switch (kind) {
            case 0: return Boolean.FALSE;
            case 1: {
                // Kinds 1 and 2 behave the same: both return BlockingScheduler.INSTANCE after
                // passing it through checkNotNull.
                Scheduler schedulerHolder = DispatcherRegistry.DEFAULT;
                Object immediate = BlockingScheduler.INSTANCE;
                Preconditions.checkNotNull(immediate);
                return immediate;
            }
            case 2: {
                Scheduler schedulerHolder = DispatcherRegistry.DEFAULT;
                Object immediate = BlockingScheduler.INSTANCE;
                Preconditions.checkNotNull(immediate);
                return immediate;
            }
            case 3: return Boolean.FALSE;
            case 4: {
                // The initializer is queried and its value discarded. Because the condition is the
                // constant false, this case always returns FlagState.OFF.
                SharedProviders.initializer.get();
                return (Boolean.FALSE.booleanValue()) ? FlagState.ON : FlagState.OFF;
            }
            // Kinds 5, 8 and 21 each return a one-element set holding a single label string.
            case 5: return SetFactory.setOf("SelmeNix");
            case 6: case 7: return Boolean.FALSE;
            case 8: return SetFactory.setOf("WalletMode");
            // Returns a new BetaConfig built from a one-element set and 0.
            case 9: return new BetaConfig(SetFactory.setOf("financial_connections_client_api_beta=v1"), 0);
            case 10: return Boolean.FALSE;
            case 11: return KeyedValues.forKey(InjectionKey.DEFAULT);
            case 12: return new RequestOptions();
            case 13: return Boolean.FALSE;
            // Kinds 14, 16, 17, 18 and 23 create a fresh object on each call, so no two requests
            // share these instances.
            case 14: return new JourneyTracker();
            case 15: {
                // Prefers ActiveInstance.current and uses ActiveInstance.fallback only when
                // current is null.
                ActiveInstance result = ActiveInstance.current;
                if (result == null) {
                    result = ActiveInstance.fallback;
                }
                Preconditions.checkNotNull(result);
                return result;
            }
            case 16: return new ViewStateStore();
            case 17: return new PresenterState();
            case 18: return new TrackingState();
            case 19: return EventReporter.Mode.Custom;
            // Kind 20 is the only case that returns true.
            case 20: return Boolean.TRUE;
            case 21: return SetFactory.setOf("PaymentSheet.FlowController");
            case 22: return ComponentDefaults.INSTANCE;
            case 23: return new SessionStore();
            case 24: return DesignDefaults.INSTANCE;
            case 25: {
                EmbeddedDefaults paymentHolder = EmbeddedDefaults.INSTANCE;
                Preconditions.checkNotNull(paymentHolder);
                return paymentHolder;
            }
            case 26: return Boolean.FALSE;
            case 27: return ComposeDefaults.INSTANCE;
            case 28: return EventReporter.Mode.Complete;
            // Catches every kind outside 0 to 28, including negatives.
            default: return Boolean.FALSE;
        }
    }
}
