/*
 * Builds a fixed graph of provider objects in the constructor and then assembles an ad loader from
 * it. Each provider field is assigned once in the constructor, in an order where every factory
 * receives providers assigned on earlier lines. Several groups are merged into provider sets and
 * name-keyed maps: 25 signal sources feed a signal aggregator, listener providers form sets for
 * emitters, and four named renderer providers form a map read through RendererLookupFactory.
 * createAdLoader calls get() on many of these providers to build run listeners, a load task, a
 * load environment, setting handlers and a render pipeline, and passes them all to
 * ModuleProvisions.provideAdLoader. createRequestComponent hands the graph itself to a new
 * RequestGraph.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.reward.AdMetadataListener;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Dependency graph that wires the providers used to load and render ads.
 **/
public final class ServiceGraph extends ServiceComponent
{
	/**
	 * Supplies most shared inputs. The constructor reads many of its provider fields, such as
	 * adapterConfigProvider and timeKeeperProvider, and createAdLoader reads
	 * scheduledExecutorProvider, runtimeModule and requestSettingsProvider from it.
	 */
	public final AppModule module;
	/**
	 * Holds the ContextModule argument. The same argument goes to each Cache…ListenerFactory for
	 * the poll flag, tag, event and hook listeners, always paired with cacheProvider.
	 */
	public final ContextModule eventSource;
	/**
	 * Holds the SignalModule argument. The same module goes to every Network…Factory, always
	 * together with networkClientProvider and ExecutorProvider.INSTANCE.
	 */
	public final SignalModule timeSource;
	/**
	 * Holds the ExecutorModule argument. createAdLoader passes it to ClockFactory.provideClock
	 * three times, and the constructor gives the same module to SessionIdFactory, ClockFactory,
	 * CacheKeyFactory, AppContextFactory, BundleFactory, PollQueueFactory and
	 * ExecutorOptionsFactory.
	 */
	public final ExecutorModule clockSource;
	/**
	 * Holds the SchedulerModule argument, which the constructor also gives to the session
	 * factories: SessionInfoFactory, SessionContextFactory, ContextKeyFactory, ThreadInfoFactory
	 * and PollHandlerFactory.
	 */
	public final SchedulerModule executorSource;
	/**
	 * Final and set to null in the constructor, so the last argument createAdLoader passes to
	 * provideAdLoader is always null.
	 */
	public final ExtrasModule nullHandle;

