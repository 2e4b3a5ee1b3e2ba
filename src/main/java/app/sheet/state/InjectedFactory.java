/*
 * Builds one of two objects on demand from injected providers: kind 0 assembles a
 * SelmeNixState, and any other kind assembles a SheetInteractor. The constructor only stores
 * its thirteen inputs, and all the work happens in get(). get() pulls one value from each provider
 * in a fixed order, casts it to the type the chosen constructor expects, and passes it on. The
 * same fields play different roles for each kind, so the providers wired in must match the kind,
 * or a cast fails at runtime.
 */
package app.sheet.state;

import android.app.Application;
import android.content.res.Resources;

import analytics.AnalyticsHost;
import app.bindings.InteractionHandlerFactory;
import app.bindings.SupplyContextFactory;
import app.coroutines.BackgroundDispatcher;
import app.di.InstanceFactory;
import app.di.InstanceProvider;
import app.display.DisplayController;
import app.elements.ElementRegistry;
import app.embedded.EmbeddedHandler;
import app.embedded.EmbeddedHandlerFactory;
import app.graph.ElementRegistryProvider;
import app.graph.GraphNode;
import app.graph.GraphNodeFactory;
import app.graph.GraphState;
import app.handlers.EventSink;
import app.handlers.SheetInteractor;
import app.identity.IdentityStore;
import app.interaction.InteractionHandler;
import app.payment.InteractionHandlerProvider;
import app.payment.PaymentLauncher;
import app.providers.EventSinkProvider;
import app.providers.SharedProviders;
import app.references.ReferenceStore;
import app.resolvers.Resolver;
import di.module.ServiceProvider;
import app.settings.FeatureSettings;
import app.supply.Supplier;
import app.supply.SupplyContext;
import app.ui.compose.ComposeDefaults;
import app.units.IndexCounter;

import java.util.List;

import javax.inject.Provider;

/**
 * One class serves two bindings, told apart only by kind, so a given instance always builds the
 * same type of object.
 */
public final class InjectedFactory implements InstanceFactory {
    /**
     * 0 selects the sheet-state branch; every other value, including negatives, falls to the
     * interactor branch.
     */
    public final int kind;

    /**
     * Field names do not tell what each provider yields. For example, applicationProvider gives an
     * Application for kind 0 but a SupplyContext otherwise, and paymentProvider gives a
     * StateConfig or a FeatureSettings, so read the casts in get() for the real types.
     */
    public final Provider applicationProvider;
    public final InstanceProvider listProvider;
    public final InstanceProvider extraProvider;
    public final Provider resourcesProvider;
    public final Provider paymentProvider;
    public final Provider settingsProvider;
    public final InstanceProvider sessionProvider;
    public final Provider cartProvider;
    public final InstanceProvider eventProvider;
    public final Provider configProvider;
    /**
     * Declared as InstanceFactory, but cast to StateRepositoryFactory for kind 0 and to
     * ServiceProvider otherwise.
     */
    public final InstanceFactory firstProvider;
    public final InstanceFactory secondProvider;

