/*
 * Builds the provider graph for the payment side, parallel to AppComponent, from a source module,
 * the network and UI modules and an Application. Fields are wired in dependency order: storage and
 * model feed the repo layer, and context, scope and config feed the source layer. Both then feed
 * the session manager, auth layer and view provider. Many of these end up in the single
 * InjectedFactory behind sessionProvider. Unlike AppComponent, the event set is not passed in:
 * configProvider takes the constant set from Providers.singletonFactory. Two ProviderSwitches
 * receive this component so they can build further components from its self reference.
 */
package app.di;

import app.dordevik.LauncherFactory;

import api.request.ExecutorFactory;
import api.request.RequestFactory;

import app.sheet.state.InjectedFactory;

import appcontext.ApplicationFactory;

import binding.BindingFactory;

import graph.ModelFactory;
import graph.SourceFactory;

import manager.SessionManager;

import network.NetworkModule;

import resolver.ResolverFactory;

import source.SourceModule;

import ui.UiModule;

import android.app.Application;

import javax.inject.Provider;

import di.module.ServiceProvider;

public final class PaymentComponent {

    public final PaymentComponent self = this;
    /**
     * These two field initializers run before the constructor body, so storageProvider can use
     * settingsProvider. Despite the field names, clockProvider is built from
     * Providers.loggerFactory and settingsProvider from Providers.networkFactory.
     */
    public final Wf.h_2 clockProvider = Wf.c_2.a(Providers.loggerFactory);
    public final Wf.h_2 settingsProvider = Wf.c_2.a(Providers.networkFactory);
    public final Wf.h_2 storageProvider;
    public final Wf.h_2 modelProvider;
    public final RequestFactory repoLayer;
    public final Wf.e_2 appContext;
    public final ApplicationFactory scopeProvider;
    public final ScopeProvider dispatchProvider;
    public final Wf.h_2 configProvider;
    public final SourceFactory sourceLayer;
    public final Wf.h_2 handlerProvider;
    public final Wf.h_2 clientProvider;
    public final Wf.h_2 keyProvider;
    public final RequestFactory cacheLayer;
    public final SessionManager sessionManager;
    public final SourceFactory factoryLayer;
    public final BindingFactory authLayer;
    public final Wf.h_2 viewProvider;
    public final Wf.h_2 navProvider;
    public final ResolverFactory uiLayer;
    public final Wf.h_2 tokenProvider;
    public final Wf.h_2 sessionProvider;
    public final Wf.h_2 flowProvider;
    public final Wf.h_2 storeProvider;
    public final Wf.h_2 mapperProvider;
    public final Wf.h_2 loggerProvider;
    public final Wf.h_2 timeProvider;
    public final ScopeProvider lazyHolder;
    public final Wf.h_2 navigatorProvider;

    public PaymentComponent(SourceModule sourceModule, NetworkModule networkModule, UiModule uiModule, Application application) {
        // Every final field is read by simple name only after its own assignment; moving a line
        // above one of its inputs is rejected by the compiler.
        this.storageProvider = Wf.c_2.a(new BindingFactory(uiModule, settingsProvider, 7));
        this.modelProvider = Wf.c_2.a(new ServiceProvider(15, networkModule));
        this.repoLayer = new RequestFactory(storageProvider, modelProvider, 0);
        this.appContext = Wf.e_2.a(application);
        this.scopeProvider = new ApplicationFactory(appContext, 9);
        this.dispatchProvider = new ScopeProvider(scopeProvider, 0);
        // singletonFactory is the ConstantFactory of kind 0, so configProvider supplies the set
        // returned for "PaymentSheet". That same set then reaches sourceLayer, sessionManager and
        // viewProvider.
        this.configProvider = Wf.c_2.a(Providers.singletonFactory);
        this.sourceLayer = new SourceFactory((Provider) appContext, (Provider) dispatchProvider, configProvider);
        this.handlerProvider = Wf.c_2.a(Providers.dataFactory);
        this.clientProvider = Wf.c_2.a(new ExecutorFactory(clockProvider, repoLayer, sourceLayer, handlerProvider, modelProvider));
        this.keyProvider = Wf.c_2.a(new RequestFactory(appContext, modelProvider, 5));
        Wf.e_2 context = appContext;
        Wf.h_2 storage = storageProvider;
        // This three-argument RequestFactory constructor is the only place that takes
        // sourceModule.
        this.cacheLayer = new RequestFactory(sourceModule, context, storage);
        Wf.h_2 model = modelProvider;
        Wf.h_2 config = configProvider;
        RequestFactory repo = repoLayer;
        // Same argument order as AppComponent's SessionManager, with configProvider in the slot
        // where AppComponent passes eventSet.
        this.sessionManager = new SessionManager(context, dispatchProvider, model, config, sourceLayer, repo, storage, 2);
        ApplicationFactory scope = scopeProvider;
        // factoryLayer builds on sessionManager, so it has to follow it.
        this.factoryLayer = new SourceFactory((Wf.h_2) sessionManager, (Provider) scope, (Provider) model);
        BindingFactory uiAdapter = new BindingFactory(context, scope, 6);
        this.authLayer = new BindingFactory(repo, uiAdapter, 4);
        this.viewProvider = Wf.c_2.a(new ModelFactory(sessionManager, scope, storage, authLayer, model, config));
        // Kind 0 makes this switch create a new ComponentBuilder on each get, which navProvider
        // wraps with ResolverFactory kind 3.
        ProviderSwitch navSwitch = new ProviderSwitch(this, 0);
        this.navProvider = Wf.c_2.a(new ResolverFactory(navSwitch, 3));
        // A second ResolverFactory, kind 4, layered over navProvider; it reaches the graph only
        // through sessionProvider.
        this.uiLayer = new ResolverFactory(navProvider, 4);
        this.tokenProvider = Wf.c_2.a(new ApplicationFactory(appContext, 1));
        BindingFactory auth = authLayer;
        // authService and appScope are intermediates built only for sessionProvider.
        ServiceProvider authService = new ServiceProvider(10, auth);
        ApplicationFactory appScope = new ApplicationFactory(appContext, 0);
        // InjectedFactory takes twelve dependencies plus 1 by position, so the order here must
        // match its constructor exactly; swapping two providers of the same type still compiles.
        this.sessionProvider = Wf.c_2.a(new InjectedFactory(keyProvider, cacheLayer, factoryLayer, viewProvider, storageProvider, clientProvider, auth, modelProvider, uiLayer, tokenProvider, authService, appScope, 1));
        // Kind 1 makes this switch create ComponentFactories for flowProvider.
        ProviderSwitch flowSwitch = new ProviderSwitch(this, 1);
        ServiceProvider flowService = new ServiceProvider(5, sessionManager);
        this.flowProvider = Wf.c_2.a(new LauncherFactory((Wf.h_2) flowSwitch, (Wf.d_2) flowService, (Provider) tokenProvider, 1));
        // Field names do not match factory names: storeProvider uses sessionFactory,
        // mapperProvider scopeFactory, loggerProvider storageFactory and timeProvider
        // tokenFactory.
        this.storeProvider = Wf.c_2.a(Providers.sessionFactory);
        this.mapperProvider = Wf.c_2.a(Providers.scopeFactory);
        this.loggerProvider = Wf.c_2.a(Providers.storageFactory);
        this.timeProvider = Wf.c_2.a(Providers.tokenFactory);
        // Kind 1 over the same scopeProvider that dispatchProvider wraps with kind 0.
        this.lazyHolder = new ScopeProvider(scopeProvider, 1);
        this.navigatorProvider = Wf.c_2.a(new ServiceProvider(14, uiModule));
    }
}