	/**
	 * The provider fields below are public and not final. Passing a field to a factory passes its
	 * current value, so a factory built before a field's assignment would receive null; keep each
	 * assignment above every line that reads it.
	 */
	public Provider<String> sessionIdProvider;
	public Provider<SessionInfo> sessionInfoProvider;
	public Provider<Context> contextProvider;
	public Provider<ContextKey> contextKeyProvider;
	public Provider<Storage> storageProvider;
	public Provider<ListenerEntry<SignalListener>> storageSetProvider;
	public Provider<String> userAgentProvider;
	public Provider<String> urlProvider;
	public Provider<RequestInfo> requestProvider;
	public Provider<Signal> nullableSignalProvider;
	public Provider<SignalBuilder> signalBuilderProvider;
	public Provider<ListenerEntry<SignalListener>> signalCollectorProvider;
	public Provider<AdapterInfo> adapterProvider;
	public Provider<AdapterSet> adapterSetProvider;
	public Provider<ListenerEntry<SignalListener>> rendererSetProvider;
	public Provider<NetworkClient> networkClientProvider;
	public Provider<Set<ListenerEntry<SignalListener>>> rendererRegistryProvider;
	public Provider<Set<ListenerEntry<SignalListener>>> rendererRegistrySetProvider;
	public Provider<StageHandler> signalRendererProvider;
	public Provider<StageHandler> bannerRendererProvider;
	public Provider<Map<TaskStage, StageHandler>> rendererMapProvider;
	public Provider<RenderTask> renderTaskProvider;
	public Provider<Set<ListenerEntry<SchedulerListener>>> renderTaskSetProvider;
	/**
	 * Declared raw. It holds the one-element set built from LoaderEntryFactory.INSTANCE and is
	 * read only as an input to LoaderFactory.
	 */
	public Provider renderMapBuilder;
	public Provider<Loader> loaderProvider;
	public Provider<ListenerEntry<SchedulerListener>> loaderSetProvider;
	public Provider<Set<ListenerEntry<SchedulerListener>>> loaderSetSourceProvider;
	public Provider<ViewInfo> viewProvider;
	public Provider<ViewInfoHolder> viewHolderProvider;
	public Provider<ListenerEntry<SchedulerListener>> viewSetProvider;
	public Provider<Set<ListenerEntry<SchedulerListener>>> viewSetBuilder;
	/**
	 * Declared raw. It holds a SchedulerListenerSetFactory over viewSetBuilder, and
	 * SchedulerFactory takes it as its third input.
	 */
	public Provider viewListAdapter;
	public Provider<Scheduler> schedulerProvider;
	public Provider<Clock> clockProvider;
	public Provider<TimerState> timerProvider;
	public Provider<Cache> cacheProvider;
	public Provider<String> cacheKeyProvider;
	public Provider<TelemetrySource> telemetryProvider;
	public Provider<Coordinator> coordinatorProvider;
	public Provider<TelemetryBatch> telemetryBatchProvider;
	public Provider<Set<String>> stringSetProvider;
	public Provider<AnalyticsSource> analyticsProvider;
	public Provider<Context> appContextProvider;
	public Provider<AppInfoSource> appInfoProvider;
	/**
	 * Declared raw. It holds a StringSetSourceFactory over stringSetProvider and is one of the 25
	 * entries merged into eventSetProvider.
	 */
	public Provider emptyProvider;
	public Provider<Bundle> bundleProvider;
	public Provider<BundleHolder> bundleHolderProvider;
	public Provider<PackageCheck> packageCheckProvider;
	public Provider<ApplicationInfo> applicationInfoProvider;
	public Provider<PackageInfo> packageInfoProvider;
	public Provider<PackageStatus> packageStatusProvider;
	public Provider<DeviceInfoSource> deviceInfoProvider;
	public Provider<AppStateSource> appStateProvider;
	public Provider<PermissionSource> permissionProvider;
	public Provider<NetworkStateSource> networkStateProvider;
	public Provider<ThreadInfo> threadProvider;
	public Provider<PendingResult<String>> stringListProvider;
	public Provider<FileCacheSource> fileCacheProvider;
	public Provider<LocationSource> locationProvider;
	public Provider<SensorSource> sensorProvider;
	public Provider<SessionStateSource> sessionStateProvider;
	public Provider<TimeoutSource> timeoutProvider;
	public Provider<CookieSource> cookieProvider;
	public Provider<ConsentSource> consentProvider;
	public Provider<LicenseSource> licenseProvider;
	public Provider<Connectivity> connectivityProvider;
	public Provider<DispatchSource> dispatchProvider;
	public Provider<QueueSource> queueProvider;
	public Provider<Set<SignalSource<? extends SignalValue<Bundle>>>> eventSetProvider;
	public Provider<SignalAggregator<Bundle>> eventSourceProvider;
	public Provider<PendingResult<Bundle>> bundleListProvider;
	public Provider<PollInfo> pollProvider;
	public Provider<PollSetInfo> pollSetProvider;
	public Provider<PollTask> pollTaskProvider;
	public Provider<PollResult> pollResultProvider;
	public Provider<ListenerEntry<SignalListener>> pollSinkProvider;
	public Provider<Set<ListenerEntry<SignalListener>>> pollSetBuilder;
	public Provider<SignalEmitter> pollCheckProvider;
	public Provider<ListenerEntry<PollRunListener>> pollRunnerProvider;
	public Provider<PollHandler> pollHandlerProvider;
	public Provider<PollState> pollStateProvider;
	public Provider<ListenerEntry<PollRunListener>> pollStartProvider;
	public Provider<ListenerEntry<PollRunListener>> pollStopProvider;
	/**
	 * Declared raw. It holds a PollTimerFactory, which PollTimerRunListenerFactory wraps to
	 * produce pollEndProvider.
	 */
	public Provider pollTimerProvider;
	public Provider<ListenerEntry<PollRunListener>> pollEndProvider;
	public Provider<PollBuilder> pollFactoryProvider;
	public Provider<PendingResult<String>> pollNameProvider;
	public Provider<PendingResult<PollResponse>> pollMapProvider;
	/**
	 * Although typed ContentUrlOptOutSetting, it is wrapped by CachingProvider.cache around a
	 * factory fed by pollHandlerProvider. createAdLoader stores its value under the
	 * "contentUrlOptedOutSetting" key.
	 */
	public Provider<ContentUrlOptOutSetting> pollCounterProvider;
	public Provider<PollWindow> pollWindowProvider;
	public Provider<PollQueue> pollQueueProvider;
	public Provider<PollRequest> pollRequestProvider;
	/**
	 * Wraps this graph, so the registry, target-set, listener and first-party renderer factories
	 * can reach it.
	 */
	public Provider<ServiceComponent> pollOwnerProvider;
	public Provider<PollRegistry> pollRegistryProvider;
	public Provider<PollTarget<RenderedAd, AdConfiguration, MediationAdapter>> pollTargetProvider;
	public Provider<PollTargetSet> pollTargetSetProvider;
	public Provider<PollTarget<RenderedAd, AdConfiguration, RtbAdapter>> pollTargetMapProvider;
	public Provider<AdRenderer<RenderedAd>> pollResolverProvider;
	public Provider<PollListener> pollListenerProvider;
	public Provider<PollHolder> pollHolderProvider;
	public Provider<AdRenderer<RenderedAd>> pollBridgeProvider;
	public Provider<PollAdapter> pollAdapterProvider;
	public Provider<PollDriver> pollDriverProvider;
	public Provider<FirstPartyRenderer> pollDriverSetProvider;
	/**
	 * Built from the ExecutorModule argument and used only as an input to
	 * RecursiveRendererFactory.
	 */
	public Provider<ExecutorModule.Options> pollOptionProvider;
	public Provider<ListenerModule> pollMetaProvider;
	public Provider<RecursiveRenderer> pollMergeProvider;
	public Provider<Map<String, AdRenderer<RenderedAd>>> pollByNameProvider;
	public Provider<RendererLookup<RenderedAd>> pollLookupProvider;
	public Provider<ListenerEntry<Object>> pollObjectProvider;
	public Provider<Set<ListenerEntry<Object>>> pollObjectSetProvider;
	public Provider<ObjectEmitter> pollValueProvider;
	public Provider<Set<ListenerEntry<PollSetListener>>> pollSetProviderA;
	public Provider<Set<ListenerEntry<PollSetListener>>> pollSetProviderB;
	public Provider<ListenerEntry<PollFlagListener>> pollFlagProvider;
	public Provider<Set<ListenerEntry<PollFlagListener>>> pollFlagSetProvider;
	public Provider<Set<ListenerEntry<PollFlagListener>>> pollFlagSetProviderB;
	public Provider<PollConfig> pollConfigProvider;
	public Provider<ListenerEntry<PollFlagListener>> pollFlagProviderB;
	public Provider<ListenerEntry<PollTagListener>> pollTagProvider;
	public Provider<ListenerEntry<PollTagListener>> pollTagProviderB;
	public Provider<Set<ListenerEntry<PollTagListener>>> pollTagSetProvider;
	public Provider<Set<ListenerEntry<PollTagListener>>> pollTagSetProviderB;
	public Provider<ListenerEntry<PollEventListener>> pollEventProvider;
	public Provider<ListenerEntry<PollEventListener>> pollEventProviderB;
	public Provider<Set<ListenerEntry<PollEventListener>>> pollEventSetProvider;
	public Provider<Set<ListenerEntry<PollEventListener>>> pollEventSetProviderB;
	public Provider<Set<ListenerEntry<EventSetListener>>> pollEventSetProviderC;
	public Provider<ListenerEntry<PollHookListener>> pollHookProvider;
	public Provider<ListenerEntry<PollHookListener>> pollHookProviderB;
	public Provider<ListenerEntry<PollHookListener>> pollHookProviderC;
	public Provider<Set<ListenerEntry<PollHookListener>>> pollHookSetProvider;
	public Provider<Set<ListenerEntry<PollHookListener>>> pollHookSetProviderB;
	public Provider<Set<ListenerEntry<PollHookListener>>> pollHookSetProviderC;
	public Provider<ListenerEntry<PollHookListener>> pollHookProviderD;
	public Provider<Set<ListenerEntry<AppEventListener>>> listenerSetProvider;
	public Provider<Set<ListenerEntry<AppEventListener>>> listenerSetProviderB;
	public Provider<Set<ListenerEntry<AppEventListener>>> listenerSetBuilder;
	public Provider<AppEventEmitter> listenerProvider;
	public Provider<Set<ListenerEntry<zzo>>> listenerSetProviderC;
	public Provider<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> controllerSetProvider;
	public Provider<Set<ListenerEntry<CallbackListener>>> callbackSetProvider;
	public Provider<Set<ListenerEntry<AdMetadataListener>>> metadataSetProvider;
	public Provider<Set<ListenerEntry<AdMetadataListener>>> metadataSetProviderB;
	public Provider<AdMetadataEmitter> metadataProvider;
	public Provider<Set<ListenerEntry<TagListener>>> tagSetProvider;
	public Provider<Set<ListenerEntry<TagSetListener>>> tagSetProviderB;