    /**
     * Only stores references; no provider is queried until get() runs, so building this factory
     * creates nothing downstream.
     */
    public InjectedFactory(Provider applicationProvider, InstanceProvider listProvider, InstanceProvider extraProvider, Provider resourcesProvider, Provider paymentProvider, Provider settingsProvider, InstanceProvider sessionProvider, Provider cartProvider, InstanceProvider eventProvider, Provider configProvider, InstanceFactory firstProvider, InstanceFactory secondProvider, int kind) {
        this.kind = kind;
        this.applicationProvider = applicationProvider;
        this.listProvider = listProvider;
        this.extraProvider = extraProvider;
        this.resourcesProvider = resourcesProvider;
        this.paymentProvider = paymentProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.cartProvider = cartProvider;
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // kind 0 builds the sheet state, any other kind builds the interactor
    @Override
    public Object get() {
        // get() keeps no cache: each call queries every provider again and constructs a new result
        // object.
        switch (kind) {
            case 0: {
                // When kind is 0, the Provider-typed fields are cast to InstanceProvider before
                // get(), so they must also implement that type; a mismatched binding throws
                // ClassCastException here.
                Object applicationValue = ((InstanceProvider) applicationProvider).get();
                Object listValue = listProvider.get();
                Object resourcesValue = ((InstanceProvider) resourcesProvider).get();
                Object paymentValue = ((InstanceProvider) paymentProvider).get();
                Object settingsValue = ((InstanceProvider) settingsProvider).get();
                Object sessionValue = sessionProvider.get();
                Object cartValue = ((InstanceProvider) cartProvider).get();
                // The dispatcher comes from the static shared provider rather than from a
                // constructor argument, so every instance draws it from the same source.
                Object backgroundValue = SharedProviders.backgroundDispatcher.get();
                Object eventValue = eventProvider.get();
                Object configValue = ((ElementRegistryProvider) configProvider).get();
                Object firstValue = ((StateRepositoryFactory) firstProvider).get();
                // These two singletons are read directly rather than through providers.
                ReferenceStore referenceValue = ReferenceStore.INSTANCE;
                ComposeDefaults composeValue = ComposeDefaults.INSTANCE;
                Object secondValue = ((InteractionHandlerFactory) secondProvider).get();
                // The third argument is always null. extraProvider is passed as the provider
                // itself rather than a value taken from it, which leaves SelmeNixState to
                // decide when to query it.
                return new SelmeNixState(
                    (Application) applicationValue,
                    (List) listValue,
                    null,
                    extraProvider,
                    (Resources) resourcesValue,
                    (StateConfig) paymentValue,
                    (FeatureSettings) settingsValue,
                    (AnalyticsHost) sessionValue,
                    (PaymentLauncher) cartValue,
                    (BackgroundDispatcher) backgroundValue,
                    (Supplier) eventValue,
                    (ElementRegistry) configValue,
                    (StateRepository) firstValue,
                    referenceValue,
                    composeValue,
                    (InteractionHandler) secondValue
                );
            }
            // In this branch the Provider fields are called directly, while the InstanceProvider
            // fields are cast to specific factory or provider types.
            default: {
                Object applicationValue = applicationProvider.get();
                Object listValue = ((SupplyContextFactory) listProvider).get();
                Object extraValue = ((GraphNodeFactory) extraProvider).get();
                Object resourcesValue = resourcesProvider.get();
                // A new IndexCounter starting at 0 is created on every call, so each
                // SheetInteractor gets its own counter instead of an injected one.
                IndexCounter indexCounter = new IndexCounter(0);
                Object paymentValue = paymentProvider.get();
                Object settingsValue = settingsProvider.get();
                Object sessionValue = ((InteractionHandlerProvider) sessionProvider).get();
                Object cartValue = cartProvider.get();
                Object eventValue = ((EventSinkProvider) eventProvider).get();
                Object configValue = configProvider.get();
                Object firstValue = ((ServiceProvider) firstProvider).get();
                Object secondValue = ((EmbeddedHandlerFactory) secondProvider).get();
                // The first two arguments are both SupplyContext, one from applicationProvider and
                // one from listProvider, so swapping them would still compile but would pass the
                // wrong context.
                return new SheetInteractor(
                    (SupplyContext) applicationValue,
                    (SupplyContext) listValue,
                    (GraphNode) extraValue,
                    (GraphState) resourcesValue,
                    indexCounter,
                    (FeatureSettings) paymentValue,
                    (Resolver) settingsValue,
                    (InteractionHandler) sessionValue,
                    (BackgroundDispatcher) cartValue,
                    (EventSink) eventValue,
                    (IdentityStore) configValue,
                    (DisplayController) firstValue,
                    (EmbeddedHandler) secondValue
                );
            }
        }
    }
}
