/*
 * Builds the application's object graph in a single constructor. Each binding is made from the
 * module arguments and from bindings created earlier, then kept in a final field or a local so
 * later lines can pass it on. Module objects and the component itself are wrapped with
 * InstanceBinding.of, and most factories are wrapped with ScopedBinding.of before being shared.
 * Statement order is dependency order: moving a line above one that creates something it reads
 * would not compile. The ...Impl objects near the end each receive one assembled factory or spec
 * and are exposed as InstanceBinding fields.
 */
package app.injection;

import adapter.AdapterFactory;

import android.app.Application;

import androidx.lifecycle.k0_2;

import api.request.RequestChainFactory;
import api.request.RequestFactory;
import api.request.RequestPairFactory;

import app.delegate.TypedDelegate;

import assembly.AssemblyFactory;

import base.BaseModule;

import dagger.internal.Factory;
import binding.InstanceBinding;
import binding.ScopedBinding;
import binding.StepState;

import board.BoardFactoryImpl;

import builder.BindingSpec;

import common.CommonFactory;

import component.ComponentFactoryImpl;

import config.ConfigModule;

import context.ContextFactoryImpl;

import core.CoreModule;

import data.DataFactory;

import di.module.ServiceProvider;

import domain.DomainFactory;
import domain.DomainViewFactory;

import editor.EditorFactoryImpl;
import editor.EditorSpec;

import feed.FeedFactoryImpl;

import gateway.GatewayFactory;

import graph.GraphFactory;

import handler.HandlerFactoryImpl;

import host.HostFactory;
import host.HostModule;

import identity.IdentityFactoryImpl;

import javax.inject.Provider;

import kit.KitFactory;

import layout.LayoutFactoryImpl;

import mapping.MappingFactory;

import memory.MemoryFactoryImpl;

import metadata.MetadataBuilder;

import model.ModelFactory;

import node.NodeFactory;
import node.NodeFactoryImpl;

import overlay.OverlayFactoryImpl;

import panel.PanelFactoryImpl;

import repository.PopUpToBuilder;
import repository.RepositoryBinding;
import repository.RepositoryFactory;

import routing.RouteRegistrar;

import runtime.RuntimeModule;

import screen.ScreenFactoryImpl;

import service.ServiceFactoryImpl;

import source.SourceFactory;

import state.StateBuilder;
import state.StateFactoryImpl;

import store.StoreFactory;
import store.StoreFactoryImpl;

import support.SupportFactory;

import ui.UiFactoryImpl;

import utility.UtilityFactory;

import view.ViewFactoryImpl;

import viewer.ViewerFactoryImpl;

import widget.WidgetFactoryImpl;

/**
 * Wires the application's bindings together.
 */
