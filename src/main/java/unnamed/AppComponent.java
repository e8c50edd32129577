/*
 * Builds a per-request object graph on top of a parent ServiceGraph. The constructor creates a
 * provider for each ad event type, merges listener providers taken from the parent with listener
 * providers made here into listener sets, and wraps each set in an emitter provider. The getters
 * and factory methods then pull finished objects from these providers, and createResponseLoader
 * assembles an AdResponseLoader from request-module values, emitters and parent-graph services.
 * Every provider field is assigned once, in the constructor, in dependency order, because each
 * factory receives the provider fields it needs at the moment it is built. Shared inputs come from
 * the parent component and from the module objects this component holds.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzc;

import java.util.Set;

import org.json.JSONObject;

/* Per-request component that wires listener sets and emitters on top of the parent graph. */
public final class AppComponent extends AdRequestComponent {
    /**
     * Parent graph that supplies app-wide providers such as contexts, executors, version info, the
     * visibility emitter and the listener sets registered outside this request; many providers
     * below take parent fields as inputs.
     */
    public final ServiceGraph parentComponent;
    /**
     * Created fresh for each component and passed only to SignalImpressionListenerFactory, so each
     * component gives that factory its own SignalModule instance.
     */
    public final SignalModule signalState = new SignalModule();
    /**
     * Created fresh for each component and passed only to ClickTrackerOverlayListenerFactory
     * together with the click tracker provider.
     */
    public final OverlayModule frameState = new OverlayModule();
    /**
     * Source of request targeting, params and request id; the constructor wraps it in factory
     * providers, while createResponseLoader reads it directly through the static provide methods.
     */
    public final RequestModule requestModule;
    /**
     * Supplies adConfig and formatSpec and is handed to several listener factories;
     * createResponseLoader reads its fields directly rather than going through adConfigProvider.
     */
    public final AdModule appModule;
    /**
     * Per-component module passed only to InternalHelperFactory.
     */
    public final InternalHelperModule cacheHolder;
    /**
     * Per-component module passed only to ScriptHostFactory.
     */
    public final ScopeModule scopeHolder;
    /**
     * The provider fields are public and non-final but are assigned only in the constructor; some
     * are wrapped with CachingProviders.memoize and some are plain factories, so check the
     * constructor before assuming two get() calls return the same object.
     */
    public InstanceProvider<SettingsSnapshot> settingsSnapshotProvider;
    public InstanceProvider<RequestParams> requestParamsProvider;
    public InstanceProvider<JSONObject> requestJsonProvider;
    public InstanceProvider<ViewabilityConfig> viewabilityConfigProvider;
    public InstanceProvider<ViewabilityMonitor> viewabilityMonitorProvider;
    public InstanceProvider<ViewabilityReporter> viewabilityReporterProvider;
    public InstanceProvider<ActiveViewManager> activeViewManagerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<ImpressionListener>>> activeViewImpressionListenersProvider;
    public InstanceProvider<AdConfig> adConfigProvider;
    public InstanceProvider<SignalSource> signalSourceProvider;
    public InstanceProvider<ListenerWithExecutor<ImpressionListener>> signalImpressionListenerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<ImpressionListener>>> impressionListenersProvider;
    public InstanceProvider<ImpressionEmitter> impressionEmitterProvider;
    public InstanceProvider<RequestTargeting> requestTargetingProvider;
    public InstanceProvider<AdEventReporter> adEventReporterProvider;
    public InstanceProvider<ListenerWithExecutor<ClickListener>> reporterClickListenerProvider;
    public InstanceProvider<ListenerWithExecutor<AdLoadListener>> reporterAdLoadListenerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<AdLoadListener>>> activeViewAdLoadListenersProvider;
    public InstanceProvider<Set<ListenerWithExecutor<AdLoadListener>>> adLoadListenersProvider;
    public InstanceProvider<AdLoadEmitter> adLoadEmitterProvider;
    public InstanceProvider<AdLoadTracker> adLoadTrackerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<ClickListener>>> trackerClickListenersProvider;
    public InstanceProvider<AdWebView> adWebViewProvider;
    public InstanceProvider<View> adViewProvider;
    public InstanceProvider<AdViewMonitor> adViewMonitorProvider;
    public InstanceProvider<ListenerWithExecutor<ClickListener>> monitorClickListenerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<ClickListener>>> clickListenersProvider;
    public InstanceProvider<ClickEmitter> clickEmitterProvider;
    public InstanceProvider<ListenerWithExecutor<AppEventListener>> reporterAppEventListenerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<AppEventListener>>> appEventListenersProvider;
    public InstanceProvider<AppEventEmitter> appEventEmitterProvider;
    public InstanceProvider<MetadataSource> metadataSourceProvider;
    public InstanceProvider<ListenerWithExecutor<MetadataListener>> metadataListenerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<MetadataListener>>> metadataListenersProvider;
    public InstanceProvider<MetadataEmitter> metadataEmitterProvider;
    public InstanceProvider<ListenerWithExecutor<LifecycleListener>> reporterLifecycleListenerProvider;
    public InstanceProvider<ViewTrackingSession> viewTrackingSessionProvider;
    public InstanceProvider<ListenerWithExecutor<LifecycleListener>> sessionLifecycleListenerProvider;
    public InstanceProvider<ListenerWithExecutor<LifecycleListener>> webLifecycleListenerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<LifecycleListener>>> lifecycleListenersProvider;
    public InstanceProvider<LifecycleEmitter> lifecycleEmitterProvider;
    public InstanceProvider<ClickTracker> clickTrackerProvider;
    public InstanceProvider<ListenerWithExecutor<zzo>> clickTrackerOverlayListenerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<zzo>>> activeViewOverlayListenersProvider;
    public InstanceProvider<ListenerWithExecutor<zzo>> sessionOverlayListenerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<zzo>>> overlayListenersProvider;
    public InstanceProvider<OverlayEmitter> overlayEmitterProvider;
    public InstanceProvider<Set<ListenerWithExecutor<VideoController.VideoLifecycleCallbacks>>> videoCallbacksProvider;
    public InstanceProvider<VideoCallbackEmitter> videoCallbackEmitterProvider;
    public InstanceProvider<Set<ListenerWithExecutor<FailureListener>>> failureListenersProvider;
    public InstanceProvider<FailureEmitter> failureEmitterProvider;
    public InstanceProvider<ImpressionRecorder> impressionRecorderProvider;
    public InstanceProvider<Set<ListenerWithExecutor<EngagementListener>>> recorderEngagementListenersProvider;
    public InstanceProvider<Set<ListenerWithExecutor<EngagementListener>>> engagementListenersProvider;
    public InstanceProvider<EngagementEmitter> engagementEmitterProvider;
    public InstanceProvider<EngagementTracker> engagementTrackerProvider;
    public InstanceProvider<ClickEventForwarder> clickEventForwarderProvider;
    public InstanceProvider<ListenerWithExecutor<ShowListener>> forwarderShowListenerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<ShowListener>>> showListenersProvider;
    public InstanceProvider<ShowEmitter> showEmitterProvider;
    public InstanceProvider<Set<ListenerWithExecutor<ViewEventListener>>> activeViewViewEventListenersProvider;
    public InstanceProvider<Set<ListenerWithExecutor<ViewEventListener>>> viewEventListenersProvider;
    public InstanceProvider<ViewEventEmitter> viewEventEmitterProvider;
    public InstanceProvider<ScriptHost> scriptHostProvider;
    public InstanceProvider<zzc> internalHelperProvider;
    public InstanceProvider<ListenerWithExecutor<CompletionListener>> completionListenerProvider;
    public InstanceProvider<Set<ListenerWithExecutor<CompletionListener>>> completionListenersProvider;
    public InstanceProvider<CompletionEmitter> completionEmitterProvider;
    public InstanceProvider<AdController> adControllerProvider;
    public InstanceProvider<AdListenerHub> adListenerHubProvider;