	/**
	 * Takes eight modules but keeps only five in fields. module1 reaches only
	 * StorageSignalListenerFactory, module2 only PollStateRunListenerFactory, and module3 the many
	 * Module…Factory listener providers. No argument is checked for null here; each is passed into
	 * factories as it is.
	 */
	public ServiceGraph(AppModule module, ContextModule contextModule, StorageModule module1, PollStateModule module2,
		SignalModule timeModule, ListenerModule module3, ExecutorModule clockModule, SchedulerModule executorModule)
	{
		super();
		this.module = module;
		eventSource = contextModule;
		clockSource = clockModule;
		executorSource = executorModule;
		timeSource = timeModule;
		nullHandle = null;
		// The session chain must come first: sessionIdProvider feeds SessionInfoFactory, whose
		// provider then feeds SessionContextFactory and ContextKeyFactory. Both of those feed
		// StorageFactory just below, and most later factories depend on contextProvider.
		this.sessionIdProvider = new SessionIdFactory(clockModule);
		sessionInfoProvider = CachingProvider.cache(new SessionInfoFactory(executorModule, module.sessionConfigProvider, sessionIdProvider));
		contextProvider = new SessionContextFactory(executorModule, sessionInfoProvider);
		contextKeyProvider = new ContextKeyFactory(executorModule, sessionInfoProvider);
		storageProvider = CachingProvider.cache(new StorageFactory(contextProvider, contextKeyProvider));
		storageSetProvider = new StorageSignalListenerFactory(module1, storageProvider);
		userAgentProvider = new UserAgentFactory(contextProvider);
		// The same urlProvider is passed both to RequestInfoFactory.create and, later, to
		// PollResponseFactory.create.
		urlProvider = CachingProvider.cache(UrlFactory.INSTANCE);
		// requestProvider is read afterwards by SignalBuilderFactory, RenderTaskFactory and
		// PollDriverFactory.create, so it must be assigned before any of them is built.
		requestProvider = CachingProvider.cache(RequestInfoFactory.create(module.applicationContextProvider, userAgentProvider,
			module.runtimeInfoProvider, RequestOptionFactory.INSTANCE, urlProvider));
		// The instance given to ofNullable is null, and this provider is then passed to
		// SignalBuilderFactory and AppStateSourceFactory.
		nullableSignalProvider = InstanceProvider.ofNullable(null);
		signalBuilderProvider = CachingProvider.cache(new SignalBuilderFactory(requestProvider, nullableSignalProvider));
		// Listener entries throughout follow one pattern: a source provider paired with
		// ExecutorProvider.INSTANCE, cast to raw Provider where a factory takes it that way.
		signalCollectorProvider = CachingProvider.cache(new BuilderSignalListenerFactory(signalBuilderProvider, (Provider) ExecutorProvider.INSTANCE));
		adapterProvider = CachingProvider.cache(new AdapterInfoFactory(module.adapterConfigProvider));
		adapterSetProvider = CachingProvider.cache(new AdapterSetFactory(adapterProvider, module.adapterConfigProvider));
		rendererSetProvider = CachingProvider.cache(new AdapterSignalListenerFactory(adapterSetProvider, (Provider) ExecutorProvider.INSTANCE));
		networkClientProvider = CachingProvider.cache(new NetworkClientFactory(module.networkConfigProvider, module.adSettingsProvider));
		// These two collection providers, one from the network client and one from module3, are
		// merged into pollSetBuilder further down together with four individual listener
		// providers.
		rendererRegistryProvider = new NetworkSignalListenersFactory(timeModule, networkClientProvider, (Provider) ExecutorProvider.INSTANCE);
		rendererRegistrySetProvider = new ModuleSignalListenersFactory(module3);
		signalRendererProvider = CachingProvider.cache(SignalStageHandlerFactory.INSTANCE);
		bannerRendererProvider = CachingProvider.cache(RendererStageHandlerFactory.INSTANCE);
		// The builder is sized for the two entries added next. Each TaskStage key maps to one
		// cached stage handler, and RenderTaskFactory receives the built map together with
		// requestProvider.
		ProviderMapBuilder stageHandlers = ProviderMaps.builder(2);
		stageHandlers.put(TaskStage.SIGNALS, this.signalRendererProvider);
		stageHandlers.put(TaskStage.RENDERER, this.bannerRendererProvider);
		rendererMapProvider = stageHandlers.build();
		renderTaskProvider = new RenderTaskFactory(requestProvider, rendererMapProvider);
		renderTaskSetProvider = CachingProvider.cache(new RenderTaskSchedulerListenersFactory((Provider) ExecutorProvider.INSTANCE, renderTaskProvider));
		// The arguments match what is added: one individual provider and no collection providers.
		// The resulting set is what LoaderFactory receives as renderMapBuilder.
		ProviderSetBuilder setBuilder = ProviderSets.builder(1, 0);
		setBuilder.individualProviders.add(LoaderEntryFactory.INSTANCE);
		renderMapBuilder = setBuilder.build();
		loaderProvider = CachingProvider.cache(new LoaderFactory(adapterProvider, renderMapBuilder, module.timeKeeperProvider));
		loaderSetProvider = CachingProvider.cache(new LoaderSchedulerListenerFactory(loaderProvider, (Provider) ExecutorProvider.INSTANCE));
		loaderSetSourceProvider = new NetworkSchedulerListenersFactory(timeModule, networkClientProvider, (Provider) ExecutorProvider.INSTANCE);
		viewProvider = CachingProvider.cache(ViewInfoFactory.INSTANCE);
		viewHolderProvider = new ViewInfoHolderFactory(viewProvider);
		viewSetProvider = CachingProvider.cache(new ViewSchedulerListenerFactory(viewHolderProvider, (Provider) ExecutorProvider.INSTANCE));
		// Two individual and two collection providers are added, matching builder(2, 2). The adds
		// are interleaved, but each goes into its own list: renderTaskSetProvider and
		// loaderSetSourceProvider into collectionProviders, and loaderSetProvider and
		// viewSetProvider into individualProviders.
		ProviderSetBuilder setBuilder1 = ProviderSets.builder(2, 2);
		setBuilder1.collectionProviders.add(renderTaskSetProvider);
		setBuilder1.individualProviders.add(loaderSetProvider);
		setBuilder1.collectionProviders.add(loaderSetSourceProvider);
		setBuilder1.individualProviders.add(viewSetProvider);
		viewSetBuilder = setBuilder1.build();
		viewListAdapter = new SchedulerListenerSetFactory(viewSetBuilder);
		// schedulerProvider is shared by BundleListFactory, PollNameFactory, PollResponseFactory,
		// both PollTargetFactory instances, RtbRendererFactory and createAdLoader.
		schedulerProvider = CachingProvider.cache(new SchedulerFactory(ExecutorProvider.INSTANCE, module.scheduledExecutorProvider, viewListAdapter));
		// Not wrapped with CachingProvider.cache, unlike timerProvider just below. It feeds the
		// timer, telemetry, coordinator, permission, dispatch, poll state, renderer and driver
		// factories.
		clockProvider = new ClockFactory(clockModule);
		// Another chain: timerProvider feeds cacheProvider, which feeds cacheKeyProvider, and all
		// three plus storageProvider feed TelemetrySourceFactory.create.
		timerProvider = CachingProvider.cache(new TimerStateFactory(module.timeKeeperProvider, contextKeyProvider, clockProvider));
		cacheProvider = CachingProvider.cache(new CacheFactory(module.timeKeeperProvider, timerProvider));
		cacheKeyProvider = new CacheKeyFactory(clockModule, cacheProvider);
		telemetryProvider = TelemetrySourceFactory.create(cacheKeyProvider, module.statusProvider, cacheProvider, storageProvider, clockProvider);
		coordinatorProvider = new CoordinatorFactory(module.deviceSignalSourceProvider, clockProvider, contextProvider, module.identifierInfoProvider);
		telemetryBatchProvider = new TelemetryBatchFactory(clockProvider);
		// A one-element set from StringEntryFactory.INSTANCE, used by AnalyticsSourceFactory and
		// StringSetSourceFactory. DispatchSourceFactory.create later receives
		// StringEntryFactory.INSTANCE directly instead of this set.
		ProviderSetBuilder setBuilder2 = ProviderSets.builder(1, 0);
		setBuilder2.individualProviders.add(StringEntryFactory.INSTANCE);
		stringSetProvider = setBuilder2.build();
		analyticsProvider = new AnalyticsSourceFactory(ExecutorProvider.INSTANCE, contextProvider, stringSetProvider);
		appContextProvider = CachingProvider.cache(new AppContextFactory(clockModule, contextProvider));
		appInfoProvider = new AppInfoSourceFactory(appContextProvider, ExecutorProvider.INSTANCE);
		emptyProvider = new StringSetSourceFactory(stringSetProvider);
		bundleProvider = new BundleFactory(clockModule);
		bundleHolderProvider = new BundleHolderFactory(ExecutorProvider.INSTANCE, bundleProvider);
		packageCheckProvider = new PackageCheckFactory(contextProvider, ExecutorProvider.INSTANCE);
		// Both applicationInfoProvider and packageInfoProvider feed PackageStatusFactory, and
		// PollResponseFactory.create later reads them again.
		applicationInfoProvider = new ApplicationInfoFactory(appContextProvider);
		packageInfoProvider = CachingProvider.cache(new PackageInfoFactory(appContextProvider, applicationInfoProvider));
		packageStatusProvider = new PackageStatusFactory(applicationInfoProvider, packageInfoProvider);
		deviceInfoProvider = new DeviceInfoSourceFactory(module.applicationContextProvider, sessionIdProvider);
		appStateProvider = new AppStateSourceFactory(nullableSignalProvider);
		permissionProvider = new PermissionSourceFactory(ExecutorProvider.INSTANCE, clockProvider);
		networkStateProvider = new NetworkStateSourceFactory(ExecutorProvider.INSTANCE, contextProvider);
		// threadProvider is built from the SchedulerModule and session info, and feeds both
		// StringListFactory and PollDriverFactory.create.
		threadProvider = new ThreadInfoFactory(executorModule, sessionInfoProvider);
		stringListProvider = CachingProvider.cache(new StringListFactory(threadProvider, contextProvider, ExecutorProvider.INSTANCE));
		fileCacheProvider = new FileCacheSourceFactory(stringListProvider, (Provider) ExecutorProvider.INSTANCE);
		locationProvider = new LocationSourceFactory(ExecutorProvider.INSTANCE, contextProvider, module.runtimeInfoProvider);
		sensorProvider = new SensorSourceFactory(ExecutorProvider.INSTANCE, contextProvider);
		sessionStateProvider = new SessionStateSourceFactory(ExecutorProvider.INSTANCE);
		timeoutProvider = new TimeoutSourceFactory(module.appSettingsProvider, ExecutorProvider.INSTANCE, contextProvider);
		cookieProvider = new CookieSourceFactory(ExecutorProvider.INSTANCE);
		consentProvider = new ConsentSourceFactory(ExecutorProvider.INSTANCE, module.requestSettingsProvider);
		licenseProvider = new LicenseSourceFactory((Provider) ExecutorProvider.INSTANCE, module.identifierInfoProvider);
		connectivityProvider = CachingProvider.cache(new ConnectivityFactory(module.networkMonitorProvider));
		// Takes seven inputs, among them connectivityProvider, which must therefore be assigned
		// first.
		dispatchProvider = DispatchSourceFactory.create(ExecutorProvider.INSTANCE, module.scheduledExecutorProvider, StringEntryFactory.INSTANCE,
			module.dispatchConfigProvider, appContextProvider, clockProvider, connectivityProvider);
		queueProvider = new QueueSourceFactory(contextProvider, module.scheduledExecutorProvider, (Provider) ExecutorProvider.INSTANCE);
		// Exactly 25 individual providers follow, matching builder(25, 0). The set is the input of
		// SignalAggregatorFactory.
		ProviderSetBuilder setBuilder3 = ProviderSets.builder(25, 0);
		setBuilder3.individualProviders.add(telemetryProvider);
		setBuilder3.individualProviders.add(coordinatorProvider);
		setBuilder3.individualProviders.add(telemetryBatchProvider);
		setBuilder3.individualProviders.add(analyticsProvider);
		setBuilder3.individualProviders.add(appInfoProvider);
		setBuilder3.individualProviders.add(emptyProvider);
		setBuilder3.individualProviders.add(bundleHolderProvider);
		setBuilder3.individualProviders.add(packageCheckProvider);
		setBuilder3.individualProviders.add(packageStatusProvider);
		setBuilder3.individualProviders.add(deviceInfoProvider);
		setBuilder3.individualProviders.add(appStateProvider);
		setBuilder3.individualProviders.add(permissionProvider);
		setBuilder3.individualProviders.add(networkStateProvider);
		setBuilder3.individualProviders.add(fileCacheProvider);
		setBuilder3.individualProviders.add(locationProvider);
		// This entry and the networkSignalSourceProvider entry come straight from the AppModule
		// rather than from fields of this graph.
		setBuilder3.individualProviders.add(module.deviceSignalSourceProvider);
		setBuilder3.individualProviders.add(sensorProvider);
		setBuilder3.individualProviders.add(module.networkSignalSourceProvider);
		setBuilder3.individualProviders.add(sessionStateProvider);
		setBuilder3.individualProviders.add(timeoutProvider);
		setBuilder3.individualProviders.add(cookieProvider);
		setBuilder3.individualProviders.add(consentProvider);
		setBuilder3.individualProviders.add(licenseProvider);
		setBuilder3.individualProviders.add(dispatchProvider);
		setBuilder3.individualProviders.add(queueProvider);
		eventSetProvider = setBuilder3.build();
		// The executor and the set are copied into raw locals before being passed to
		// SignalAggregatorFactory, executor first.
		ExecutorProvider eventSourceExecutor = ExecutorProvider.INSTANCE;
		Provider eventSet = this.eventSetProvider;
		eventSourceProvider = new SignalAggregatorFactory<>((Provider) eventSourceExecutor, eventSet);
		// Combines the scheduler with the signal aggregator. PollTaskFactory and
		// PollResponseFactory both read the result.
		bundleListProvider = CachingProvider.cache(new BundleListFactory(schedulerProvider, eventSourceProvider));
		// The poll chain runs info, then set info with taskExecutorProvider, then task (which also
		// needs bundleListProvider and viewProvider), then result, then sink. pollResultProvider
		// also feeds pollHookProviderD later.
		pollProvider = new PollInfoFactory(contextProvider);
		pollSetProvider = new PollSetInfoFactory(pollProvider, module.taskExecutorProvider);
		pollTaskProvider = new PollTaskFactory(contextProvider, bundleListProvider, viewProvider, pollSetProvider);
		pollResultProvider = CachingProvider.cache(new PollResultFactory(pollTaskProvider));
		pollSinkProvider = CachingProvider.cache(new PollResultSignalListenerFactory(pollResultProvider, (Provider) ExecutorProvider.INSTANCE));
		// Four individual and two collection signal-listener providers, matching builder(4, 2).
		// SignalEmitterFactory receives the built set together with module3.
		ProviderSetBuilder setBuilder4 = ProviderSets.builder(4, 2);
		setBuilder4.individualProviders.add(this.storageSetProvider);
		setBuilder4.individualProviders.add(this.signalCollectorProvider);
		setBuilder4.individualProviders.add(this.rendererSetProvider);
		setBuilder4.collectionProviders.add(this.rendererRegistryProvider);
		setBuilder4.collectionProviders.add(this.rendererRegistrySetProvider);
		setBuilder4.individualProviders.add(this.pollSinkProvider);
		pollSetBuilder = setBuilder4.build();
		pollCheckProvider = CachingProvider.cache(new SignalEmitterFactory(module3, pollSetBuilder));
		// Four poll-run listener providers are built here and just below. createAdLoader reads
		// them in the order pollRunnerProvider, pollStartProvider, pollStopProvider,
		// pollEndProvider.
		pollRunnerProvider = CachingProvider.cache(new BuilderPollRunListenerFactory(signalBuilderProvider, (Provider) ExecutorProvider.INSTANCE));
		pollHandlerProvider = new PollHandlerFactory(executorModule, sessionInfoProvider);
		pollStateProvider = CachingProvider.cache(PollStateFactory.create(contextProvider, clockProvider, module.runtimeInfoProvider, pollHandlerProvider, module.pollStateConfigProvider));
		pollStartProvider = CachingProvider.cache(new PollStateRunListenerFactory(module2, pollStateProvider));
		pollStopProvider = CachingProvider.cache(new AdapterPollRunListenerFactory(adapterSetProvider, (Provider) ExecutorProvider.INSTANCE));
		pollTimerProvider = new PollTimerFactory(contextProvider, module.appSettingsProvider);
		pollEndProvider = CachingProvider.cache(new PollTimerRunListenerFactory(pollTimerProvider, (Provider) ExecutorProvider.INSTANCE));
		// createAdLoader does not call get() on this provider directly; it wraps it with
		// CachingProvider.lazy.
		pollFactoryProvider = PollBuilderFactory.create(module.applicationContextProvider, module.executorProvider, PollBuilderOptionFactory.INSTANCE,
			module.pollBuilderConfigProvider, module.pollBuilderOptionsProvider);
		pollNameProvider = CachingProvider.cache(new PollNameFactory(schedulerProvider, appContextProvider));
		// Takes ten inputs, so every one of them, including pollNameProvider and
		// pollHandlerProvider, must be assigned above this call.
		pollMapProvider = CachingProvider.cache(PollResponseFactory.create(schedulerProvider, bundleListProvider, module.runtimeInfoProvider,
			applicationInfoProvider, userAgentProvider, PollResponseOptionFactory.INSTANCE, packageInfoProvider, pollNameProvider,
			pollHandlerProvider, urlProvider));
		pollCounterProvider = CachingProvider.cache(new ContentUrlOptOutSettingFactory(pollHandlerProvider));
		pollWindowProvider = CachingProvider.cache(new PollWindowFactory(module3, module.timeKeeperProvider));
		pollQueueProvider = new PollQueueFactory(clockModule);
		// Takes nine inputs, including pollWindowProvider and pollQueueProvider assigned just
		// above. The static getRequestBuilder exposes the result.
		pollRequestProvider = CachingProvider.cache(PollRequestFactory.create((Provider) ExecutorProvider.INSTANCE, module.requestConfigProvider,
			pollWindowProvider, module.runtimeInfoProvider, cacheKeyProvider, module.statusProvider, appContextProvider,
			pollQueueProvider, module.timeKeeperProvider));
		// Fields assigned below this line are still null while the constructor runs.
		pollOwnerProvider = InstanceProvider.of(this);
		pollRegistryProvider = new PollRegistryFactory(appContextProvider, module.executorProvider, pollOwnerProvider);
		Provider loadExecutor = module.loadExecutorProvider;
		Provider mediationConfig = module.mediationConfigProvider;
		// Mediation and RTB targets share one factory class. They differ only in the config and
		// registry passed: mediationConfig with pollRegistryProvider here, and rtbConfig with
		// pollTargetSetProvider below.
		pollTargetProvider = new PollTargetFactory<>(schedulerProvider, loadExecutor, mediationConfig, pollRegistryProvider);
		// Built from the same three inputs as pollRegistryProvider: the app context,
		// module.executorProvider and this graph.
		pollTargetSetProvider = new PollTargetSetFactory(appContextProvider, module.executorProvider, pollOwnerProvider);
		Provider loadExecutor1 = module.loadExecutorProvider;
		Provider rtbConfig = module.rtbConfigProvider;
		pollTargetMapProvider = new PollTargetFactory<>(schedulerProvider, loadExecutor1, rtbConfig, pollTargetSetProvider);
		// Combines the mediation and RTB targets with the clock; the result is stored under
		// "ThirdPartyRenderer".
		pollResolverProvider = new ThirdPartyRendererFactory(pollTargetProvider, pollTargetMapProvider, clockProvider);
		pollListenerProvider = new PollListenerFactory(appContextProvider, pollOwnerProvider);
		pollHolderProvider = new PollHolderFactory(connectivityProvider);
		// Uses the listener and connectivity-backed holder; the result is stored under
		// "RtbRendererRewarded".
		pollBridgeProvider = new RtbRendererFactory(schedulerProvider, module.loadExecutorProvider, pollListenerProvider, pollHolderProvider);
		pollAdapterProvider = new PollAdapterFactory(module.pollAdapterProvider);
		// pollDriverProvider takes nine inputs and is then wrapped, with the app context, runtime
		// info, clock, executor and this graph, into pollDriverSetProvider, which is stored under
		// "FirstPartyRenderer".
		pollDriverProvider = CachingProvider.cache(PollDriverFactory.create(DriverOptionFactory.INSTANCE, appContextProvider, clockProvider, threadProvider, module.runtimeInfoProvider,
			module.driverConfigProvider, requestProvider, pollAdapterProvider, DriverListenerFactory.INSTANCE));
		pollDriverSetProvider = new FirstPartyRendererFactory(appContextProvider, module.runtimeInfoProvider, clockProvider, module.executorProvider, pollOwnerProvider, pollDriverProvider);
		pollOptionProvider = new ExecutorOptionsFactory(clockModule);
		pollMetaProvider = new ListenerModuleFactory(module3);
		// Built from ad settings, the executor options and module3's ListenerModule; the result is
		// stored under "RecursiveRenderer".
		pollMergeProvider = new RecursiveRendererFactory(module.adSettingsProvider, pollOptionProvider, pollMetaProvider);
		// Renderers by name; each key and provider is checked for null before it is stored
		ProviderMapBuilder renderers = ProviderMaps.builder(4);
		// renderers.entries is a LinkedHashMap, so the built map keeps this insertion order.
		// Putting a name that is already present replaces its provider.
		// The ThirdPartyRenderer key holds pollResolverProvider, while RtbRendererRewarded holds
		// pollBridgeProvider. The map key, not the field name, is what names each renderer.
		MapEntries.checkAndPut("ThirdPartyRenderer", "key", pollResolverProvider, "provider", renderers.entries, "ThirdPartyRenderer", pollResolverProvider);
		MapEntries.checkAndPut("RtbRendererRewarded", "key", pollBridgeProvider, "provider", renderers.entries, "RtbRendererRewarded", pollBridgeProvider);
		MapEntries.checkAndPut("FirstPartyRenderer", "key", pollDriverSetProvider, "provider", renderers.entries, "FirstPartyRenderer", pollDriverSetProvider);
		// The fourth entry is checked with two separate checkNotNull calls and then put straight
		// into entries. Because it is added last, the built map iterates ThirdPartyRenderer,
		// RtbRendererRewarded, FirstPartyRenderer, RecursiveRenderer.
		ModuleProvisions.checkNotNull("RecursiveRenderer", "key");
		ModuleProvisions.checkNotNull(pollMergeProvider, "provider");
		renderers.entries.put("RecursiveRenderer", pollMergeProvider);
		pollByNameProvider = renderers.build();
		// createAdLoader reads this lookup and passes it into provideRenderPipeline.
		pollLookupProvider = CachingProvider.cache(new RendererLookupFactory<>(pollByNameProvider));
		// The object emitter sits on a one-element set, matching builder(1, 0). createAdLoader
		// passes its value directly to provideAdLoader.
		pollObjectProvider = CachingProvider.cache(new BuilderObjectListenerFactory(signalBuilderProvider, (Provider) ExecutorProvider.INSTANCE));
		ProviderSetBuilder setBuilder5 = ProviderSets.builder(1, 0);
		setBuilder5.individualProviders.add(pollObjectProvider);
		pollObjectSetProvider = setBuilder5.build();
		pollValueProvider = CachingProvider.cache(new ObjectEmitterFactory(pollObjectSetProvider));
		// Listener providers from here on are built from a few sources: Cache… from contextModule
		// with cacheProvider, Builder… from signalBuilderProvider with the executor, Network… from
		// timeModule, the network client and the executor, and Module… from module3.
		pollSetProviderA = new NetworkPollSetListenersFactory(timeModule, networkClientProvider, (Provider) ExecutorProvider.INSTANCE);
		pollSetProviderB = new ModulePollSetListenersFactory(module3);
		pollFlagProvider = new CachePollFlagListenerFactory(contextModule, cacheProvider);
		pollFlagSetProvider = new NetworkPollFlagListenersFactory(timeModule, networkClientProvider, (Provider) ExecutorProvider.INSTANCE);
		pollFlagSetProviderB = new ModulePollFlagListenersFactory(module3);
		// Built by a no-argument create; pollFlagProviderB is its only consumer here.
		pollConfigProvider = CachingProvider.cache(PollConfigFactory.create());
		pollFlagProviderB = new PollConfigFlagListenerFactory(pollConfigProvider);
		pollTagProvider = new CachePollTagListenerFactory(contextModule, cacheProvider);
		pollTagProviderB = CachingProvider.cache(new BuilderPollTagListenerFactory(signalBuilderProvider, (Provider) ExecutorProvider.INSTANCE));
		pollTagSetProvider = new NetworkPollTagListenersFactory(timeModule, networkClientProvider, (Provider) ExecutorProvider.INSTANCE);
		pollTagSetProviderB = new ModulePollTagListenersFactory(module3);
		pollEventProvider = new CachePollEventListenerFactory(contextModule, cacheProvider);
		pollEventProviderB = CachingProvider.cache(new BuilderPollEventListenerFactory(signalBuilderProvider, (Provider) ExecutorProvider.INSTANCE));
		pollEventSetProvider = new NetworkPollEventListenersFactory(timeModule, networkClientProvider, (Provider) ExecutorProvider.INSTANCE);
		pollEventSetProviderB = new ModulePollEventListenersFactory(module3);
		pollEventSetProviderC = new ModuleEventSetListenersFactory(module3);
		pollHookProvider = CachingProvider.cache(new CachePollHookListenerFactory(contextModule, cacheProvider));
		pollHookProviderB = CachingProvider.cache(new BuilderPollHookListenerFactory(signalBuilderProvider, (Provider) ExecutorProvider.INSTANCE));
		// Like pollStopProvider, this draws on adapterSetProvider with ExecutorProvider.INSTANCE.
		pollHookProviderC = CachingProvider.cache(new AdapterPollHookListenerFactory(adapterSetProvider, (Provider) ExecutorProvider.INSTANCE));
		pollHookSetProvider = new NetworkPollHookListenersFactory(timeModule, networkClientProvider, (Provider) ExecutorProvider.INSTANCE);
		pollHookSetProviderB = new ModulePollHookListenersFactory(module3);
		pollHookSetProviderC = new ModuleExtraPollHookListenersFactory(module3);
		pollHookProviderD = CachingProvider.cache(new PollResultPollHookListenerFactory(pollResultProvider, (Provider) ExecutorProvider.INSTANCE));
		listenerSetProvider = new NetworkAppEventListenersFactory(timeModule, networkClientProvider, (Provider) ExecutorProvider.INSTANCE);
		listenerSetProviderB = new ModuleAppEventListenersFactory(module3);
		// Only collection providers, two of them, matching builder(0, 2). AppEventEmitterFactory
		// receives the merged set.
		ProviderSetBuilder setBuilder6 = ProviderSets.builder(0, 2);
		setBuilder6.collectionProviders.add(listenerSetProvider);
		setBuilder6.collectionProviders.add(listenerSetProviderB);
		listenerSetBuilder = setBuilder6.build();
		listenerProvider = CachingProvider.cache(new AppEventEmitterFactory(listenerSetBuilder));
		listenerSetProviderC = new ModuleOverlayListenersFactory(module3);
		controllerSetProvider = new ModuleVideoLifecycleCallbacksFactory(module3);
		callbackSetProvider = new ModuleCallbackListenersFactory(module3);
		metadataSetProvider = new ModuleAdMetadataListenersFactory(module3);
		// A single collection provider, matching builder(0, 1), merged and passed to
		// AdMetadataEmitterFactory.
		ProviderSetBuilder setBuilder7 = ProviderSets.builder(0, 1);
		setBuilder7.collectionProviders.add(metadataSetProvider);
		metadataSetProviderB = setBuilder7.build();
		metadataProvider = CachingProvider.cache(new AdMetadataEmitterFactory(metadataSetProviderB));
		// Both tag listener providers come only from module3.
		tagSetProvider = new ModuleTagListenersFactory(module3);
		tagSetProviderB = new ModuleTagSetListenersFactory(module3);
	}

