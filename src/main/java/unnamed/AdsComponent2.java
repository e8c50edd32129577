/*
 * Builds one ad's object graph. The constructor combines the parent AppComponent's app-level
 * providers with this ad's NetworkParams and SignalSpec into a network of ValueProviders, and the
 * overridden getters hand out objects from that network. Listener sets are merged from
 * parent-level and ad-level contributors, then feed dispatchers and state objects, and those in
 * turn feed ConfigResult, the last provider wired. createSignalsClient, createServiceInfo and
 * createAdRequestParams build their results by hand on every call. They take some parts from the
 * providers and rebuild others straight from networkParams and signalSpec. The fields must be
 * assigned in dependency order, because each factory receives the provider values at the moment it
 * is constructed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzc;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * The module fields are final, and each ValueProvider field is assigned once in the constructor,
 * so after construction every field below is set.
 */
public final class AdsComponent2 extends AdComponent {
    /**
     * Supplies the app-level inputs this graph reads: context, executors, listener sets, settings,
     * sources and the core component. It is used both while wiring and inside the create methods.
     */
    public final AppComponent parent;
    /**
     * Initialized at its declaration, so it already exists when the constructor body passes it to
     * ConfigSignalListenerFactory.
     */
    public final ConfigSignalModule configSignalModule = new ConfigSignalModule();
    /**
     * Per-ad inputs. It supplies adLayout, adView, webView and adViewListener to
     * createServiceInfo, and it turns the finished listener set into AdRequestParams. Many
     * factories also receive it directly.
     */
    public final SignalSpec signalSpec;
    /**
     * The slot, response and ad unit id are derived from these values, both through the factories
     * and directly through the static provide methods in the create methods.
     */
    public final NetworkParams networkParams;
    public final ViewSignalProvider viewSignalProvider;
    public final ClickHandlerModule clickHandlerModule;
    public final AdContentModule adContentModule;
    public ValueProvider<AdConfig> adConfigProvider;
    public ValueProvider<AdResponse> adResponseProvider;
    public ValueProvider<JSONObject> responseJsonProvider;
    public ValueProvider<AdSession> adSessionProvider;
    public ValueProvider<AdSessionView> adSessionViewProvider;
    public ValueProvider<AdClient> adClientProvider;
    public ValueProvider<AdClientManager> adClientManagerProvider;
    public ValueProvider<Set<ListenerEntry<SignalListener>>> clientSignalListenersProvider;
    public ValueProvider<AdWebView> adWebViewProvider;
    public ValueProvider<ConfigSignal> configSignalProvider;
    public ValueProvider<ListenerEntry<SignalListener>> configSignalListenerProvider;
    public ValueProvider<Set<ListenerEntry<SignalListener>>> signalListenersProvider;
    public ValueProvider<SignalState> signalStateProvider;
    public ValueProvider<AdSlot> adSlotProvider;
    public ValueProvider<AdTracker> adTrackerProvider;
    public ValueProvider<ListenerEntry<ViewListener>> trackerViewListenerProvider;
    public ValueProvider<Set<ListenerEntry<ViewListener>>> viewListenersProvider;
    public ValueProvider<ViewEventDispatcher> viewEventDispatcherProvider;
    public ValueProvider<ListenerEntry<TimingListener>> trackerTimingListenerProvider;
    public ValueProvider<Set<ListenerEntry<TimingListener>>> timingListenersProvider;
    public ValueProvider<TimingState> timingStateProvider;
    public ValueProvider<ContentLoader> contentLoaderProvider;
    public ValueProvider<ListenerEntry<RenderListener>> contentLoaderRenderListenerProvider;
    public ValueProvider<ListenerEntry<RenderListener>> trackerRenderListenerProvider;
    public ValueProvider<Set<ListenerEntry<RenderListener>>> clientRenderListenersProvider;
    public ValueProvider<Set<ListenerEntry<RenderListener>>> renderListenersProvider;
    public ValueProvider<Renderer> rendererProvider;
    public ValueProvider<LoadTracker> loadTrackerProvider;
    public ValueProvider<ListenerEntry<LoadListener>> loadTrackerListenerProvider;
    public ValueProvider<Set<ListenerEntry<LoadListener>>> loadListenersProvider;
    public ValueProvider<LoadEventDispatcher> loadEventDispatcherProvider;
    public ValueProvider<Set<ListenerEntry<AdMetadataListener>>> adMetadataListenersProvider;
    public ValueProvider<AdMetadataDispatcher> adMetadataDispatcherProvider;
    public ValueProvider<AdStateMonitor> adStateMonitorProvider;
    public ValueProvider<OverlayTracker> overlayTrackerProvider;
    public ValueProvider<ListenerEntry<zzo>> overlayListenerProvider;
    public ValueProvider<Set<ListenerEntry<zzo>>> overlayListenersProvider;
    public ValueProvider<OverlayEventDispatcher> overlayEventDispatcherProvider;
    public ValueProvider<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> videoLifecycleCallbacksProvider;
    public ValueProvider<VideoEventDispatcher> videoEventDispatcherProvider;
    public ValueProvider<Set<ListenerEntry<AdEventListener>>> stateMonitorAdListenersProvider;
    public ValueProvider<ListenerEntry<AdEventListener>> contentLoaderAdListenerProvider;
    public ValueProvider<ListenerEntry<AdEventListener>> requestAdListenerProvider;
    public ValueProvider<ListenerEntry<AdEventListener>> trackerAdListenerProvider;
    public ValueProvider<Set<ListenerEntry<AdEventListener>>> adEventListenersProvider;
    public ValueProvider<AdRequestParams> adRequestParamsProvider;
    public ValueProvider<String> adUnitIdProvider;
    public ValueProvider<AdLoadContext> adLoadContextProvider;
    public ValueProvider<AdLayout> adLayoutProvider;
    public ValueProvider<View> adViewProvider;
    public ValueProvider<AdViewListener> adViewListenerProvider;
    public ValueProvider<AdLoadTask> adLoadTaskProvider;
    /**
     * Raw-typed; in this class it is consumed by ServiceInfoFactory alone.
     */
    public ValueProvider defaultServiceInfoProvider;
    public ValueProvider<ServiceInfo> serviceInfoProvider;
    public ValueProvider<Set<ListenerEntry<VisibilityListener>>> stateMonitorVisibilityListenersProvider;
    public ValueProvider<VisibilityChecker> visibilityCheckerProvider;
    public ValueProvider<VisibilityMonitor> visibilityMonitorProvider;
    public ValueProvider<ListenerEntry<VisibilityListener>> visibilityMonitorListenerProvider;
    public ValueProvider<Set<ListenerEntry<VisibilityListener>>> clientVisibilityListenersProvider;
    public ValueProvider<Set<ListenerEntry<VisibilityListener>>> visibilityListenersProvider;
    public ValueProvider<VisibilityEventDispatcher> visibilityEventDispatcherProvider;
    public ValueProvider<ContentVerifier> contentVerifierProvider;
    public ValueProvider<zzc> clickHandlerProvider;
    public ValueProvider<ListenerEntry<AppEventListener>> appEventListenerProvider;
    public ValueProvider<Set<ListenerEntry<AppEventListener>>> appEventListenersProvider;
    public ValueProvider<AppEventDispatcher> appEventDispatcherProvider;
    public ValueProvider<ConfigResult> configResultProvider;