    @Override
    public final ImpressionEmitter getImpressionEmitter() {
        // Each getter delegates to a provider built in the constructor, so what it returns depends
        // on how that provider was wrapped there.
        return this.impressionEmitterProvider.get();
    }

    @Override
    public final AppEventEmitter getAppEventEmitter() {
        return this.appEventEmitterProvider.get();
    }

    @Override
    public final AdLoadEmitter getAdLoadEmitter() {
        return this.adLoadEmitterProvider.get();
    }

    @Override
    public final AdListenerBundle createListenerBundle() {
        // Combines this component's emitters with the visibility emitter, which comes from the
        // parent graph rather than from a provider built here.
        return new AdListenerBundle(this.appEventEmitterProvider.get(), this.adLoadEmitterProvider.get(), this.clickEmitterProvider.get(), this.lifecycleEmitterProvider.get(), this.parentComponent.visibilityEmitterProvider.get(), this.overlayEmitterProvider.get(), this.videoCallbackEmitterProvider.get());
    }

    @Override
    public final AdController getAdController() {
        return this.adControllerProvider.get();
    }

    @Override
    public final AdResponseLoader createResponseLoader() {
        RequestTargeting targeting;
        RequestParams requestParams;
        ImpressionEmitter impressionEmitter;
        LifecycleEmitter lifecycleEmitter;
        String requestId;
        AdRequestInfo requestInfo;
        Context context;
        AdConfig adConfig;
        AdFormatSpec formatSpec;
        AdViewMonitor adViewMonitor;
        ListenerWithExecutor monitorListener;
        AdViewListenerGroup listenerGroup;
        FailureEmitter failureEmitter;
        LifecycleMonitor lifecycleMonitor;
        ClickTracker clickTracker;
        RequestParams loaderRequestParams;
        AdEventLogger eventLogger;
        // Targeting, params and request id come straight from the request module's static provide
        // methods, bypassing the provider fields, and are combined with the impression and
        // lifecycle emitters into the AdRequestInfo.
        targeting = RequestTargetingFactory.provide(this.requestModule);
        requestParams = RequestParamsFactory.provide(this.requestModule);
        impressionEmitter = this.impressionEmitterProvider.get();
        lifecycleEmitter = this.lifecycleEmitterProvider.get();
        requestId = RequestIdFactory.provide(this.requestModule);
        requestInfo = new AdRequestInfo(targeting, requestParams, impressionEmitter, lifecycleEmitter, requestId);
        // The loader gets the parent's appContextProvider, while the constructor uses the separate
        // contextProvider for the web view, viewability and tracking providers.
        context = this.parentComponent.appContextProvider.get();
        // Config and format spec are read from the app module's fields; only formatSpec goes
        // through AdUtil.checkNotNull before it is passed on.
        adConfig = this.appModule.adConfig;
        formatSpec = this.appModule.formatSpec;
        AdUtil.checkNotNull(formatSpec, "Cannot return null from a non-@Nullable @Provides method");
        adViewMonitor = this.adViewMonitorProvider.get();
        // The view monitor is paired with the shared executor as a single listener and placed in a
        // one-element set inside AdViewListenerGroup. The loader's group therefore holds only this
        // monitor, unlike the wider click set built in the constructor, where the same monitor is
        // one member among several.
        monitorListener = new ListenerWithExecutor<>(adViewMonitor, AdExecutors.sharedExecutor);
        AdUtil.checkNotNull(monitorListener, "Cannot return null from a non-@Nullable @Provides method");
        listenerGroup = new AdViewListenerGroup(SingletonListenerSet.of(monitorListener));
        failureEmitter = this.failureEmitterProvider.get();
        // The lifecycle monitor and event logger come from the parent graph; the click tracker is
        // the same provider's output that the constructor also turns into an overlay listener.
        lifecycleMonitor = this.parentComponent.lifecycleMonitorProvider.get();
        clickTracker = this.clickTrackerProvider.get();
        // Params are obtained a second time through a separate provide call, for the loader's own
        // parameter argument.
        loaderRequestParams = RequestParamsFactory.provide(this.requestModule);
        eventLogger = this.parentComponent.module.eventLoggerProvider.get();
        return new AdResponseLoader(requestInfo, context, adConfig, formatSpec, listenerGroup, failureEmitter, lifecycleMonitor, clickTracker, loaderRequestParams, eventLogger);
    }

