/*
 * Wires one ad-level dependency graph. The constructor turns the session, context and task modules
 * and the parent AdsComponentImpl into a chain of providers, stored in public fields so that later
 * factories and the getters can read them. Each provider is built from providers assigned earlier
 * in the constructor or supplied by appComponent, so the order of assignments follows the order of
 * dependencies. Listener sets are merged from entries supplied by the parent and entries made
 * here, and each merged set feeds a notifier provider. Binding and its handler factories form a
 * cycle, which a DelegatingProvider closes; the getters call get on these providers only when
 * asked.
 */
package unnamed;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.Set;

import org.json.JSONObject;

public final class AdsComponent extends BaseAdComponent {

    /**
     * Parent component. Its parentComponent supplies the clock, executor, scheduler and
     * config-source providers used throughout the constructor.
     */
    public final AdsComponentImpl appComponent;
    /**
     * A field initializer runs before the constructor body, so this object already exists when
     * overlayHolder is built from it.
     */
    public final SessionStateModule sessionState = new SessionStateModule();
    public final ContextModule dataSource;
    /**
     * The task module is passed to jsonFallback, responseProvider, jsonSettings, adapterHolder,
     * scriptProvider and webViewFactory.
     */
    public final TaskModule scheduler;

    public AdsComponent(AdsComponentImpl appComponent, SessionModule sessionModule, ContextModule contextModule, TaskModule taskModule, ServiceModule serviceModule) {
        this.appComponent = appComponent;
        dataSource = contextModule;
        scheduler = taskModule;
        // Any field read as an argument is still null until its own assignment has run. Moving a
        // line above the providers it reads would therefore pass null into that factory.
        configProvider = SingletonProvider.of(new ConfigFactory(appComponent.parentComponent.configSourceProvider));
        requestFactory = new AdRequestFactory(sessionModule);
        jsonFallback = new JsonFallbackFactory(scheduler);
        adapterProvider = SingletonProvider.of(new AdapterFactory(requestFactory, jsonFallback));
        responseProvider = new ResponseFactory(scheduler, adapterProvider);
        jsonSettings = SingletonProvider.of(new JsonSettingsFactory(scheduler, responseProvider));
        // Chain so far: requestFactory and jsonFallback feed adapterProvider, which feeds
        // responseProvider, which together with the scheduler feeds jsonSettings. The session then
        // combines the request, the parent's clock and those settings.
        sessionProvider = SingletonProvider.of(new SessionFactory(requestFactory, appComponent.parentComponent.clockProvider, jsonSettings, SessionOptionFactory.INSTANCE));
        cacheProvider = SingletonProvider.of(new CacheFactory(appComponent.contextProvider, sessionProvider));
        storageProvider = SingletonProvider.of(new MessageGateFactory(sessionProvider, configProvider, MessageGateOptionFactory.INSTANCE));
        // The mediator joins config, cache and message gate with the parent's executors. It is
        // later shared by three listener-set factories (eventListeners, handlerSet and
        // headerInterceptors), each also given DefaultExecutorFactory.INSTANCE and jsonSettings.
        mediatorProvider = SingletonProvider.of(MediatorFactory.create(configProvider, cacheProvider, appComponent.parentComponent.executorProvider, storageProvider, appComponent.parentComponent.schedulerProvider));
        eventListeners = SingletonProvider.of(new LoadListenerSetFactory(mediatorProvider, DefaultExecutorFactory.INSTANCE, jsonSettings));
        // In every builder below, the two arguments equal the counts of single-entry and whole-set
        // providers added next. Here that is 0 and 3.
        SetProviderBuilder eventListenerBuilder = SetProviders.builder(0, 3);
        eventListenerBuilder.collectionProviders.add(AdsComponentImpl.primaryLoadListenerSet(appComponent));
        eventListenerBuilder.collectionProviders.add(AdsComponentImpl.secondaryLoadListenerSet(appComponent));
        eventListenerBuilder.collectionProviders.add(eventListeners);
        // The merged set combines the parent's two load-listener sets with this component's own
        // eventListeners. loaderProvider reads this merged set, not eventListeners alone.
        eventListenerSet = eventListenerBuilder.build();
        loaderProvider = SingletonProvider.of(new LoadNotifierFactory(eventListenerSet));
        timeProvider = new TimeSourceFactory(sessionModule);
        // One scope provider is shared by the tracker, report, analytics and sheet entry
        // factories, each paired with DefaultExecutorFactory.INSTANCE.
        scopeProvider = SingletonProvider.of(new ScopeFactory(timeProvider, requestFactory, appComponent.pipeProvider));
        trackerHolder = new TrackerEntryFactory(scopeProvider, DefaultExecutorFactory.INSTANCE);
        // Two single entries (the parent's trackerEntry and trackerHolder) and two parent sets,
        // matching the arguments 2 and 2.
        SetProviderBuilder trackerBuilder = SetProviders.builder(2, 2);
        trackerBuilder.individualProviders.add(AdsComponentImpl.trackerEntry(appComponent));
        trackerBuilder.collectionProviders.add(AdsComponentImpl.primaryTrackerSet(appComponent));
        trackerBuilder.collectionProviders.add(AdsComponentImpl.secondaryTrackerSet(appComponent));
        trackerBuilder.individualProviders.add(trackerHolder);
        trackerSet = trackerBuilder.build();
        dispatcher = SingletonProvider.of(new TrackerDispatcherFactory(trackerSet));
        listenerHolder = new ReportListenerEntryFactory(scopeProvider, DefaultExecutorFactory.INSTANCE);
        // Three single entries (two from the parent plus listenerHolder) and two parent sets.
        SetProviderBuilder listenerBuilder = SetProviders.builder(3, 2);
        listenerBuilder.individualProviders.add(AdsComponentImpl.primaryReportListenerEntry(appComponent));
        listenerBuilder.individualProviders.add(AdsComponentImpl.secondaryReportListenerEntry(appComponent));
        listenerBuilder.collectionProviders.add(AdsComponentImpl.primaryReportListenerSet(appComponent));
        listenerBuilder.collectionProviders.add(AdsComponentImpl.secondaryReportListenerSet(appComponent));
        listenerBuilder.individualProviders.add(listenerHolder);
        listenerSet = listenerBuilder.build();
        // The reporter sees every report listener in the merged listenerSet, and it is also read
        // by loaderFactory, dialogFactory2 and getSnapshot.
        reporter = SingletonProvider.of(new ReporterFactory(listenerSet));
        handlerSet = SingletonProvider.of(new AnalyticsListenerSetFactory(mediatorProvider, DefaultExecutorFactory.INSTANCE, jsonSettings));
        handlerHolder = new AnalyticsListenerEntryFactory(scopeProvider, DefaultExecutorFactory.INSTANCE);
        // viewFactory reads the context module directly. It feeds viewProvider, loaderFactory, the
        // JSON mapper, the client, the handler factories and the binding.
        viewFactory = ViewSourceFactory.create(contextModule);
        viewProvider = SingletonProvider.of(new ViewConnectorFactory(viewFactory, responseProvider));
        adapterHolder = new ViewAnalyticsEntryFactory(scheduler, viewProvider);
        // The analytics set has the most sources. The single entries are the parent's two entries,
        // handlerHolder on the scope and adapterHolder on the scheduler and view connector, making
        // 4. The sets are the parent's two sets and the mediator-backed handlerSet, making 3.
        SetProviderBuilder adapterBuilder = SetProviders.builder(4, 3);
        adapterBuilder.individualProviders.add(AdsComponentImpl.primaryAnalyticsListenerEntry(appComponent));
        adapterBuilder.individualProviders.add(AdsComponentImpl.secondaryAnalyticsListenerEntry(appComponent));
        adapterBuilder.collectionProviders.add(AdsComponentImpl.primaryAnalyticsListenerSet(appComponent));
        adapterBuilder.collectionProviders.add(AdsComponentImpl.secondaryAnalyticsListenerSet(appComponent));
        adapterBuilder.collectionProviders.add(handlerSet);
        adapterBuilder.individualProviders.add(handlerHolder);
        adapterBuilder.individualProviders.add(adapterHolder);
        adapterSet = adapterBuilder.build();
        analytics = SingletonProvider.of(new AnalyticsFactory(adapterSet));
        // The bridge is built only from the request and the parent's pipe. Its entry factory wraps
        // it with the default executor.
        bridgeProvider = SingletonProvider.of(new BridgeFactory(requestFactory, appComponent.pipeProvider));
        bridgeHolder = new BridgeEntryFactory(bridgeProvider, DefaultExecutorFactory.INSTANCE);
        SetProviderBuilder bridgeBuilder = SetProviders.builder(1, 1);
        bridgeBuilder.collectionProviders.add(AdsComponentImpl.bridgeListenerSet(appComponent));
        bridgeBuilder.individualProviders.add(bridgeHolder);
        bridgeSet = bridgeBuilder.build();
        bridgeFactory = SingletonProvider.of(new BridgeNotifierFactory(bridgeSet));
        sheetHolder = new SheetEntryFactory(scopeProvider, DefaultExecutorFactory.INSTANCE);
        // Five single entries (the parent's primary, secondary, tertiary and fallback entries,
        // plus sheetHolder) and the parent's three sets.
        SetProviderBuilder sheetBuilder = SetProviders.builder(5, 3);
        sheetBuilder.individualProviders.add(AdsComponentImpl.primarySheetListenerEntry(appComponent));
        sheetBuilder.individualProviders.add(AdsComponentImpl.secondarySheetListenerEntry(appComponent));
        sheetBuilder.individualProviders.add(AdsComponentImpl.tertiarySheetListenerEntry(appComponent));
        sheetBuilder.collectionProviders.add(AdsComponentImpl.primarySheetListenerSet(appComponent));
        sheetBuilder.collectionProviders.add(AdsComponentImpl.secondarySheetListenerSet(appComponent));
        sheetBuilder.collectionProviders.add(AdsComponentImpl.tertiarySheetListenerSet(appComponent));
        sheetBuilder.individualProviders.add(AdsComponentImpl.fallbackSheetListenerEntry(appComponent));
        sheetBuilder.individualProviders.add(sheetHolder);
        sheetSet = sheetBuilder.build();
        sheetFactory = SingletonProvider.of(new SheetNotifierFactory(sheetSet));
        // Overlay chain: dispatcher feeds the bundle, the bundle and sessionState feed
        // overlayHolder, and that entry, merged with the parent's overlay set, feeds
        // overlayFactory.
        bundleProvider = SingletonProvider.of(new OverlayBundleFactory(dispatcher));
        overlayHolder = new OverlayEntryFactory(sessionState, bundleProvider);
        SetProviderBuilder overlayBuilder = SetProviders.builder(1, 1);
        overlayBuilder.collectionProviders.add(AdsComponentImpl.overlayListenerSet(appComponent));
        overlayBuilder.individualProviders.add(overlayHolder);
        overlaySet = overlayBuilder.build();
        overlayFactory = SingletonProvider.of(new OverlayNotifierFactory(overlaySet));
        // The video set has a single source, the parent's callback set. No local entry is added,
        // so every video callback comes from appComponent.
        SetProviderBuilder videoBuilder = SetProviders.builder(0, 1);
        videoBuilder.collectionProviders.add(AdsComponentImpl.videoCallbackSet(appComponent));
        videoCallbacks = videoBuilder.build();
        videoProvider = SingletonProvider.of(new VideoNotifierFactory(videoCallbacks));
        packageName = new PackageNameFactory(sessionModule);
        // The signal combines the time source, the request, the load notifier, the sheet notifier
        // and the package name. It is later handed to BindingFactory.
        signalProvider = SignalFactory.create(timeProvider, requestFactory, loaderProvider, sheetFactory, packageName);
        scriptProvider = new ScriptFactory(scheduler);
        proxyFactory = SingletonProvider.of(new ScriptProxyFactory(scriptProvider, appComponent.parentComponent.schedulerProvider));
        // Built like eventListeners and handlerSet from the mediator. Merged with the parent's
        // page-listener set, it becomes interceptorSet for pageFactory.
        headerInterceptors = SingletonProvider.of(new PageListenerSetFactory(mediatorProvider, DefaultExecutorFactory.INSTANCE, jsonSettings));
        SetProviderBuilder interceptorBuilder = SetProviders.builder(0, 2);
        interceptorBuilder.collectionProviders.add(appComponent.pageListenerSetProvider);
        interceptorBuilder.collectionProviders.add(headerInterceptors);
        interceptorSet = interceptorBuilder.build();
        pageFactory = SingletonProvider.of(new PageHandlerFactory(appComponent.appContextProvider, interceptorSet, requestFactory));
        // The asset loader takes sixteen providers. It receives pageFactory, the handler that sees
        // interceptorSet, rather than webFactory.
        loaderFactory = SingletonProvider.of(new AssetLoaderFactory(appComponent.appContextProvider,
                appComponent.eventBusProvider,
                jsonFallback,
                scriptProvider,
                viewFactory,
                appComponent.flagsProvider,
                analytics,
                reporter,
                requestFactory,
                appComponent.parentComponent.clockProvider,
                appComponent.environmentProvider,
                mediatorProvider,
                proxyFactory,
                appComponent.parentComponent.schedulerProvider,
                pageFactory,
                appComponent.pipeProvider));
        // The loader handle is used by dialogFactory and by the binding.
        webViewFactory = new LoaderHandleFactory(scheduler, loaderFactory);
        // A second Session provider, separate from sessionProvider and built only from the clock
        // and the options. It feeds executorFactory, while sessionProvider feeds the cache and the
        // message gate.
        sessionFactory = SingletonProvider.of(new SecondarySessionFactory(appComponent.parentComponent.clockProvider, SessionOptionFactory.INSTANCE));
        executorFactory = SingletonProvider.of(new TaskRunnerFactory(sessionFactory,
                appComponent.parentComponent.executorProvider,
                appComponent.appContextProvider,
                appComponent.parentComponent.schedulerProvider));
        // The dialog controller uses executorFactory and webViewFactory, and is itself passed into
        // clientFactory.
        dialogFactory = new DialogControllerFactory(appComponent.appContextProvider,
                appComponent.rendererProvider,
                scriptProvider,
                executorFactory,
                webViewFactory);
        jsonFactory = JsonMapperFactory.create(viewFactory);
        tokenProvider = SingletonProvider.of(TokenFactory.create(jsonFactory));
        // The client feeds serviceFactory and the binding. Both must therefore be built after this
        // line.
        clientFactory = ClientFactory.create(appComponent.appContextProvider,
                AdsComponentImpl.clientInputProvider(appComponent),
                appComponent.environmentProvider,
                responseProvider,
                viewFactory,
                dialogFactory,
                appComponent.parentComponent.executorProvider,
                DefaultExecutorFactory.INSTANCE,
                tokenProvider);
        // Its delegate is set below, once the providers that depend on it exist.
        bindingProvider = new DelegatingProvider<>();
        // Each of these handler factories receives bindingProvider before its delegate has been
        // set.
        activityFactory = SingletonProvider.of(ActivityHandlerFactory.create(packageName, bindingProvider, viewFactory));
        browserFactory = SingletonProvider.of(BrowserHandlerFactory.create(packageName, bindingProvider, viewFactory));
        listenerFactory = SingletonProvider.of(EventHandlerFactory.create(packageName, bindingProvider, viewFactory));
        receiverFactory = SingletonProvider.of(ReceiverHandlerFactory.create(bindingProvider, viewFactory));
        serviceFactory = SingletonProvider.of(ServiceHandlerFactory.create(appComponent.contextProvider, viewFactory, clientFactory,  bindingProvider));
        settingsFactory = SettingsFactory.create(contextModule, appComponent.contextProvider, appComponent.environmentProvider);
        // This closes the cycle. BindingFactory receives activityFactory, browserFactory,
        // listenerFactory, receiverFactory and serviceFactory, each of which was built with
        // bindingProvider.
        DelegatingProvider.setDelegate(bindingProvider, SingletonProvider.of(BindingFactory.create(signalProvider,
                appComponent.parentComponent.executorProvider ,
                viewFactory,
                webViewFactory,
                clientFactory,
                responseProvider,
                appComponent.eventBusProvider,
                activityFactory,
                browserFactory,
                listenerFactory,
                receiverFactory,
                serviceFactory,
                settingsFactory,
                appComponent.flagsProvider,
                appComponent.parentComponent.clockProvider,
                appComponent.contextProvider,
                tokenProvider)));
        // The presenter combines the reporter, the tracker dispatcher, the overlay notifier and
        // two parent providers.
        dialogFactory2 = SingletonProvider.of(new PresenterFactory(reporter,
                dispatcher,
                appComponent.monitorProvider,
                overlayFactory,
                appComponent.appEventProvider));
        // A second PageHandler provider, built from context and request only, with no interceptor
        // set. It feeds gatewayFactory alone.
        webFactory = SingletonProvider.of(new SimplePageHandlerFactory(appComponent.appContextProvider, requestFactory));
        // The gateway joins the parent's executor, the task runner and the plain page handler.
        gatewayFactory = SingletonProvider.of(new GatewayFactory(appComponent.parentComponent.executorProvider, executorFactory, webFactory));
    }