    /**
     * A factory that reads a field not yet assigned receives null, so new providers must be placed
     * after everything they depend on.
     */
    public AdsComponent2(AppComponent parent, NetworkParams networkParams, SignalSpec signalSpec, AdComponentSeed seed) {
        super();
        this.parent = parent;
        this.signalSpec = signalSpec;
        this.networkParams = networkParams;
        this.viewSignalProvider = new ViewSignalProvider();
        this.clickHandlerModule = new ClickHandlerModule();
        this.adContentModule = new AdContentModule();

        // Wires up the providers of this ad's object graph.
        this.adConfigProvider = ProviderScopes.singleton(new AdConfigFactory(this.parent.core.adConfigSource));
        this.adResponseProvider = new AdResponseFactory(networkParams);
        this.responseJsonProvider = ProviderScopes.singleton(new ResponseJsonFactory(this.adResponseProvider));
        // The session is assembled from the response, the core's version info, the parsed response
        // JSON and the shared SessionConfigFactory instance.
        this.adSessionProvider = ProviderScopes.singleton(new AdSessionFactory(this.adResponseProvider, this.parent.core.versionInfo, this.responseJsonProvider, SessionConfigFactory.INSTANCE));
        this.adSessionViewProvider = ProviderScopes.singleton(new AdSessionViewFactory(this.parent.context, this.adSessionProvider));
        // ClientFactory pulls the session's connection, the config and a UI executor each time it
        // is asked for an AdClient.
        this.adClientProvider = ProviderScopes.singleton(new ClientFactory(this.adSessionProvider, this.adConfigProvider, (ValueProvider) UiExecutorFactory.INSTANCE));
        CoreComponent core = this.parent.core;
        // The client manager ties together config, the session view, the background executor, the
        // client and the core's clientConfig. Three ad-level listener sets are derived from it:
        // signal here, render and visibility further down.
        this.adClientManagerProvider = ProviderScopes.singleton(AdClientManagerFactory.create(this.adConfigProvider, this.adSessionViewProvider, core.backgroundExecutor, this.adClientProvider, core.clientConfig));
        this.clientSignalListenersProvider = ProviderScopes.singleton(new SignalListenerSetFactory(this.adClientManagerProvider, (ValueProvider) BackgroundExecutorFactory.INSTANCE, this.responseJsonProvider));
        // The web view comes from signalSpec. The config signal is built on top of it, and its
        // listener pairs that signal with configSignalModule.
        this.adWebViewProvider = new AdWebViewFactory(signalSpec);
        this.configSignalProvider = new ConfigSignalFactory(this.adWebViewProvider);
        this.configSignalListenerProvider = new ConfigSignalListenerFactory(this.configSignalModule, this.configSignalProvider);

        // The two builder arguments equal the element and set contributors added next: 1 element
        // (the config signal listener) and 3 sets. Every later builder keeps this match; for
        // example, builder(7, 4) covers the seven single ad event listeners and four sets.
        SetProviderBuilder signalListeners = SetProviders.builder(1, 3);
        signalListeners.setProviders.add(AppComponent.sharedSignalListeners(this.parent));
        signalListeners.setProviders.add(AppComponent.commonSignalListeners(this.parent));
        signalListeners.setProviders.add(this.clientSignalListenersProvider);
        signalListeners.elementProviders.add(this.configSignalListenerProvider);
        this.signalListenersProvider = signalListeners.build();
        // Signal state consumes the merged set. It also feeds adLoadContextProvider,
        // configResultProvider and createServiceInfo.
        this.signalStateProvider = ProviderScopes.singleton(new SignalStateFactory(this.signalListenersProvider));

        this.adSlotProvider = new AdSlotFactory(networkParams);
        // The tracker is built from slot, response and tracking config. It is then registered on
        // the background executor in four listener families: view, timing, render and ad events.
        this.adTrackerProvider = ProviderScopes.singleton(new AdTrackerFactory(this.adSlotProvider, this.adResponseProvider, AppComponent.trackingConfig(this.parent)));
        this.trackerViewListenerProvider = new TrackerViewListenerFactory(this.adTrackerProvider, (ValueProvider) BackgroundExecutorFactory.INSTANCE);

        // View listeners mix two parent elements, two parent sets and the tracker element, which
        // gives builder(2, 2).
        SetProviderBuilder viewListeners = SetProviders.builder(2, 2);
        viewListeners.elementProviders.add(this.parent.defaultViewListener);
        viewListeners.setProviders.add(this.parent.viewListenerSet);
        viewListeners.setProviders.add(this.parent.extraViewListenerSet);
        viewListeners.elementProviders.add(this.trackerViewListenerProvider);
        this.viewListenersProvider = viewListeners.build();
        // The view dispatcher is consumed by the overlay tracker, createSignalsClient and
        // configResultProvider.
        this.viewEventDispatcherProvider = ProviderScopes.singleton(new ViewEventDispatcherFactory(this.viewListenersProvider));

        this.trackerTimingListenerProvider = new TrackerTimingListenerFactory(this.adTrackerProvider, (ValueProvider) BackgroundExecutorFactory.INSTANCE);
        // Timing has three elements (parent default, parent extra, tracker) and two parent sets,
        // hence builder(3, 2).
        SetProviderBuilder timingListeners = SetProviders.builder(3, 2);
        timingListeners.elementProviders.add(this.parent.defaultTimingListener);
        timingListeners.elementProviders.add(this.parent.extraTimingListener);
        timingListeners.setProviders.add(this.parent.timingListenerSet);
        timingListeners.setProviders.add(this.parent.extraTimingListenerSet);
        timingListeners.elementProviders.add(this.trackerTimingListenerProvider);
        this.timingListenersProvider = timingListeners.build();
        this.timingStateProvider = ProviderScopes.singleton(new TimingStateFactory(this.timingListenersProvider));

        // The content loader needs context, the web view, the response and version info. It
        // contributes both a render listener and an ad event listener, each built with signalSpec.
        this.contentLoaderProvider = ProviderScopes.singleton(new ContentLoaderFactory(this.parent.context, this.adWebViewProvider, this.adResponseProvider, this.parent.core.versionInfo));
        this.contentLoaderRenderListenerProvider = new ContentLoaderRenderListenerFactory(signalSpec, this.contentLoaderProvider);
        this.trackerRenderListenerProvider = new TrackerRenderListenerFactory(this.adTrackerProvider, (ValueProvider) BackgroundExecutorFactory.INSTANCE);
        this.clientRenderListenersProvider = ProviderScopes.singleton(new RenderListenerSetFactory(this.adClientManagerProvider, (ValueProvider) BackgroundExecutorFactory.INSTANCE, this.responseJsonProvider));

        // Render listeners have four elements (two parent, content loader, tracker) and three sets
        // (two parent, client), hence builder(4, 3).
        SetProviderBuilder renderListeners = SetProviders.builder(4, 3);
        renderListeners.elementProviders.add(this.parent.defaultRenderListener);
        renderListeners.elementProviders.add(this.parent.extraRenderListener);
        renderListeners.setProviders.add(this.parent.renderListenerSet);
        renderListeners.setProviders.add(this.parent.extraRenderListenerSet);
        renderListeners.elementProviders.add(this.contentLoaderRenderListenerProvider);
        renderListeners.elementProviders.add(this.trackerRenderListenerProvider);
        renderListeners.setProviders.add(this.clientRenderListenersProvider);
        this.renderListenersProvider = renderListeners.build();
        this.rendererProvider = ProviderScopes.singleton(new RendererFactory(this.renderListenersProvider));

        // The load tracker is separate from adTracker and uses the same tracking config. Its
        // listener runs on the background executor.
        this.loadTrackerProvider = ProviderScopes.singleton(new LoadTrackerFactory(this.adResponseProvider, AppComponent.trackingConfig(this.parent)));
        this.loadTrackerListenerProvider = new LoadTrackerListenerFactory(this.loadTrackerProvider, (ValueProvider) BackgroundExecutorFactory.INSTANCE);
        SetProviderBuilder loadListeners = SetProviders.builder(1, 1);
        loadListeners.setProviders.add(this.parent.loadListenerSet);
        loadListeners.elementProviders.add(this.loadTrackerListenerProvider);
        this.loadListenersProvider = loadListeners.build();
        // The load dispatcher is passed to the service info, whether it is built by
        // defaultServiceInfoProvider or by createServiceInfo.
        this.loadEventDispatcherProvider = ProviderScopes.singleton(new LoadEventDispatcherFactory(this.loadListenersProvider));

        // There is no ad-level contributor here, so the set is just the parent's
        // adMetadataListenerSet, hence builder(0, 1).
        SetProviderBuilder adMetadataListeners = SetProviders.builder(0, 1);
        adMetadataListeners.setProviders.add(this.parent.adMetadataListenerSet);
        this.adMetadataListenersProvider = adMetadataListeners.build();
        this.adMetadataDispatcherProvider = ProviderScopes.singleton(AdMetadataDispatcherFactory.create(this.adMetadataListenersProvider));
        // The state monitor needs the renderer and the metadata dispatcher, so it must follow
        // both. It joins the ad event and visibility listener sets below.
        this.adStateMonitorProvider = ProviderScopes.singleton(AdStateMonitorFactory.create(this.adResponseProvider, this.rendererProvider, this.adMetadataDispatcherProvider));

        // The overlay tracker reports through the view event dispatcher. Its listener pairs it
        // with viewSignalProvider.
        this.overlayTrackerProvider = ProviderScopes.singleton(new OverlayTrackerFactory(this.viewEventDispatcherProvider));
        this.overlayListenerProvider = new OverlayListenerFactory(this.viewSignalProvider, this.overlayTrackerProvider);
        SetProviderBuilder overlayListeners = SetProviders.builder(1, 1);
        overlayListeners.setProviders.add(this.parent.overlayListenerSet);
        overlayListeners.elementProviders.add(this.overlayListenerProvider);
        this.overlayListenersProvider = overlayListeners.build();
        this.overlayEventDispatcherProvider = ProviderScopes.singleton(new OverlayEventDispatcherFactory(this.overlayListenersProvider));

        // As with ad metadata, video callbacks come only from the parent set.
        SetProviderBuilder videoCallbacks = SetProviders.builder(0, 1);
        videoCallbacks.setProviders.add(this.parent.videoLifecycleCallbacksSet);
        this.videoLifecycleCallbacksProvider = videoCallbacks.build();
        this.videoEventDispatcherProvider = ProviderScopes.singleton(new VideoEventDispatcherFactory(this.videoLifecycleCallbacksProvider));

        this.stateMonitorAdListenersProvider = new StateMonitorAdListenerFactory(signalSpec, this.adStateMonitorProvider);
        this.contentLoaderAdListenerProvider = new ContentLoaderAdListenerFactory(signalSpec, this.contentLoaderProvider);
        // Built from signalSpec, app context, version info, response and request settings.
        // createAdRequestParams constructs its own RequestAdListener from the same kinds of
        // inputs.
        this.requestAdListenerProvider = new RequestAdListenerFactory(signalSpec, this.parent.appContext, this.parent.core.versionInfo, this.adResponseProvider, this.parent.requestSettings);
        this.trackerAdListenerProvider = new TrackerAdListenerFactory(this.adTrackerProvider, (ValueProvider) BackgroundExecutorFactory.INSTANCE);

        // Eleven contributors: the first three parent elements, three parent sets, the fourth
        // parent element, the state monitor set, then the content loader, request and tracker
        // elements. createAdRequestParams repeats this order by hand.
        SetProviderBuilder adEventListeners = SetProviders.builder(7, 4);
        adEventListeners.elementProviders.add(this.parent.firstAdEventListener);
        adEventListeners.elementProviders.add(this.parent.secondAdEventListener);
        adEventListeners.elementProviders.add(this.parent.thirdAdEventListener);
        adEventListeners.setProviders.add(AppComponent.sharedAdEventListeners(this.parent));
        adEventListeners.setProviders.add(AppComponent.commonAdEventListeners(this.parent));
        adEventListeners.setProviders.add(AppComponent.globalAdEventListeners(this.parent));
        adEventListeners.elementProviders.add(this.parent.fourthAdEventListener);
        adEventListeners.setProviders.add(this.stateMonitorAdListenersProvider);
        adEventListeners.elementProviders.add(this.contentLoaderAdListenerProvider);
        adEventListeners.elementProviders.add(this.requestAdListenerProvider);
        adEventListeners.elementProviders.add(this.trackerAdListenerProvider);
        this.adEventListenersProvider = adEventListeners.build();
        // createSignalsClient and createServiceInfo do not read this provider. They call
        // createAdRequestParams instead, which assembles the list again on every call.
        this.adRequestParamsProvider = new AdRequestParamsFactory(signalSpec, this.adEventListenersProvider);

        this.adUnitIdProvider = new AdUnitIdFactory(networkParams);
        // Five inputs: slot, response, signal state, request params and ad unit id.
        // createServiceInfo builds an AdLoadContext itself from the same five, in the same order.
        this.adLoadContextProvider = AdLoadContextFactory.create(this.adSlotProvider, this.adResponseProvider, this.signalStateProvider, this.adRequestParamsProvider, this.adUnitIdProvider);
        this.adLayoutProvider = new AdLayoutFactory(signalSpec);
        this.adViewProvider = new AdViewFactory(signalSpec);
        this.adViewListenerProvider = new AdViewListenerFactory(signalSpec);
        // Created empty so that defaultServiceInfoProvider can take it before the task factory
        // exists.
        this.adLoadTaskProvider = new DelegatingProvider<>();
        // This factory receives adLoadTaskProvider while that provider still has no delegate.
        this.defaultServiceInfoProvider = new DefaultServiceInfoFactory(this.adLoadContextProvider, this.parent.appContext, this.adLayoutProvider, this.adViewProvider, this.adWebViewProvider, this.adViewListenerProvider, this.parent.eventReporter, this.loadEventDispatcherProvider, this.adLoadTaskProvider, this.parent.core.backgroundExecutor);
        this.serviceInfoProvider = new ServiceInfoFactory(signalSpec, this.defaultServiceInfoProvider);
        // The load task depends on the service info, which itself needs the load task lazily.
        DelegatingProvider.setDelegate(this.adLoadTaskProvider, new AdLoadTaskFactory(this.parent.appContext, this.parent.clock, this.parent.requestSettings, this.serviceInfoProvider));

        // The state monitor is contributed as a set, while the visibility monitor is contributed
        // as a single element on the background executor.
        this.stateMonitorVisibilityListenersProvider = new StateMonitorVisibilityListenerFactory(signalSpec, this.adStateMonitorProvider);
        this.visibilityCheckerProvider = new VisibilityCheckerFactory(signalSpec, this.parent.context, this.parent.requestSettings);
        this.visibilityMonitorProvider = ProviderScopes.singleton(new VisibilityMonitorFactory(this.visibilityCheckerProvider));
        this.visibilityMonitorListenerProvider = new VisibilityMonitorListenerFactory(signalSpec, this.visibilityMonitorProvider, (ValueProvider) BackgroundExecutorFactory.INSTANCE);
        this.clientVisibilityListenersProvider = ProviderScopes.singleton(new VisibilityListenerSetFactory(this.adClientManagerProvider, (ValueProvider) BackgroundExecutorFactory.INSTANCE, this.responseJsonProvider));

        // Visibility has one element (the monitor listener) and three sets (parent, state monitor,
        // client), hence builder(1, 3).
        SetProviderBuilder visibilityListeners = SetProviders.builder(1, 3);
        visibilityListeners.setProviders.add(this.parent.visibilityListenerSet);
        visibilityListeners.setProviders.add(this.stateMonitorVisibilityListenersProvider);
        visibilityListeners.elementProviders.add(this.visibilityMonitorListenerProvider);
        visibilityListeners.setProviders.add(this.clientVisibilityListenersProvider);
        this.visibilityListenersProvider = visibilityListeners.build();
        // Besides the listeners, the dispatcher takes the app context and the response.
        this.visibilityEventDispatcherProvider = ProviderScopes.singleton(new VisibilityEventDispatcherFactory(this.parent.appContext, this.visibilityListenersProvider, this.adResponseProvider));

        CoreComponent contentCore = this.parent.core;
        // The content verifier draws on adContentModule, app context, core version info, the
        // response and contentSettings. The click handler then depends on the verifier.
        this.contentVerifierProvider = ProviderScopes.singleton(ContentVerifierFactory.create(this.adContentModule, this.parent.appContext, contentCore.versionInfo, this.adResponseProvider, contentCore.contentSettings));
        this.clickHandlerProvider = ProviderScopes.singleton(new ClickHandlerFactory(this.clickHandlerModule, this.parent.appContext, this.contentVerifierProvider));

        this.appEventListenerProvider = new AppEventListenerFactory(signalSpec, this.parent.appEventSource);
        // One app event listener built from signalSpec and appEventSource, plus the parent set.
        SetProviderBuilder appEventListeners = SetProviders.builder(1, 1);
        appEventListeners.setProviders.add(this.parent.appEventListenerSet);
        appEventListeners.elementProviders.add(this.appEventListenerProvider);
        this.appEventListenersProvider = appEventListeners.build();
        this.appEventDispatcherProvider = ProviderScopes.singleton(new AppEventDispatcherFactory(this.appEventListenersProvider));

        // Wired last because its 13 inputs include nearly every dispatcher and state object built
        // above, plus the parent's click tracker, config source, background executor and result
        // settings.
        this.configResultProvider = ProviderScopes.singleton(ConfigResultFactory.create(this.timingStateProvider, this.viewEventDispatcherProvider, this.parent.clickTracker, this.overlayEventDispatcherProvider, AppComponent.configSource(this.parent), this.parent.core.backgroundExecutor, this.visibilityEventDispatcherProvider, this.adClientManagerProvider, this.clickHandlerProvider, this.signalStateProvider, this.contentVerifierProvider, this.parent.resultSettings, this.appEventDispatcherProvider));
    }