	/**
	 * @return the provider of poll requests held by the given graph.
	 */
	public static Provider getRequestBuilder(ServiceGraph graph)
	{
		// Returns the field as it stands, which is the PollRequestFactory result wrapped by
		// CachingProvider.cache.
		return graph.pollRequestProvider;
	}

	/**
	 * @return the clock provider held by the given graph.
	 **/
	public static Provider getClock(ServiceGraph graph)
	{
		// Returns the ClockFactory provider built from the ExecutorModule argument; it is not
		// wrapped by CachingProvider.cache.
		return graph.clockProvider;
	}

	/**
	 * Assembles a new ad loader on each call from the providers built in the constructor. Java
	 * evaluates arguments left to right, so the get() calls run in the order they are written,
	 * including those nested in provideRenderPipeline.
	 */
	@Override
	public final AdLoader<RenderedAd> createAdLoader()
	{
		// Sized for the six run listeners added next. Their order is cache, builder run listener,
		// poll state, adapter, network client, poll timer.
		FixedListBuilder runListenerBuilder = FixedList.builderWithCapacity(6);
		// The cache and network client entries are not taken from listener providers;
		// ModuleProvisions builds them from the provider values.
		runListenerBuilder.add(ModuleProvisions.cacheRunListener(cacheProvider.get()));
		runListenerBuilder.add(pollRunnerProvider.get());
		runListenerBuilder.add(pollStartProvider.get());
		runListenerBuilder.add(pollStopProvider.get());
		// Uses ExecutorProvider.executor() for the value, where the constructor passed the
		// ExecutorProvider.INSTANCE provider.
		runListenerBuilder.add(ModuleProvisions.networkClientRunListener(networkClientProvider.get(), ExecutorProvider.executor()));
		runListenerBuilder.add(pollEndProvider.get());
		FixedList runListenerList = runListenerBuilder.build();
		RunListenerSet runListeners = new RunListenerSet(runListenerList);
		// Each of the three clocks in this method comes from its own
		// ClockFactory.provideClock(clockSource) call.
		Clock clock = ClockFactory.provideClock(clockSource);
		TaskExecutor primaryExecutor = PrimaryExecutorProvider.executor();
		TaskExecutor executor = ExecutorProvider.executor();
		ContextInfo contextInfo = ModuleProvisions.provideContextInfo(appContextProvider.get());
		// The poll builder is deferred: PollLoader receives a lazy wrapper instead of a value from
		// pollFactoryProvider.get().
		LazyValue pollBuilder = CachingProvider.lazy(pollFactoryProvider);
		// The load task combines the run listeners, the clock, a PollLoader built from two
		// executors and the context info, the scheduled executor and the view info.
		LoadTask loadTask = ModuleProvisions.provideLoadTask(runListeners, clock,
			new PollLoader(primaryExecutor, executor, contextInfo, pollBuilder), ExecutorProvider.executor(),
			module.scheduledExecutorProvider.get(), viewProvider.get());
		// The context is derived from sessionInfoProvider.get() through the static
		// SessionContextFactory.provideContext instead of contextProvider.get().
		Context context = SessionContextFactory.provideContext(sessionInfoProvider.get());
		// Runtime info comes from module.runtimeModule, not from module.runtimeInfoProvider, which
		// the constructor uses.
		RuntimeInfo runtimeInfo = RuntimeInfoFactory.provide(module.runtimeModule);
		Clock clock1 = ClockFactory.provideClock(clockSource);
		TaskExecutor executor1 = ExecutorProvider.executor();
		LoadEnvironment environment = new LoadEnvironment(context, runtimeInfo, clock1, executor1);
		// Passes the provider itself, so provideAdLoader receives the pending poll responses as a
		// provider and not as a resolved value.
		Provider<PendingResult<PollResponse>> responses = pollMapProvider;
		Clock clock2 = ClockFactory.provideClock(clockSource);
		Scheduler scheduler = schedulerProvider.get();
		Context appContext = appContextProvider.get();
		// Five setting handlers follow, each later stored in FixedMap under a fixed key: cookies
		// and render-in-browser from the app context and request settings, and three from the poll
		// handler or pollCounterProvider.
		CookieSetter cookieSetter = new CookieSetter(appContext);
		RequestSettings requestSettings = module.requestSettingsProvider.get();
		RenderInBrowserSetter renderInBrowserSetter = new RenderInBrowserSetter(requestSettings);
		// providePollHandler is called twice with sessionInfoProvider.get(): once for
		// StoreSettingHandler here and once, just below, for ContentVerticalOptOutSetting.
		PollHandler handler = PollHandlerFactory.providePollHandler(sessionInfoProvider.get());
		StoreSettingHandler storeSetting = new StoreSettingHandler(handler);
		ContentUrlSetting contentUrlSetting = pollCounterProvider.get();
		PollHandler handler1 = PollHandlerFactory.providePollHandler(sessionInfoProvider.get());
		// Five key/value pairs. "contentUrlOptedOutSetting" takes the value from
		// pollCounterProvider, and "contentVerticalOptedOutSetting" takes a handler built inline.
		FixedMap settingHandlers = FixedMap.of("setCookie", cookieSetter, "setRenderInBrowser", renderInBrowserSetter,
			"storeSetting", storeSetting, "contentUrlOptedOutSetting", contentUrlSetting,
			"contentVerticalOptedOutSetting", new ContentVerticalOptOutSetting(handler1));
		// The render pipeline takes scheduler, poll window, signal emitter, poll request, renderer
		// lookup and two executors. Its provider values are read after the scheduler and settings
		// above have been obtained.
		return ModuleProvisions.provideAdLoader(loadTask, environment, responses, clock2, scheduler, new SettingHandlerRegistry(settingHandlers),
			ModuleProvisions.provideRenderPipeline(schedulerProvider.get(), pollWindowProvider.get(), pollCheckProvider.get(),
				pollRequestProvider.get(), this.pollLookupProvider.get(), ExecutorProvider.executor(), module.scheduledExecutorProvider.get()),
			pollValueProvider.get(), nullHandle);
	}

	/**
	 * Builds a request-scoped graph over this one.
	 */
	@Override
	public final RequestComponent createRequestComponent(RequestModule request, CallbackModule callback)
	{
		// Both arguments are checked before anything is built, so a null request or callback
		// throws a NullPointerException with no message and no RequestGraph is created.
		if(request == null)
		{
			throw new NullPointerException();
		}
		if(callback == null)
		{
			throw new NullPointerException();
		}
		// The graph passes itself as the parent and null as the fourth argument.
		return new RequestGraph(this, request, callback, null);
	}

	/**
	 * @return the ad metadata emitter provider held by the given graph.
	 **/
	public static Provider getListenerSetProvider(ServiceGraph graph)
	{
		// Returns metadataProvider, the AdMetadataEmitterFactory wrapped by CachingProvider.cache
		// over metadataSetProviderB, rather than a set provider.
		return graph.metadataProvider;
	}
}