public final class AppComponent {
    public final Application application;
    /**
     * Built first in the constructor because nearly every later factory and spec receives it.
     */
    public final StepState coreBinding;
    public final InstanceBinding applicationInstance;
    public final StepState applicationScope;
    public final InstanceBinding componentInstance;
    public final InstanceBinding stackInstance;
    public final StepState popUpToBinding;
    public final StepState serviceBinding;
    public final DomainFactory domainFactory;
    public final StepState scopeNineBinding;
    public final StepState utilityBinding;
    public final RequestFactory stackRequest;
    public final StepState stackRequestBinding;
    public final InstanceBinding hostInstance;
    public final RequestFactory hostRequest;
    public final InstanceBinding configInstance;
    public final StepState configBinding;
    public final StepState configDataBinding;
    public final StepState adapterBinding;
    public final StepState coreServiceBinding;
    public final StepState gatewayBinding;
    public final StepState applicationStorage;
    /**
     * Shares its gateway, config and storage inputs with gatewayRepository; only the trailing
     * integer differs, so the two are separate objects.
     */
    public final RepositoryBinding repositoryBinding;
    public final StepState applicationCache;
    public final StepState chainBinding;
    public final DataFactory coreData;
    public final StepState injectionService;
    public final UtilityFactory injectionUtility;
    public final AdapterFactory injectionAdapter;
    public final StepState scopeNineService;
    public final InjectionFactory injectionData;
    public final StepState stackRequestScoped;
    public final StepState modelBinding;
    public final RepositoryFactory repositoryFactory;
    public final StepState routeBinding;
    public final StepState hostBinding;
    public final InjectionPairFactory gatewayPair;
    public final AdapterFactory chainAdapter;
    public final StepState stackSelection;
    public final StepState stackHistory;
    public final RepositoryFactory routeRepository;
    public final AssemblyFactory viewAssembly;
    public final InstanceBinding viewFactory;
    public final RepositoryBinding gatewayRepository;
    public final StepState injectionBinding;
    public final UtilityFactory injectionUtilityFactory;
    public final CommonFactory injectionCommon;
    public final StepState stackState;
    public final DomainFactory stackDomain;
    public final CommonFactory gatewayCommon;
    public final StateBuilder screenState;
    public final InstanceBinding screenFactory;
    public final CommonFactory modelCommon;
    public final StepState stackPair;
    public final StepState stackContent;
    public final StepState stackChain;
    public final GatewayFactory gatewayChain;
    public final InjectionPairFactory chainConfig;
    public final InjectionPairFactory chainConfigAlternate;
    public final StateBuilder stateSpec;
    public final InstanceBinding stateFactory;
    public final DomainFactory contentDomain;
    public final MappingFactory mappingFactory;
    public final InstanceBinding serviceFactory;
    public final SupportFactory supportFactory;
    public final InstanceBinding handlerFactory;
    public final RepositoryBinding popUpRepository;
    public final RepositoryBinding popUpRepositoryBase;
    public final RepositoryBinding popUpRepositoryExtra;
    public final RepositoryBinding gatewayCoreRepository;
    public final RequestFactory applicationResources;
    public final InjectionPairFactory injectionConfig;
    public final NodeFactory nodeFactory;
    public final InstanceBinding nodeViewFactory;
    public final TypedDelegate typedDelegate;
    public final InstanceBinding widgetFactory;
    public final InjectionPairFactory chainSettings;
    public final DomainViewFactory domainView;
    public final InstanceBinding panelFactory;
    public final AssemblyFactory contentAssembly;
    public final InstanceBinding viewerFactory;
    public final InjectionPairFactory gatewaySettings;
    public final SourceFactory sourceFactory;
    public final InstanceBinding overlayFactory;
    public final StoreFactory storeFactory;
    public final InstanceBinding storeViewFactory;
    public final StoreFactory popUpStore;
    public final InstanceBinding boardFactory;
    public final KitFactory kitFactory;
    public final InstanceBinding memoryFactory;
    public final InjectionPairFactory modelConfig;
    public final InjectionPairFactory configModel;
    public final InstanceBinding contextFactory;
    public final InstanceBinding identityFactory;
    public final CommonFactory modelCommonBase;
    public final InjectionPairFactory configGateway;
    public final CommonFactory modelCommonExtra;
    public final GraphFactory graphFactory;
    public final InstanceBinding componentFactory;
    public final InstanceBinding layoutFactory;
    public final RepositoryBinding contentRepository;
    public final InstanceBinding editorFactory;
    public final InstanceBinding feedFactory;
    public final InstanceBinding uiFactory;