    /**
     * The getters simply return what their providers yield.
     */
    @Override
    public final SignalState getSignalState() {
        return this.signalStateProvider.get();
    }

    @Override
    public final TimingState getTimingState() {
        return this.timingStateProvider.get();
    }

    @Override
    public final Renderer getRenderer() {
        return this.rendererProvider.get();
    }

    /**
     * Every call creates a new SignalsClient. Its request params are rebuilt through
     * createAdRequestParams rather than taken from adRequestParamsProvider.
     */
    @Override
    public final SignalsClient createSignalsClient() {
        return new SignalsClient(this.timingStateProvider.get(), this.rendererProvider.get(), this.viewEventDispatcherProvider.get(), this.createAdRequestParams(), this.parent.signalsClientConfig.get(), this.overlayEventDispatcherProvider.get(), this.videoEventDispatcherProvider.get());
    }

    @Override
    public final ConfigResult getConfigResult() {
        return this.configResultProvider.get();
    }

    /**
     * Builds a DefaultServiceInfo directly instead of going through serviceInfoProvider. Slot,
     * response and ad unit id are read fresh from networkParams, and the layout, view, web view
     * and view listener are taken straight from signalSpec.
     */
    @Override
    public final ServiceInfo createServiceInfo() {
        AdLoadContext loadContext = new AdLoadContext(AdSlotFactory.provide(this.networkParams), AdResponseFactory.provide(this.networkParams), this.signalStateProvider.get(), this.createAdRequestParams(), AdUnitIdFactory.provide(this.networkParams));
        Context context = this.parent.appContext.get();
        AdLayout adLayout = this.signalSpec.adLayout;
        // The layout, the view and the view listener each pass through AdUtil.checkNotNull. The
        // web view does not, so a null webView reaches DefaultServiceInfo unchanged.
        AdUtil.checkNotNull(adLayout, "Cannot return null from a non-@Nullable @Provides method");
        View adView = this.signalSpec.adView;
        AdUtil.checkNotNull(adView, "Cannot return null from a non-@Nullable @Provides method");
        AdWebView webView = this.signalSpec.webView;
        AdViewListener adViewListener = this.signalSpec.adViewListener;
        AdUtil.checkNotNull(adViewListener, "Cannot return null from a non-@Nullable @Provides method");
        // The event reporter is obtained from the parent's eventReporterSource through
        // EventReporterModule.
        EventReporter eventReporter = EventReporterModule.provide(this.parent.eventReporterSource);
        LoadEventDispatcher loadEventDispatcher = this.loadEventDispatcherProvider.get();
        // The load task is passed as a LazyValue around adLoadTaskProvider, not as a resolved
        // task. That provider's factory depends on serviceInfoProvider.
        LazyValue adLoadTask = ProviderScopes.lazy(this.adLoadTaskProvider);
        Executor executor = this.parent.core.backgroundExecutor.get();
        DefaultServiceInfo serviceInfo = new DefaultServiceInfo(loadContext, context, adLayout, adView, webView, adViewListener, eventReporter, loadEventDispatcher, adLoadTask, executor);
        AdUtil.checkNotNull(serviceInfo, "Cannot return null from a non-@Nullable @Provides method");
        return serviceInfo;
    }

