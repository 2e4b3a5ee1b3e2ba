/*
 * Builds the whole provider graph for the application side in its constructor. It starts from the
 * data, network and UI modules, the Application and a handler set. Each field is a provider or
 * factory made from fields assigned before it, so data flows down the constructor: repository and
 * preferences feed the cache layer, and the context, scope and events feed the data source. These
 * then feed the session manager, the auth layer and the view-model, launcher and resolver
 * providers. Two ModuleProviders receive this component so they can build further components from
 * its self reference.
 */
package app.di;

import app.dordevik.LauncherFactory;

import api.request.ExecutorFactory;
import api.request.RequestFactory;

import appcontext.ApplicationFactory;

import binding.BindingFactory;

import data.DataModule;

import graph.ModelFactory;
import graph.SourceFactory;

import manager.SessionManager;

import network.NetworkModule;

import resolver.ResolverFactory;

import ui.UiModule;

import android.app.Application;

import java.util.Set;

import javax.inject.Provider;

import di.module.ServiceProvider;

public final class AppComponent {

    /**
     * Assigned by a field initializer, which runs before the constructor body, so self is already
     * set when ModuleProvider is handed this part-way through construction.
     */
    public final AppComponent self = this;
    public final Wf.h_2 contextProvider;
    public final Wf.h_2 repositoryProvider;
    public final Wf.h_2 preferencesProvider;
    public final RequestFactory cacheLayer;
    public final Wf.e_2 applicationContext;
    public final ApplicationFactory idGenerator;
    public final ScopeProvider lazyScope;
    public final Wf.e_2 eventSet;
    public final SourceFactory dataSource;
    public final Wf.h_2 serviceProvider;
    public final Wf.h_2 useCaseProvider;
    public final SessionManager sessionManager;
    public final BindingFactory authLayer;
    public final Wf.h_2 viewModelProvider;
    public final ModuleProvider navigator;
    public final ServiceProvider ioAdapter;
    public final Wf.h_2 clientProvider;
    public final Wf.h_2 apiProvider;
    public final Wf.h_2 resolverProvider;
    public final Wf.h_2 reporterProvider;
    public final ScopeProvider stateHolder;
    public final Wf.h_2 loggerProvider;

    /**
     * Every final field is read by simple name only after its own assignment; moving a line above
     * one of its inputs is rejected by the compiler as a read of an unassigned variable.
     */
    public AppComponent(DataModule dataModule, NetworkModule networkModule, UiModule uiModule, Application application, Set handlers){
        this.contextProvider = Wf.c_2.a(new ServiceProvider(13, dataModule));
        // networkProvider stays local; only repositoryProvider keeps a reference to it.
        Wf.h_2 networkProvider = Wf.c_2.a(Providers.networkFactory);
        this.repositoryProvider = Wf.c_2.a(new BindingFactory(uiModule, networkProvider, 7));
        this.preferencesProvider = Wf.c_2.a(new ServiceProvider(15, networkModule));
        this.cacheLayer = new RequestFactory(repositoryProvider, preferencesProvider, 0);
        // After these two wrappings, later steps use applicationContext and eventSet, never the
        // raw application and handlers arguments.
        this.applicationContext = Wf.e_2.a(application);
        this.idGenerator = new ApplicationFactory(applicationContext, 9);
        // lazyScope and stateHolder wrap the same idGenerator and differ only in kind, 0 and 1.
        this.lazyScope = new ScopeProvider(idGenerator, 0);
        this.eventSet = Wf.e_2.a(handlers);
        this.dataSource = new SourceFactory((Provider) applicationContext, (Provider) lazyScope, (Wf.h_2) eventSet);
        this.serviceProvider = Wf.c_2.a(Providers.dataFactory);
        this.useCaseProvider = Wf.c_2.a(new ExecutorFactory(contextProvider, cacheLayer, dataSource, serviceProvider, preferencesProvider));
        // These locals alias fields that are already assigned and hold the same references.
        Wf.e_2 context = applicationContext;
        Wf.h_2 preferences = preferencesProvider;
        Wf.e_2 events = eventSet;
        RequestFactory cache = cacheLayer;
        Wf.h_2 repository = repositoryProvider;
        // SessionManager gets seven dependencies plus 2, in positional order that must match its
        // constructor.
        this.sessionManager = new SessionManager(context, lazyScope, preferences, events, dataSource, cache, repository, 2);
        ApplicationFactory idGen = this.idGenerator;
        // uiAdapter only serves as an input to authLayer and is not kept as a field.
        BindingFactory uiAdapter = new BindingFactory(context, idGen, 6);
        this.authLayer = new BindingFactory(cache, uiAdapter, 4);
        this.viewModelProvider = Wf.c_2.a(new ModelFactory(sessionManager, idGen, repository, authLayer, preferences, events));
        // Kind 0 makes navigator create a new ComponentFactory on each get, which apiProvider
        // receives below.
        this.navigator = new ModuleProvider(this, 0);
        // ioAdapter wraps sessionManager so apiProvider can take it where a Wf.d_2 is expected.
        this.ioAdapter = new ServiceProvider(5, sessionManager);
        this.clientProvider = Wf.c_2.a(new ApplicationFactory(applicationContext, 1));
        this.apiProvider = Wf.c_2.a(new LauncherFactory((Wf.h_2) navigator, (Wf.d_2) ioAdapter, (Provider) clientProvider, 1));
        // Kind 1 makes this provider create ComponentBuilders; only resolverProvider holds it.
        ModuleProvider moduleProvider = new ModuleProvider(this, 1);
        this.resolverProvider = Wf.c_2.a(new ResolverFactory(moduleProvider, 3));
        this.reporterProvider = Wf.c_2.a(Providers.storageFactory);
        this.stateHolder = new ScopeProvider(idGenerator, 1);
        // ServiceProvider is used here with uiModule and kind 14, as PaymentComponent does for its
        // navigatorProvider.
        this.loggerProvider = Wf.c_2.a(new ServiceProvider(14, uiModule));
    }
}