    public Provider<Config> configProvider;
    public Provider<AdRequest> requestFactory;
    public Provider<JSONObject> jsonFallback;
    public Provider<Adapter> adapterProvider;
    public Provider<Response> responseProvider;
    public Provider<JSONObject> jsonSettings;
    public Provider<Session> sessionProvider;
    public Provider<Cache> cacheProvider;
    public Provider<MessageGate> storageProvider;
    public Provider<Mediator> mediatorProvider;
    /**
     * This component's own load listeners only. eventListenerSet below is the merged view that
     * includes the parent's sets.
     */
    public Provider<Set<ListenerEntry<LoadListener>>> eventListeners;
    public Provider<Set<ListenerEntry<LoadListener>>> eventListenerSet;
    public Provider<LoadNotifier> loaderProvider;
    public Provider<TimeSource> timeProvider;
    public Provider<Scope> scopeProvider;
    public Provider<ListenerEntry<Tracker>> trackerHolder;
    public Provider<Set<ListenerEntry<Tracker>>> trackerSet;
    public Provider<TrackerDispatcher> dispatcher;
    public Provider<ListenerEntry<ReportListener>> listenerHolder;
    public Provider<Set<ListenerEntry<ReportListener>>> listenerSet;
    public Provider<Reporter> reporter;
    public Provider<Set<ListenerEntry<AnalyticsListener>>> handlerSet;
    public Provider<ListenerEntry<AnalyticsListener>> handlerHolder;
    public Provider<ViewSource> viewFactory;
    public Provider<ViewConnector> viewProvider;
    public Provider<ListenerEntry<AnalyticsListener>> adapterHolder;
    public Provider<Set<ListenerEntry<AnalyticsListener>>> adapterSet;
    public Provider<Analytics> analytics;
    public Provider<Bridge> bridgeProvider;
    public Provider<ListenerEntry<BridgeListener>> bridgeHolder;
    public Provider<Set<ListenerEntry<BridgeListener>>> bridgeSet;
    public Provider<BridgeNotifier> bridgeFactory;
    public Provider<ListenerEntry<SheetListener>> sheetHolder;
    public Provider<Set<ListenerEntry<SheetListener>>> sheetSet;
    public Provider<SheetNotifier> sheetFactory;
    public Provider<OverlayBundle> bundleProvider;
    public Provider<ListenerEntry<zzo>> overlayHolder;
    public Provider<Set<ListenerEntry<zzo>>> overlaySet;
    public Provider<OverlayNotifier> overlayFactory;
    public Provider<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> videoCallbacks;
    public Provider<VideoNotifier> videoProvider;
    /**
     * Derived from the session module. It is read by the signal and by the activity, browser and
     * event handler factories.
     */
    public Provider<String> packageName;
    public Provider<Signal> signalProvider;
    public Provider<Script> scriptProvider;
    public Provider<ScriptProxy> proxyFactory;
    public Provider<Set<ListenerEntry<PageListener>>> headerInterceptors;
    public Provider<Set<ListenerEntry<PageListener>>> interceptorSet;
    public Provider<PageHandler> pageFactory;
    public Provider<AssetLoader> loaderFactory;
    public Provider<LoaderHandle> webViewFactory;
    public Provider<Session> sessionFactory;
    public Provider<TaskRunner> executorFactory;
    public Provider<Presenter> dialogFactory2;
    public Provider<DialogController> dialogFactory;
    public Provider<Token> tokenProvider;
    public Provider<JsonMapper> jsonFactory;
    public Provider<Client> clientFactory;
    /**
     * Holds the DelegatingProvider created in the constructor, so callers get whatever the
     * delegate set there provides.
     */
    public Provider<Binding> bindingProvider;
    public Provider<ActivityHandler> activityFactory;
    public Provider<BrowserHandler> browserFactory;
    public Provider<EventHandler> listenerFactory;
    public Provider<ReceiverHandler> receiverFactory;
    public Provider<ServiceHandler> serviceFactory;
    public Provider<Settings> settingsFactory;
    public Provider<PageHandler> webFactory;
    public Provider<Gateway> gatewayFactory;

    /**
     * Each getter asks its provider for the value at call time. None is stored in this class.
     */
    @Override
    public final LoadNotifier getLoader() {
        return loaderProvider.get();
    }

    @Override
    public final Reporter getReporter() {
        return reporter.get();
    }

    @Override
    public final Analytics getAnalytics() {
        return analytics.get();
    }

    @Override
    public final Snapshot getSnapshot() {
        // Builds a new Snapshot on every call from seven providers, one of them the parent's
        // app-event provider. The argument order must match Snapshot's constructor.
        return new Snapshot(reporter.get(),
                analytics.get(),
                dispatcher.get(),
                sheetFactory.get(),
                appComponent.appEventProvider.get(),
                overlayFactory.get(),
                videoProvider.get());
    }

    @Override
    public final Binding getBindingProvider() {
        return bindingProvider.get();
    }
}