    /**
     * Only renderQueue is checked for null. Every other argument is wrapped or passed on
     * unchecked, and since all fields are final, each one is assigned exactly once below.
     */
    public AppComponent(
            final CoreModule contextBroadcaster,
            final BaseModule stateBroadcaster,
            final RuntimeModule renderQueue,
            final k0_2 stackProvider,
            final Application application,
            final HostModule fragmentBroadcaster,
            final ConfigModule topicBroadcaster
    ) {
        this.application = application;
        // Kept local because coreBinding is its only consumer.
        StepState scopeTenBinding = ScopedBinding.of(ScopeConstants.scopeTen);
        coreBinding = ScopedBinding.of(new GraphFactory(contextBroadcaster, scopeTenBinding, 7));
        // This one applicationInstance feeds four RequestFactory objects below, created with 11,
        // 8, 0 and 7, so each is a distinct object.
        applicationInstance = InstanceBinding.of(application);
        applicationScope = ScopedBinding.of(new RequestFactory(applicationInstance, 11));
        // Wraps the component while its constructor is still running; hostBinding is the only
        // binding that receives it.
        componentInstance = InstanceBinding.of(this);
        stackInstance = InstanceBinding.of(stackProvider);
        popUpToBinding = ScopedBinding.of(PopUpToBuilder.INSTANCE);
        // Stays local because it feeds only serviceBinding, which pairs it with coreBinding.
        StepState stateService = ScopedBinding.of(new ServiceProvider(15, stateBroadcaster));
        serviceBinding = ScopedBinding.of(new RequestPairFactory(stateService, coreBinding, 4));
        StepState scopeElevenBinding = ScopedBinding.of(ScopeConstants.scopeEleven);
        // Used only as an argument to domainFactory, which also receives the scope-eleven binding
        // and coreBinding directly.
        DataFactory scopedData = new DataFactory(scopeElevenBinding, coreBinding);
        domainFactory = new DomainFactory(serviceBinding, scopedData, scopeElevenBinding, coreBinding, 7);
        scopeNineBinding = ScopedBinding.of(ScopeConstants.scopeNine);
        utilityBinding = ScopedBinding.of(new UtilityFactory(scopeNineBinding, 6));
        // Kept as a field because it is wrapped twice: here as stackRequestBinding and again as
        // stackRequestScoped. Both ScopedBinding wrappers hold this same RequestFactory instance.
        stackRequest = new RequestFactory(stackInstance, 21);
        stackRequestBinding = ScopedBinding.of(stackRequest);
        hostInstance = InstanceBinding.of(fragmentBroadcaster);
        // Left unwrapped and handed as it is to adapterBinding, modelBinding, hostAdapter and
        // componentSpec.
        hostRequest = new RequestFactory(hostInstance, 12);
        configInstance = InstanceBinding.of(topicBroadcaster);
        configBinding = ScopedBinding.of(new RequestFactory(configInstance, 9));
        // Built over the same config module as configBinding but with 10 instead of 9;
        // configDataBinding then combines the two.
        StepState configSecondary = ScopedBinding.of(new RequestFactory(configInstance, 10));
        configDataBinding = ScopedBinding.of(new DataFactory(configBinding, configSecondary, 2));
        // The casts fix the static argument types, which decides the AdapterFactory constructor
        // overload chosen here.
        adapterBinding = ScopedBinding.of(new AdapterFactory((Provider) stackRequestBinding, (Factory) hostRequest, configDataBinding, 7));
        coreServiceBinding = ScopedBinding.of(new ServiceProvider(14, contextBroadcaster));
        // The runtime module may be absent.
        InstanceBinding runtimeInstance = renderQueue == null ? InstanceBinding.EMPTY : new InstanceBinding(renderQueue);
        // Needs domain, utility, adapter, core service, core and runtime bindings, so it must
        // follow all of them. The repository, pair, common and settings factories below reuse it.
        gatewayBinding = ScopedBinding.of(new GatewayFactory(domainFactory, utilityBinding, adapterBinding, coreServiceBinding, coreBinding, runtimeInstance, 3));
        applicationStorage = ScopedBinding.of(new RequestFactory(applicationInstance, 8));
        repositoryBinding = new RepositoryBinding(gatewayBinding, configInstance, applicationStorage, 2);
        applicationCache = ScopedBinding.of(new RequestFactory(applicationInstance, 0));
        StepState repositoryService = ScopedBinding.of(new ServiceProvider(9, repositoryBinding));
        // Built before chainBinding, which takes it as its last argument; chainBinding in turn
        // reaches most factories below.
        StepState requestChain = ScopedBinding.of(new RequestChainFactory(applicationInstance, serviceBinding, coreBinding, applicationCache, repositoryService));
        chainBinding = ScopedBinding.of(new RequestChainFactory(applicationInstance, repositoryBinding, (Provider) coreServiceBinding, configInstance, requestChain));
        // Combines coreBinding with chainBinding; reused by hostBinding, chainAdapter, nodeFactory
        // and contextSpec.
        coreData = new DataFactory(coreBinding, chainBinding, 0);
        // The first of three InjectionFactory objects over domainFactory and utilityBinding;
        // injectionData and injectionBinding differ in the middle binding and the integer.
        InjectionFactory injection = new InjectionFactory(domainFactory, adapterBinding, utilityBinding, 2);
        injectionService = ScopedBinding.of(new ServiceProvider(6, injection));
        injectionUtility = new UtilityFactory(injectionService, 7);
        // As with adapterBinding, the casts choose the constructor overload.
        injectionAdapter = new AdapterFactory((Provider) injectionService, (Factory) injectionUtility, (StepState) configInstance, 3);
        scopeNineService = ScopedBinding.of(new RequestPairFactory(scopeNineBinding, serviceBinding, 3));
        injectionData = new InjectionFactory(domainFactory, configDataBinding, utilityBinding, 0);
        stackRequestScoped = ScopedBinding.of(stackRequest);
        // Depends on seven earlier bindings, including the second wrapper over stackRequest.
        // modelCommon, modelConfig, configModel and the other model factories below are all
        // derived from it.
        modelBinding = ScopedBinding.of(new ModelFactory(scopeNineService, adapterBinding, injectionData, stackRequestScoped, coreServiceBinding, coreBinding, hostRequest, 1));
        repositoryFactory = new RepositoryFactory(modelBinding, injectionService, stackRequestBinding, 0);
        // Wraps a shared INSTANCE, as popUpToBinding does with PopUpToBuilder.INSTANCE.
        routeBinding = ScopedBinding.of(RouteRegistrar.INSTANCE);
        // Takes eleven bindings and is stored only; no later line in the constructor passes it on.
        hostBinding = ScopedBinding.of(new HostFactory(componentInstance, stackInstance, popUpToBinding, coreData, injectionAdapter, repositoryFactory, chainBinding, coreBinding, routeBinding, applicationStorage, hostInstance));
        gatewayPair = new InjectionPairFactory(gatewayBinding, configInstance, 1);
        chainAdapter = new AdapterFactory(coreData, chainBinding, coreBinding, 0);
        stackSelection = ScopedBinding.of(new RequestFactory(stackInstance, 20));
        stackHistory = ScopedBinding.of(new RequestFactory(stackInstance, 18));
        // Combines the route registrar with two more stack-based RequestFactory bindings (20 and
        // 18); reused by viewAssembly, stateBuilder, nodeFactory, contextSpec and editorSpec.
        routeRepository = new RepositoryFactory(routeBinding, stackSelection, stackHistory, 1);
        // Assembles nine inputs, and ViewFactoryImpl on the next line is its only consumer.
        viewAssembly = new AssemblyFactory(popUpToBinding, gatewayPair, repositoryBinding, routeBinding, chainBinding, chainAdapter, coreBinding, routeRepository, 5);
        viewFactory = InstanceBinding.of(new ViewFactoryImpl(viewAssembly));
        gatewayRepository = new RepositoryBinding(gatewayBinding, configInstance, applicationStorage, 4);
        injectionBinding = ScopedBinding.of(new InjectionFactory(domainFactory, adapterBinding, utilityBinding, 1));
        injectionUtilityFactory = new UtilityFactory(injectionBinding, 8);
        injectionCommon = new CommonFactory(injectionBinding, 3);
        stackState = ScopedBinding.of(new RequestFactory(stackInstance, 19));
        // The casts pass all four bindings as Provider, which decides the DomainFactory
        // constructor overload used.
        stackDomain = new DomainFactory((Provider) stackState, (Provider) chainBinding, (Provider) coreBinding, (Provider) routeBinding, 3);
        gatewayCommon = new CommonFactory(gatewayBinding, 7);
        // Each slot is a plain field write, so assignment order does not matter; what matters is
        // that slots first through eleventh are set before the builder reaches ScreenFactoryImpl.
        StateBuilder builder = new StateBuilder();
        builder.fifth = configInstance;
        builder.sixth = gatewayRepository;
        builder.eighth = repositoryBinding;
        builder.seventh = injectionUtilityFactory;
        builder.ninth = injectionCommon;
        builder.first = chainBinding;
        builder.tenth = stackDomain;
        builder.second = routeBinding;
        builder.eleventh = gatewayCommon;
        builder.third = coreBinding;
        builder.fourth = popUpToBinding;
        screenState = builder;
        screenFactory = InstanceBinding.of(new ScreenFactoryImpl(screenState));
        modelCommon = new CommonFactory(modelBinding, 4);
        // stackPair, stackContent and stackChain are the three stack bindings that gatewayChain
        // and several content factories below draw on.
        stackPair = ScopedBinding.of(new InjectionPairFactory(stackInstance, coreBinding, 13));
        stackContent = ScopedBinding.of(new RequestFactory(stackInstance, 22));
        stackChain = ScopedBinding.of(new RequestChainFactory(domainFactory, (Provider) adapterBinding, (Provider) utilityBinding, (Provider) coreBinding, stackInstance));
        // Uses the six-argument GatewayFactory form, with no trailing integer, unlike
        // gatewayBinding.
        gatewayChain = new GatewayFactory(coreServiceBinding, configInstance, stackPair, stackContent, gatewayBinding, stackChain);
        chainConfig = new InjectionPairFactory(stackChain, configInstance, 12);
        // Same inputs as chainConfig but created with 9 instead of 12; the two fill the seventh
        // and tenth slots of stateBuilder.
        chainConfigAlternate = new InjectionPairFactory(stackChain, configInstance, 9);
        // A second, separate StateBuilder, so its slots never mix with those held by screenState.
        StateBuilder stateBuilder = new StateBuilder();
        stateBuilder.first = popUpToBinding;
        stateBuilder.second = chainBinding;
        stateBuilder.fifth = modelCommon;
        stateBuilder.sixth = gatewayChain;
        stateBuilder.seventh = chainConfig;
        stateBuilder.eighth = repositoryBinding;
        stateBuilder.third = routeBinding;
        stateBuilder.ninth = chainAdapter;
        stateBuilder.fourth = coreBinding;
        stateBuilder.tenth = chainConfigAlternate;
        stateBuilder.eleventh = routeRepository;
        stateSpec = stateBuilder;
        stateFactory = InstanceBinding.of(new StateFactoryImpl(stateSpec));
        // Built only from stack and config bindings; mappingFactory and contentAssembly share it.
        contentDomain = new DomainFactory((Provider) stackChain, (Provider) stackRequestBinding, (Provider) stackPair, (Provider) configInstance, 2);
        mappingFactory = new MappingFactory(popUpToBinding, contentDomain, stackContent, chainBinding, repositoryBinding, routeBinding, coreBinding);
        serviceFactory = InstanceBinding.of(new ServiceFactoryImpl(mappingFactory));
        // The trailing false is passed as a fixed constant; HandlerFactoryImpl is this factory's
        // only consumer.
        supportFactory = new SupportFactory(repositoryBinding, stackContent, chainBinding, popUpToBinding, false);
        handlerFactory = InstanceBinding.of(new HandlerFactoryImpl(supportFactory));
        // popUpRepository, popUpRepositoryBase and popUpRepositoryExtra take identical bindings
        // with integers 1, 0 and 5, so they are three distinct objects; gatewayCoreRepository uses
        // coreBinding instead of popUpToBinding.
        popUpRepository = new RepositoryBinding(popUpToBinding, gatewayBinding, configInstance, 1);
        popUpRepositoryBase = new RepositoryBinding(popUpToBinding, gatewayBinding, configInstance, 0);
        popUpRepositoryExtra = new RepositoryBinding(popUpToBinding, gatewayBinding, configInstance, 5);
        gatewayCoreRepository = new RepositoryBinding(gatewayBinding, coreBinding, configInstance, 3);
        // Created just for nodeFactory, as injectionConfig on the next line is.
        applicationResources = new RequestFactory(applicationInstance, 7);
        injectionConfig = new InjectionPairFactory(injectionService, configInstance, 10);
        // Receives sixteen bindings in a fixed positional order, so all of them must already be
        // assigned.
        nodeFactory = new NodeFactory(popUpRepository, gatewayRepository, popUpRepositoryBase, popUpRepositoryExtra, chainBinding, applicationStorage, coreData, gatewayCoreRepository, repositoryBinding, applicationResources, stackDomain, routeBinding, injectionConfig, coreBinding, routeRepository, popUpToBinding);
        nodeViewFactory = InstanceBinding.of(new NodeFactoryImpl(nodeFactory));
        // Wraps only popUpToBinding; WidgetFactoryImpl is its sole consumer.
        typedDelegate = new TypedDelegate(14, popUpToBinding);
        widgetFactory = InstanceBinding.of(new WidgetFactoryImpl(typedDelegate));
        // Reused by domainView, contentAssembly, repositoryGateway, layoutSpec and metadata.
        chainSettings = new InjectionPairFactory(stackChain, configInstance, 4);
        domainView = new DomainViewFactory(chainSettings, repositoryBinding, stackContent, chainBinding, coreBinding, popUpToBinding);
        panelFactory = InstanceBinding.of(new PanelFactoryImpl(domainView));
        contentAssembly = new AssemblyFactory(popUpToBinding, stackContent, contentDomain, chainBinding, chainSettings, routeBinding, repositoryBinding, coreBinding, 3);
        viewerFactory = InstanceBinding.of(new ViewerFactoryImpl(contentAssembly));
        gatewaySettings = new InjectionPairFactory(gatewayBinding, configInstance, 5);
        sourceFactory = new SourceFactory(gatewaySettings, popUpToBinding, chainBinding, routeBinding, coreBinding);
        overlayFactory = InstanceBinding.of(new OverlayFactoryImpl(sourceFactory));
        storeFactory = new StoreFactory(popUpToBinding, repositoryBinding, stackState, chainBinding, routeBinding, coreBinding);
        storeViewFactory = InstanceBinding.of(new StoreFactoryImpl(storeFactory));
        // Differs from storeFactory only in the third argument, which is popUpToBinding instead of
        // stackState, so popUpToBinding is passed twice.
        popUpStore = new StoreFactory(popUpToBinding, repositoryBinding, popUpToBinding, chainBinding, routeBinding, coreBinding);
        boardFactory = InstanceBinding.of(new BoardFactoryImpl(popUpStore));
        kitFactory = new KitFactory(popUpToBinding, routeBinding, stackSelection, chainAdapter);
        memoryFactory = InstanceBinding.of(new MemoryFactoryImpl(kitFactory));
        modelConfig = new InjectionPairFactory(modelBinding, configInstance, 6);
        // Pairs the same two bindings as modelConfig, in the opposite order and with 11 instead of
        // 6.
        configModel = new InjectionPairFactory(configInstance, modelBinding, 11);
        RequestChainFactory modelChain = new RequestChainFactory(modelBinding, configModel, repositoryBinding, routeBinding, stackDomain);
        GatewayFactory repositoryGateway = new GatewayFactory(repositoryBinding, chainSettings, gatewayChain, chainBinding, routeBinding, coreBinding);
        // modelChain and repositoryGateway are locals that are used only here, combined with
        // hostRequest into the ninth contextSpec slot.
        AdapterFactory hostAdapter = new AdapterFactory((StepState) hostRequest, (Provider) modelChain, (Provider) repositoryGateway, 2);
        // Like the StateBuilder slots, these nine field writes can come in any order, as long as
        // all happen before ContextFactoryImpl is built.
        BindingSpec contextSpec = new BindingSpec();
        contextSpec.third = popUpToBinding;
        contextSpec.fourth = modelConfig;
        contextSpec.fifth = coreData;
        contextSpec.second = chainBinding;
        contextSpec.sixth = repositoryBinding;
        contextSpec.seventh = routeBinding;
        contextSpec.first = coreBinding;
        contextSpec.eighth = routeRepository;
        contextSpec.ninth = hostAdapter;
        contextFactory = InstanceBinding.of(new ContextFactoryImpl(contextSpec));
        // Local because only identityView uses it.
        InjectionPairFactory configGatewayPair = new InjectionPairFactory(configInstance, gatewayBinding, 2);
        DomainViewFactory identityView = new DomainViewFactory(popUpToBinding, chainBinding, stackDomain, repositoryBinding, configGatewayPair, routeBinding);
        identityFactory = InstanceBinding.of(new IdentityFactoryImpl(identityView));
        modelCommonBase = new CommonFactory(modelBinding, 2);
        configGateway = new InjectionPairFactory(configInstance, gatewayBinding, 8);
        modelCommonExtra = new CommonFactory(modelBinding, 5);
        // Built from modelConfig and modelCommonExtra, then shared by componentSpec and metadata.
        graphFactory = new GraphFactory(modelConfig, modelCommonExtra, 3);
        // componentSpec, layoutSpec and editorSpec are three separate EditorSpec(0) objects, each
        // with slots first through twelfth filled before its factory is created.
        EditorSpec componentSpec = new EditorSpec(0);
        componentSpec.first = popUpToBinding;
        componentSpec.tenth = repositoryBinding;
        componentSpec.sixth = modelCommonBase;
        componentSpec.seventh = configGateway;
        componentSpec.second = routeBinding;
        componentSpec.third = chainBinding;
        componentSpec.eighth = graphFactory;
        componentSpec.fourth = coreBinding;
        componentSpec.ninth = hostRequest;
        componentSpec.eleventh = configModel;
        componentSpec.fifth = modelCommon;
        componentSpec.twelfth = stackDomain;
        componentFactory = InstanceBinding.of(new ComponentFactoryImpl(componentSpec));
        EditorSpec layoutSpec = new EditorSpec(0);
        layoutSpec.first = popUpToBinding;
        layoutSpec.second = chainBinding;
        layoutSpec.fifth = modelCommon;
        layoutSpec.sixth = modelCommonExtra;
        layoutSpec.tenth = repositoryBinding;
        layoutSpec.seventh = modelCommonBase;
        layoutSpec.third = stackPair;
        layoutSpec.eighth = configGateway;
        layoutSpec.ninth = chainSettings;
        layoutSpec.eleventh = gatewayChain;
        layoutSpec.fourth = routeBinding;
        layoutSpec.twelfth = coreBinding;
        layoutFactory = InstanceBinding.of(new LayoutFactoryImpl(layoutSpec));
        InjectionPairFactory chainPair = new InjectionPairFactory(stackChain, configInstance, 3);
        // Uses the three-argument RepositoryBinding form, with no trailing integer; it is shared
        // by editorSpec and metadata.
        contentRepository = new RepositoryBinding(configInstance, stackContent, stackChain);
        // chainPair and chainCommon are locals used only in editorSpec.
        CommonFactory chainCommon = new CommonFactory(stackChain, 6);
        EditorSpec editorSpec = new EditorSpec(0);
        editorSpec.first = popUpToBinding;
        editorSpec.second = chainBinding;
        editorSpec.fifth = modelCommon;
        editorSpec.sixth = chainAdapter;
        editorSpec.seventh = chainPair;
        editorSpec.eighth = contentRepository;
        editorSpec.ninth = chainCommon;
        editorSpec.tenth = repositoryBinding;
        editorSpec.third = routeBinding;
        editorSpec.fourth = coreBinding;
        editorSpec.eleventh = gatewayPair;
        editorSpec.twelfth = routeRepository;
        editorFactory = InstanceBinding.of(new EditorFactoryImpl(editorSpec));
        // Local because it is used only in the eighth metadata slot.
        InjectionPairFactory configGatewayLink = new InjectionPairFactory(configInstance, gatewayBinding, 7);
        MetadataBuilder metadata = new MetadataBuilder();
        metadata.first = popUpToBinding;
        metadata.second = chainBinding;
        metadata.third = repositoryBinding;
        metadata.fourth = graphFactory;
        metadata.fifth = modelCommonBase;
        metadata.sixth = contentRepository;
        metadata.seventh = chainSettings;
        metadata.eighth = configGatewayLink;
        metadata.ninth = routeBinding;
        metadata.tenth = coreBinding;
        feedFactory = InstanceBinding.of(new FeedFactoryImpl(metadata));
        // Reads stackHistory, the stack binding also used by routeRepository, with gatewayCommon;
        // UiFactoryImpl is the last binding assigned.
        DomainViewFactory stackView = new DomainViewFactory(popUpToBinding, stackHistory, routeBinding, chainBinding, gatewayCommon, coreBinding);
        uiFactory = InstanceBinding.of(new UiFactoryImpl(stackView));
    }
}