    @Override
    public final ShowEmitter getShowEmitter() {
        return this.showEmitterProvider.get();
    }

    /**
     * Builds every provider field in one pass. Each factory receives the current value of the
     * provider fields it names, so a field must be assigned before any line that passes it. Moving
     * a line above its inputs would hand that factory a null field.
     */
    public AppComponent(
        ServiceGraph serviceGraph,
        RequestModule requestModule,
        AdModule appModule,
        AdRequestArgs requestArgs
    ) {
        super();
        this.parentComponent = serviceGraph;
        this.requestModule = requestModule;
        this.appModule = appModule;
        this.cacheHolder = new InternalHelperModule();
        this.scopeHolder = new ScopeModule();
        // The settings snapshot is derived from the parent module's settingsProvider and feeds
        // both the viewability reporter and the active view manager.
        this.settingsSnapshotProvider = CachingProviders.memoize(new SettingsSnapshotFactory(this.parentComponent.module.settingsProvider));
        // Plain params factory that many later providers read through, including the request JSON,
        // viewability config, event reporter, metadata source and view tracking session.
        this.requestParamsProvider = new RequestParamsFactory(requestModule);
        this.requestJsonProvider = CachingProviders.memoize(new RequestJsonFactory(this.requestParamsProvider));
        // Viewability config combines params, version info, the request JSON and the singleton
        // options factory; the monitor and the reporter each take this config, and both then flow
        // into the active view manager.
        this.viewabilityConfigProvider = CachingProviders.memoize(new ViewabilityConfigFactory(this.requestParamsProvider, this.parentComponent.module.versionInfoProvider, this.requestJsonProvider, ViewabilityOptionsFactory.INSTANCE));
        this.viewabilityMonitorProvider = CachingProviders.memoize(new ViewabilityMonitorFactory(this.parentComponent.contextProvider, this.viewabilityConfigProvider));
        this.viewabilityReporterProvider = CachingProviders.memoize(new ViewabilityReporterFactory(this.viewabilityConfigProvider, this.settingsSnapshotProvider, (InstanceProvider) ScheduledExecutorFactory.INSTANCE));
        // A single active view manager provider backs four listener-set factories below
        // (impression, ad load, overlay and view event), each paired with the same executor
        // factory and request JSON, and also feeds the ad controller.
        this.activeViewManagerProvider = CachingProviders.memoize(ActiveViewManagerFactory.create(this.settingsSnapshotProvider, this.viewabilityMonitorProvider, this.parentComponent.module.executorProvider, this.viewabilityReporterProvider, this.parentComponent.module.scheduledExecutorProvider));
        // The raw cast makes the singleton executor factory fit the generic InstanceProvider
        // parameter; the same cast recurs for each listener factory that takes it.
        this.activeViewImpressionListenersProvider = CachingProviders.memoize(new ActiveViewImpressionListenersFactory(this.activeViewManagerProvider, (InstanceProvider) ExecutorFactory.INSTANCE, this.requestJsonProvider));
        // Ad config, and the signal source derived from it, feed the signal impression listener,
        // which also receives this component's signalState.
        this.adConfigProvider = AdConfigFactory.create(appModule);
        this.signalSourceProvider = new SignalSourceFactory(this.adConfigProvider);
        this.signalImpressionListenerProvider = new SignalImpressionListenerFactory(this.signalState, this.signalSourceProvider);
        // The two builder arguments equal the number of single-listener providers and set
        // providers added next, here 1 and 3. Every builder below keeps this match, for example 4
        // and 3 for clicks, so update the counts when adding or removing a provider.
        ProviderSetBuilder impressionListeners = ProviderSets.builder(1, 3);
        impressionListeners.setProviders.add(this.parentComponent.firstImpressionListeners);
        impressionListeners.setProviders.add(this.parentComponent.secondImpressionListeners);
        impressionListeners.setProviders.add(this.activeViewImpressionListenersProvider);
        impressionListeners.singleProviders.add(this.signalImpressionListenerProvider);
        // The built set is wrapped by the impression emitter, which in turn feeds the impression
        // recorder and engagement chain, createResponseLoader and the ad controller.
        this.impressionListenersProvider = impressionListeners.build();
        this.impressionEmitterProvider = CachingProviders.memoize(new ImpressionEmitterFactory(this.impressionListenersProvider));
        this.requestTargetingProvider = new RequestTargetingFactory(requestModule);
        // One event reporter, built from targeting, params and the parent's request builder, backs
        // the reporter listeners for clicks, ad loads, app events and lifecycle, each paired with
        // the executor factory.
        this.adEventReporterProvider = CachingProviders.memoize(new AdEventReporterFactory(this.requestTargetingProvider, this.requestParamsProvider, ServiceGraph.getRequestBuilder(this.parentComponent)));
        this.reporterClickListenerProvider = new ReporterClickListenerFactory(this.adEventReporterProvider, (InstanceProvider) ExecutorFactory.INSTANCE);
        this.reporterAdLoadListenerProvider = new ReporterAdLoadListenerFactory(this.adEventReporterProvider, (InstanceProvider) ExecutorFactory.INSTANCE);
        this.activeViewAdLoadListenersProvider = CachingProviders.memoize(new ActiveViewAdLoadListenersFactory(this.activeViewManagerProvider, (InstanceProvider) ExecutorFactory.INSTANCE, this.requestJsonProvider));
        // Ad load set: two parent single listeners and two parent sets, then this component's
        // reporter listener and active view set, giving 3 singles and 3 sets.
        ProviderSetBuilder adLoadListeners = ProviderSets.builder(3, 3);
        adLoadListeners.singleProviders.add(this.parentComponent.firstAdLoadListener);
        adLoadListeners.singleProviders.add(this.parentComponent.secondAdLoadListener);
        adLoadListeners.setProviders.add(this.parentComponent.firstAdLoadListeners);
        adLoadListeners.setProviders.add(this.parentComponent.secondAdLoadListeners);
        adLoadListeners.singleProviders.add(this.reporterAdLoadListenerProvider);
        adLoadListeners.setProviders.add(this.activeViewAdLoadListenersProvider);
        this.adLoadListenersProvider = adLoadListeners.build();
        this.adLoadEmitterProvider = CachingProviders.memoize(new AdLoadEmitterFactory(this.adLoadListenersProvider));
        // The ad load tracker depends on the finished ad load emitter, and its click listeners
        // join the click set below, so the ad load set must be built before the click set.
        this.adLoadTrackerProvider = CachingProviders.memoize(AdLoadTrackerFactory.create(this.adLoadEmitterProvider, this.requestParamsProvider));
        this.trackerClickListenersProvider = TrackerClickListenersFactory.create(appModule, this.adLoadTrackerProvider);
        // Web view and view providers come from the app module and feed the view monitor, which
        // uses the UI executor factory and is reused both as a click listener and by
        // createResponseLoader.
        this.adWebViewProvider = AdWebViewFactory.create(appModule, this.parentComponent.contextProvider,
            ServiceGraph.getClock(this.parentComponent));
        this.adViewProvider = AdViewFactory.create(appModule);
        this.adViewMonitorProvider = CachingProviders.memoize(AdViewMonitorFactory.create(this.adWebViewProvider, this.parentComponent.contextProvider, this.parentComponent.module.displayInfoProvider, this.adViewProvider, UiExecutorFactory.INSTANCE));
        this.monitorClickListenerProvider = MonitorClickListenerFactory.create(appModule, this.adViewMonitorProvider, (InstanceProvider) ExecutorFactory.INSTANCE);
        // The click set mixes parent listeners with the reporter, tracker and monitor listeners;
        // the click emitter built from it is later wrapped by both the click tracker and the click
        // event forwarder.
        ProviderSetBuilder clickListeners = ProviderSets.builder(4, 3);
        clickListeners.singleProviders.add(this.parentComponent.firstClickListener);
        clickListeners.setProviders.add(this.parentComponent.firstClickListeners);
        clickListeners.setProviders.add(this.parentComponent.secondClickListeners);
        clickListeners.singleProviders.add(this.parentComponent.secondClickListener);
        clickListeners.singleProviders.add(this.reporterClickListenerProvider);
        clickListeners.setProviders.add(this.trackerClickListenersProvider);
        clickListeners.singleProviders.add(this.monitorClickListenerProvider);
        this.clickListenersProvider = clickListeners.build();
        this.clickEmitterProvider = CachingProviders.memoize(new ClickEmitterFactory(this.clickListenersProvider));
        this.reporterAppEventListenerProvider = new ReporterAppEventListenerFactory(this.adEventReporterProvider, (InstanceProvider) ExecutorFactory.INSTANCE);
        // App event set: two parent single listeners plus the reporter listener, and two parent
        // sets.
        ProviderSetBuilder appEventListeners = ProviderSets.builder(3, 2);
        appEventListeners.singleProviders.add(this.parentComponent.firstAppEventListener);
        appEventListeners.singleProviders.add(this.parentComponent.secondAppEventListener);
        appEventListeners.setProviders.add(this.parentComponent.firstAppEventListeners);
        appEventListeners.setProviders.add(this.parentComponent.secondAppEventListeners);
        appEventListeners.singleProviders.add(this.reporterAppEventListenerProvider);
        this.appEventListenersProvider = appEventListeners.build();
        this.appEventEmitterProvider = CachingProviders.memoize(new AppEventEmitterFactory(this.appEventListenersProvider));
        // The metadata source uses params and the parent's request builder; its single listener
        // plus the parent's metadata set form the input of the metadata emitter.
        this.metadataSourceProvider = CachingProviders.memoize(new MetadataSourceFactory(this.requestParamsProvider, ServiceGraph.getRequestBuilder(this.parentComponent)));
        this.metadataListenerProvider = new MetadataListenerFactory(this.metadataSourceProvider, (InstanceProvider) ExecutorFactory.INSTANCE);
        ProviderSetBuilder metadataListeners = ProviderSets.builder(1, 1);
        metadataListeners.setProviders.add(this.parentComponent.metadataListeners);
        metadataListeners.singleProviders.add(this.metadataListenerProvider);
        this.metadataListenersProvider = metadataListeners.build();
        this.metadataEmitterProvider = CachingProviders.memoize(new MetadataEmitterFactory(this.metadataListenersProvider));
        this.reporterLifecycleListenerProvider = new ReporterLifecycleListenerFactory(this.adEventReporterProvider, (InstanceProvider) ExecutorFactory.INSTANCE);
        // The view tracking session uses the UI executor factory and backs both a lifecycle
        // listener and an overlay listener, each created with the app module.
        this.viewTrackingSessionProvider = CachingProviders.memoize(ViewTrackingSessionFactory.create(this.parentComponent.contextProvider, this.adConfigProvider, this.requestParamsProvider, this.parentComponent.module.versionInfoProvider,
            UiExecutorFactory.INSTANCE));
        this.sessionLifecycleListenerProvider = SessionLifecycleListenerFactory.create(appModule, this.viewTrackingSessionProvider);
        this.webLifecycleListenerProvider = WebLifecycleListenerFactory.create(appModule, this.parentComponent.appContextProvider, this.parentComponent.module.versionInfoProvider, this.requestParamsProvider, ServiceGraph.getClock(this.parentComponent));
        // The lifecycle set is the largest: four parent single listeners and three parent sets,
        // plus the reporter, session and web listeners from this component, for 7 singles and 3
        // sets.
        ProviderSetBuilder lifecycleListeners = ProviderSets.builder(7, 3);
        lifecycleListeners.singleProviders.add(this.parentComponent.firstLifecycleListener);
        lifecycleListeners.singleProviders.add(this.parentComponent.secondLifecycleListener);
        lifecycleListeners.singleProviders.add(this.parentComponent.thirdLifecycleListener);
        lifecycleListeners.setProviders.add(this.parentComponent.firstLifecycleListeners);
        lifecycleListeners.setProviders.add(this.parentComponent.secondLifecycleListeners);
        lifecycleListeners.setProviders.add(this.parentComponent.thirdLifecycleListeners);
        lifecycleListeners.singleProviders.add(this.parentComponent.fourthLifecycleListener);
        lifecycleListeners.singleProviders.add(this.reporterLifecycleListenerProvider);
        lifecycleListeners.singleProviders.add(this.sessionLifecycleListenerProvider);
        lifecycleListeners.singleProviders.add(this.webLifecycleListenerProvider);
        this.lifecycleListenersProvider = lifecycleListeners.build();
        this.lifecycleEmitterProvider = CachingProviders.memoize(new LifecycleEmitterFactory(this.lifecycleListenersProvider));
        // The click tracker wraps the click emitter and becomes an overlay listener together with
        // frameState, so the overlay set holds a listener built on the click emitter;
        // createResponseLoader also takes this tracker.
        this.clickTrackerProvider = CachingProviders.memoize(new ClickTrackerFactory(this.clickEmitterProvider));
        this.clickTrackerOverlayListenerProvider = new ClickTrackerOverlayListenerFactory(this.frameState, this.clickTrackerProvider);
        this.activeViewOverlayListenersProvider = CachingProviders.memoize(ActiveViewOverlayListenersFactory.create(this.activeViewManagerProvider, (InstanceProvider) ExecutorFactory.INSTANCE, this.requestJsonProvider));
        this.sessionOverlayListenerProvider = SessionOverlayListenerFactory.create(appModule, this.viewTrackingSessionProvider);
        ProviderSetBuilder overlayListeners = ProviderSets.builder(2, 2);
        overlayListeners.setProviders.add(this.parentComponent.overlayListeners);
        overlayListeners.singleProviders.add(this.clickTrackerOverlayListenerProvider);
        overlayListeners.setProviders.add(this.activeViewOverlayListenersProvider);
        overlayListeners.singleProviders.add(this.sessionOverlayListenerProvider);
        this.overlayListenersProvider = overlayListeners.build();
        this.overlayEmitterProvider = CachingProviders.memoize(new OverlayEmitterFactory(this.overlayListenersProvider));
        // Video callbacks, and the failure listeners below, come only from the parent graph: each
        // is one parent set wrapped in its own emitter.
        ProviderSetBuilder videoCallbacks = ProviderSets.builder(0, 1);
        videoCallbacks.setProviders.add(this.parentComponent.videoCallbacks);
        this.videoCallbacksProvider = videoCallbacks.build();
        this.videoCallbackEmitterProvider = CachingProviders.memoize(new VideoCallbackEmitterFactory(this.videoCallbacksProvider));
        ProviderSetBuilder failureListeners = ProviderSets.builder(0, 1);
        failureListeners.setProviders.add(this.parentComponent.failureListeners);
        this.failureListenersProvider = failureListeners.build();
        this.failureEmitterProvider = CachingProviders.memoize(new FailureEmitterFactory(this.failureListenersProvider));
        // Engagement chain: the impression recorder wraps the impression emitter, its listener set
        // is the only input of the engagement emitter, and the engagement tracker joins that
        // emitter with the overlay emitter.
        this.impressionRecorderProvider = CachingProviders.memoize(ImpressionRecorderFactory.create(this.impressionEmitterProvider));
        this.recorderEngagementListenersProvider = RecorderEngagementListenersFactory.create(this.impressionRecorderProvider);
        ProviderSetBuilder engagementListeners = ProviderSets.builder(0, 1);
        engagementListeners.setProviders.add(this.recorderEngagementListenersProvider);
        this.engagementListenersProvider = engagementListeners.build();
        this.engagementEmitterProvider = CachingProviders.memoize(EngagementEmitterFactory.create(this.engagementListenersProvider));
        this.engagementTrackerProvider = CachingProviders.memoize(EngagementTrackerFactory.create(this.overlayEmitterProvider, this.engagementEmitterProvider));
        // The click event forwarder wraps the click emitter and params; its show listener, built
        // with the app module, is the only member of the show set (1 single, 0 sets).
        this.clickEventForwarderProvider = CachingProviders.memoize(new ClickEventForwarderFactory(this.clickEmitterProvider, this.requestParamsProvider));
        this.forwarderShowListenerProvider = new ForwarderShowListenerFactory(appModule, this.clickEventForwarderProvider);
        ProviderSetBuilder showListeners = ProviderSets.builder(1, 0);
        showListeners.singleProviders.add(this.forwarderShowListenerProvider);
        this.showListenersProvider = showListeners.build();
        this.showEmitterProvider = CachingProviders.memoize(new ShowEmitterFactory(this.showListenersProvider));
        // The view event set holds the parent's set and the active view set; its emitter also
        // takes the app context and params.
        this.activeViewViewEventListenersProvider = CachingProviders.memoize(new ActiveViewViewEventListenersFactory(this.activeViewManagerProvider, (InstanceProvider) ExecutorFactory.INSTANCE, this.requestJsonProvider));
        ProviderSetBuilder viewEventListeners = ProviderSets.builder(0, 2);
        viewEventListeners.setProviders.add(this.parentComponent.viewEventListeners);
        viewEventListeners.setProviders.add(this.activeViewViewEventListenersProvider);
        this.viewEventListenersProvider = viewEventListeners.build();
        this.viewEventEmitterProvider = CachingProviders.memoize(new ViewEventEmitterFactory(this.parentComponent.appContextProvider, this.viewEventListenersProvider, this.requestParamsProvider));
        // The script host receives scopeHolder and the parent's JS engine provider, and the
        // internal helper receives cacheHolder and the script host; both then feed the ad
        // controller.
        this.scriptHostProvider = CachingProviders.memoize(ScriptHostFactory.create(this.scopeHolder, this.parentComponent.appContextProvider, this.parentComponent.module.versionInfoProvider, this.requestParamsProvider, this.parentComponent.module.jsEngineProvider));
        this.internalHelperProvider = CachingProviders.memoize(new InternalHelperFactory(this.cacheHolder, this.parentComponent.appContextProvider, this.scriptHostProvider));
        // The completion listener uses the parent executor; together with the parent's completion
        // set it forms the completion emitter, which in this class only the ad controller
        // consumes.
        this.completionListenerProvider = CompletionListenerFactory.create(appModule, this.parentComponent.module.executorProvider);
        ProviderSetBuilder completionListeners = ProviderSets.builder(1, 1);
        completionListeners.setProviders.add(this.parentComponent.completionListeners);
        completionListeners.singleProviders.add(this.completionListenerProvider);
        this.completionListenersProvider = completionListeners.build();
        this.completionEmitterProvider = CachingProviders.memoize(new CompletionEmitterFactory(this.completionListenersProvider));
        // The ad controller gathers the app event, click, overlay, view event, impression and
        // completion emitters with parent services, so it must be built after all of them.
        this.adControllerProvider = CachingProviders.memoize(AdControllerFactory.create(this.appEventEmitterProvider, this.clickEmitterProvider, ServiceGraph.getListenerSetProvider(this.parentComponent), this.overlayEmitterProvider, this.parentComponent.visibilityEmitterProvider, this.parentComponent.module.executorProvider, this.viewEventEmitterProvider, this.activeViewManagerProvider, this.internalHelperProvider, this.impressionEmitterProvider, this.scriptHostProvider, this.parentComponent.displayConfigProvider,
            this.completionEmitterProvider));
        // The listener hub bundles nine emitters, one of them from the parent graph; it is the
        // last provider assigned because it needs the show emitter and the other emitters built
        // above.
        this.adListenerHubProvider = CachingProviders.memoize(new AdListenerHubFactory(this.appEventEmitterProvider, this.adLoadEmitterProvider, this.clickEmitterProvider, this.lifecycleEmitterProvider, this.failureEmitterProvider, this.parentComponent.visibilityEmitterProvider, this.videoCallbackEmitterProvider, this.overlayEmitterProvider, this.showEmitterProvider));
    }
}