    // Collects every ad event listener and builds the request parameters from them.
    public final AdRequestParams createAdRequestParams() {
        // Expected size 11 matches the eleven add and addAll calls below: seven single entries and
        // four sets, the same split as builder(7, 4) in the constructor.
        FixedSetBuilder builder = FixedSet.builderWithExpectedSize(11);
        builder.add((ListenerEntry<AdEventListener>) this.parent.firstAdEventListener.get());
        builder.add((ListenerEntry<AdEventListener>) this.parent.secondAdEventListener.get());
        builder.add((ListenerEntry<AdEventListener>) this.parent.thirdAdEventListener.get());
        // Listeners from the parent's listener source are paired with the background executor.
        Set sourceListeners = ListenerSets.forSource((ListenerSource) this.parent.listenerSource.get(), BackgroundExecutorFactory.provide());
        AdUtil.checkNotNull(sourceListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(sourceListeners);
        Set<ListenerEntry<AdEventListener>> moduleListeners = this.parent.listenerModule.adEventListeners;
        AdUtil.checkNotNull(moduleListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(moduleListeners);
        Set emptyListeners = Collections.emptySet();
        AdUtil.checkNotNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptyListeners);
        builder.add((ListenerEntry<AdEventListener>) this.parent.fourthAdEventListener.get());
        AdStateMonitor stateMonitor = this.adStateMonitorProvider.get();
        // The state monitor runs on the direct executor. It is wrapped as a one-element set so
        // that it fills the set slot it holds in the constructor's builder.
        Set stateMonitorListeners = Collections.singleton(new ListenerEntry<>(stateMonitor, AdExecutors.directExecutor));
        AdUtil.checkNotNull(stateMonitorListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(stateMonitorListeners);
        ContentLoader contentLoader = this.contentLoaderProvider.get();
        // The content loader is registered with the callback executor, unlike the state monitor
        // and the request listener.
        ListenerEntry contentLoaderListener = new ListenerEntry<>(contentLoader, AdExecutors.callbackExecutor);
        AdUtil.checkNotNull(contentLoaderListener, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(contentLoaderListener);
        Context context = this.parent.appContext.get();
        SdkVersionInfo versionInfo = VersionInfoFactory.provide(this.parent.core.versionInfoSource);
        AdResponse adResponse = AdResponseFactory.provide(this.networkParams);
        RequestSettings requestSettings = RequestSettingsFactory.provide(this.parent.settingsSource);
        // The listener is built from freshly resolved context, version info, response and request
        // settings, and runs on the direct executor.
        ListenerEntry requestListener = new ListenerEntry<>(new RequestAdListener(context, versionInfo, adResponse, requestSettings), AdExecutors.directExecutor);
        AdUtil.checkNotNull(requestListener, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(requestListener);
        AdTracker tracker = this.adTrackerProvider.get();
        TaskExecutor executor = BackgroundExecutorFactory.provide();
        // The tracker is paired with the background executor, as in trackerAdListenerProvider.
        ListenerEntry trackerListener = new ListenerEntry<>(tracker, executor);
        AdUtil.checkNotNull(trackerListener, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(trackerListener);
        // signalSpec turns the finished set into the request params, and a null result is checked
        // with AdUtil.checkNotNull.
        AdRequestParams params = this.signalSpec.provideAdRequestParams(builder.build());
        AdUtil.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
        return params;
    }
}
