package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.reward.AdMetadataListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Dependency graph that wires the providers used to load and render ads.
 **/
public final class ServiceGraph extends ServiceComponent
{
	public final AppModule module;
	public final ContextModule eventSource;
	public final SignalModule timeSource;
	/**
	 * Holds the ExecutorModule passed as clockModule. createAdLoader takes its clocks from here,
	 * which is the same module clockProvider, sessionIdProvider, bundleProvider and
	 * cacheKeyProvider are built from.
	 */
	public final ExecutorModule clockSource;
	public final SchedulerModule executorSource;
	public final ExtrasModule nullHandle;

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
	public Provider renderMapBuilder;
	public Provider<Loader> loaderProvider;
	public Provider<ListenerEntry<SchedulerListener>> loaderSetProvider;
	public Provider<Set<ListenerEntry<SchedulerListener>>> loaderSetSourceProvider;
	public Provider<ViewInfo> viewProvider;
	public Provider<ViewInfoHolder> viewHolderProvider;
	public Provider<ListenerEntry<SchedulerListener>> viewSetProvider;
	public Provider<Set<ListenerEntry<SchedulerListener>>> viewSetBuilder;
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
	public Provider pollTimerProvider;
	public Provider<ListenerEntry<PollRunListener>> pollEndProvider;
	public Provider<PollBuilder> pollFactoryProvider;
	public Provider<PendingResult<String>> pollNameProvider;
	public Provider<PendingResult<PollResponse>> pollMapProvider;
	public Provider<ContentUrlOptOutSetting> pollCounterProvider;
	public Provider<PollWindow> pollWindowProvider;
	public Provider<PollQueue> pollQueueProvider;
	public Provider<PollRequest> pollRequestProvider;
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
	 * Builds every provider once, in dependency order. Each factory receives the provider
	 * references held at the moment it is constructed. So a field must be assigned before any
	 * later line reads it. Moving an assignment below its first reader would hand null to that
	 * factory. The stored field, wrapped or not, is what every consumer receives, so all readers
	 * of one field share that one object.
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
		// nullHandle is always null in this graph. createAdLoader passes it through unchanged as
		// the last argument of provideAdLoader.
		nullHandle = null;
		this.sessionIdProvider = new SessionIdFactory(clockModule);
		Provider<SessionConfig> sessionConfig = module.sessionConfigProvider;
		Provider<String> sessionId = this.sessionIdProvider;
		// Cached session info is the root for contextProvider, contextKeyProvider, threadProvider
		// and pollHandlerProvider. Each of them is derived from it through executorModule.
		sessionInfoProvider = CachingProvider.cache(new SessionInfoFactory(executorModule, sessionConfig, sessionId));
		Provider<SessionInfo> sessionInfo = this.sessionInfoProvider;
		contextProvider = new SessionContextFactory(executorModule, sessionInfo);
		Provider<SessionInfo> sessionInfo1 = this.sessionInfoProvider;
		contextKeyProvider = new ContextKeyFactory(executorModule, sessionInfo1);
		Provider<Context> context = this.contextProvider;
		Provider<ContextKey> contextKey = this.contextKeyProvider;
		// Storage needs both the session-derived context and the context key, so both must be
		// assigned above this line.
		storageProvider = CachingProvider.cache(new StorageFactory(context, contextKey));
		Provider<Storage> storage = this.storageProvider;
		storageSetProvider = new StorageSignalListenerFactory(module1, storage);
		Provider<Context> context1 = this.contextProvider;
		userAgentProvider = new UserAgentFactory(context1);
		urlProvider = CachingProvider.cache(UrlFactory.INSTANCE);
		requestProvider = CachingProvider.cache(RequestInfoFactory.create(module.applicationContextProvider, userAgentProvider,
			module.runtimeInfoProvider, RequestOptionFactory.INSTANCE, urlProvider));
		// Built from a null instance. signalBuilderProvider and appStateProvider are its only
		// consumers, so both receive that absent signal.
		nullableSignalProvider = InstanceProvider.ofNullable(null);
		Provider<RequestInfo> request = this.requestProvider;
		Provider<Signal> nullableSignal = this.nullableSignalProvider;
		signalBuilderProvider = CachingProvider.cache(new SignalBuilderFactory(request, nullableSignal));
		Provider<SignalBuilder> signalBuilder = this.signalBuilderProvider;
		ExecutorProvider collectorExecutor = ExecutorProvider.INSTANCE;
		signalCollectorProvider = CachingProvider.cache(new BuilderSignalListenerFactory(signalBuilder, (Provider) collectorExecutor));
		Provider<AdapterConfig> adapterConfig = module.adapterConfigProvider;
		adapterProvider = CachingProvider.cache(new AdapterInfoFactory(adapterConfig));
		Provider<AdapterInfo> adapter = this.adapterProvider;
		Provider<AdapterConfig> adapterConfig1 = module.adapterConfigProvider;
		adapterSetProvider = CachingProvider.cache(new AdapterSetFactory(adapter, adapterConfig1));
		Provider<AdapterSet> adapterSet = this.adapterSetProvider;
		ExecutorProvider rendererSetExecutor = ExecutorProvider.INSTANCE;
		rendererSetProvider = CachingProvider.cache(new AdapterSignalListenerFactory(adapterSet, (Provider) rendererSetExecutor));
		Provider<NetworkConfig> networkConfig = module.networkConfigProvider;
		Provider<AdSettings> adSettings = module.adSettingsProvider;
		networkClientProvider = CachingProvider.cache(new NetworkClientFactory(networkConfig, adSettings));
		Provider<NetworkClient> networkClient = this.networkClientProvider;
		ExecutorProvider registryExecutor = ExecutorProvider.INSTANCE;
		// Each listener family pairs a set built from timeModule and the shared network client
		// with a set taken from module3. The same pairing repeats below for poll-set, flag, tag,
		// event, hook and app-event listeners.
		rendererRegistryProvider = new NetworkSignalListenersFactory(timeModule, networkClient, (Provider) registryExecutor);
		rendererRegistrySetProvider = new ModuleSignalListenersFactory(module3);
		signalRendererProvider = CachingProvider.cache(SignalStageHandlerFactory.INSTANCE);
		bannerRendererProvider = CachingProvider.cache(RendererStageHandlerFactory.INSTANCE);
		// Sized for the two stage entries: SIGNALS goes to signalRendererProvider and RENDERER to
		// bannerRendererProvider.
		ProviderMapBuilder stageHandlers = ProviderMaps.builder(2);
		stageHandlers.put(TaskStage.SIGNALS, this.signalRendererProvider);
		stageHandlers.put(TaskStage.RENDERER, this.bannerRendererProvider);
		rendererMapProvider = stageHandlers.build();
		Provider<RequestInfo> request1 = this.requestProvider;
		Provider<Map<TaskStage, StageHandler>> rendererMap = this.rendererMapProvider;
		renderTaskProvider = new RenderTaskFactory(request1, rendererMap);
		ExecutorProvider renderTaskExecutor = ExecutorProvider.INSTANCE;
		Provider<RenderTask> renderTask = this.renderTaskProvider;
		renderTaskSetProvider = CachingProvider.cache(new RenderTaskSchedulerListenersFactory((Provider) renderTaskExecutor, renderTask));
		// The two sizes are the counts of individual and collection providers added before
		// build(). This set holds only the loader entry.
		ProviderSetBuilder setBuilder = ProviderSets.builder(1, 0);
		LoaderEntryFactory loaderEntry = LoaderEntryFactory.INSTANCE;
		setBuilder.individualProviders.add(loaderEntry);
		renderMapBuilder = setBuilder.build();
		Provider<AdapterInfo> adapter1 = this.adapterProvider;
		Provider renderMap = this.renderMapBuilder;
		Provider<TimeKeeper> timeKeeper = module.timeKeeperProvider;
		// The loader reads renderMapBuilder, so that set must already be built on the line above.
		loaderProvider = CachingProvider.cache(new LoaderFactory(adapter1, renderMap, timeKeeper));
		Provider<Loader> loader = this.loaderProvider;
		ExecutorProvider loaderExecutor = ExecutorProvider.INSTANCE;
		loaderSetProvider = CachingProvider.cache(new LoaderSchedulerListenerFactory(loader, (Provider) loaderExecutor));
		Provider<NetworkClient> networkClient1 = this.networkClientProvider;
		ExecutorProvider loaderSetExecutor = ExecutorProvider.INSTANCE;
		loaderSetSourceProvider = new NetworkSchedulerListenersFactory(timeModule, networkClient1, (Provider) loaderSetExecutor);
		viewProvider = CachingProvider.cache(ViewInfoFactory.INSTANCE);
		Provider<ViewInfo> view = this.viewProvider;
		viewHolderProvider = new ViewInfoHolderFactory(view);
		Provider<ViewInfoHolder> viewHolder = this.viewHolderProvider;
		ExecutorProvider viewSetExecutor = ExecutorProvider.INSTANCE;
		viewSetProvider = CachingProvider.cache(new ViewSchedulerListenerFactory(viewHolder, (Provider) viewSetExecutor));
		// Two collection providers and two individual providers are added below, matching
		// builder(2, 2). The resulting set reaches the scheduler through viewListAdapter.
		ProviderSetBuilder setBuilder1 = ProviderSets.builder(2, 2);
		Provider<Set<ListenerEntry<SchedulerListener>>> renderTaskSet = this.renderTaskSetProvider;
		setBuilder1.collectionProviders.add(renderTaskSet);
		Provider<ListenerEntry<SchedulerListener>> loaderSet = this.loaderSetProvider;
		setBuilder1.individualProviders.add(loaderSet);
		Provider<Set<ListenerEntry<SchedulerListener>>> loaderSetSource = this.loaderSetSourceProvider;
		setBuilder1.collectionProviders.add(loaderSetSource);
		Provider<ListenerEntry<SchedulerListener>> viewSet = this.viewSetProvider;
		setBuilder1.individualProviders.add(viewSet);
		viewSetBuilder = setBuilder1.build();
		Provider<Set<ListenerEntry<SchedulerListener>>> viewSetBuilderLocal = this.viewSetBuilder;
		viewListAdapter = new SchedulerListenerSetFactory(viewSetBuilderLocal);
		ExecutorProvider schedulerExecutor = ExecutorProvider.INSTANCE;
		Provider<ScheduledExecutorService> scheduledExecutor = module.scheduledExecutorProvider;
		Provider viewListAdapterLocal = this.viewListAdapter;
		// The scheduler is cached, so pollNameProvider, pollMapProvider, both poll targets, the
		// RTB renderer and createAdLoader all share this one wrapper.
		schedulerProvider = CachingProvider.cache(new SchedulerFactory(schedulerExecutor, scheduledExecutor, viewListAdapterLocal));
		clockProvider = new ClockFactory(clockModule);
		Provider<TimeKeeper> timeKeeper1 = module.timeKeeperProvider;
		Provider<ContextKey> contextKey1 = this.contextKeyProvider;
		Provider<Clock> clock = this.clockProvider;
		timerProvider = CachingProvider.cache(new TimerStateFactory(timeKeeper1, contextKey1, clock));
		Provider<TimeKeeper> timeKeeper2 = module.timeKeeperProvider;
		Provider<TimerState> timer = this.timerProvider;
		// Cache depends on timerProvider, which in turn needs contextKeyProvider and
		// clockProvider. All three must exist before this line.
		cacheProvider = CachingProvider.cache(new CacheFactory(timeKeeper2, timer));
		Provider<Cache> cache = this.cacheProvider;
		cacheKeyProvider = new CacheKeyFactory(clockModule, cache);
		// The telemetry source combines the cache key, status, cache, storage and clock providers.
		// Every one of them is assigned above.
		telemetryProvider = TelemetrySourceFactory.create(cacheKeyProvider, module.statusProvider, cacheProvider, storageProvider, clockProvider);
		Provider<CachedSignalSource<DeviceSignal>> deviceSignalSource = module.deviceSignalSourceProvider;
		Provider<Clock> clock1 = this.clockProvider;
		Provider<Context> context2 = this.contextProvider;
		Provider<IdentifierInfo> identifierInfo = module.identifierInfoProvider;
		coordinatorProvider = new CoordinatorFactory(deviceSignalSource, clock1, context2, identifierInfo);
		Provider<Clock> clock2 = this.clockProvider;
		telemetryBatchProvider = new TelemetryBatchFactory(clock2);
		ProviderSetBuilder setBuilder2 = ProviderSets.builder(1, 0);
		StringEntryFactory stringEntry = StringEntryFactory.INSTANCE;
		setBuilder2.individualProviders.add(stringEntry);
		stringSetProvider = setBuilder2.build();
		ExecutorProvider analyticsExecutor = ExecutorProvider.INSTANCE;
		Provider<Context> context3 = this.contextProvider;
		Provider<Set<String>> stringSet = this.stringSetProvider;
		analyticsProvider = new AnalyticsSourceFactory(analyticsExecutor, context3, stringSet);
		Provider<Context> context4 = this.contextProvider;
		// The application context is derived from contextProvider through clockModule and then
		// cached. Package info, dispatch, poll requests and the renderer factories read this
		// provider rather than contextProvider.
		appContextProvider = CachingProvider.cache(new AppContextFactory(clockModule, context4));
		Provider<Context> appContext = this.appContextProvider;
		ExecutorProvider appInfoExecutor = ExecutorProvider.INSTANCE;
		appInfoProvider = new AppInfoSourceFactory(appContext, appInfoExecutor);
		Provider<Set<String>> stringSet1 = this.stringSetProvider;
		emptyProvider = new StringSetSourceFactory(stringSet1);
		bundleProvider = new BundleFactory(clockModule);
		ExecutorProvider bundleHolderExecutor = ExecutorProvider.INSTANCE;
		Provider<Bundle> bundle = this.bundleProvider;
		bundleHolderProvider = new BundleHolderFactory(bundleHolderExecutor, bundle);
		Provider<Context> context5 = this.contextProvider;
		ExecutorProvider packageCheckExecutor = ExecutorProvider.INSTANCE;
		packageCheckProvider = new PackageCheckFactory(context5, packageCheckExecutor);
		Provider<Context> appContext1 = this.appContextProvider;
		applicationInfoProvider = new ApplicationInfoFactory(appContext1);
		Provider<Context> appContext2 = this.appContextProvider;
		Provider<ApplicationInfo> applicationInfo = this.applicationInfoProvider;
		// Package info is cached and built from the same applicationInfoProvider that
		// packageStatusProvider reads below.
		packageInfoProvider = CachingProvider.cache(new PackageInfoFactory(appContext2, applicationInfo));
		Provider<ApplicationInfo> applicationInfo1 = this.applicationInfoProvider;
		Provider<PackageInfo> packageInfo = this.packageInfoProvider;
		packageStatusProvider = new PackageStatusFactory(applicationInfo1, packageInfo);
		Provider<Context> applicationContext = module.applicationContextProvider;
		Provider<String> sessionId1 = this.sessionIdProvider;
		deviceInfoProvider = new DeviceInfoSourceFactory(applicationContext, sessionId1);
		Provider<Signal> nullableSignal1 = this.nullableSignalProvider;
		appStateProvider = new AppStateSourceFactory(nullableSignal1);
		ExecutorProvider permissionExecutor = ExecutorProvider.INSTANCE;
		Provider<Clock> clock3 = this.clockProvider;
		permissionProvider = new PermissionSourceFactory(permissionExecutor, clock3);
		ExecutorProvider networkStateExecutor = ExecutorProvider.INSTANCE;
		Provider<Context> context6 = this.contextProvider;
		networkStateProvider = new NetworkStateSourceFactory(networkStateExecutor, context6);
		Provider<SessionInfo> sessionInfo2 = this.sessionInfoProvider;
		threadProvider = new ThreadInfoFactory(executorModule, sessionInfo2);
		Provider<ThreadInfo> thread = this.threadProvider;
		Provider<Context> context7 = this.contextProvider;
		ExecutorProvider stringListExecutor = ExecutorProvider.INSTANCE;
		stringListProvider = CachingProvider.cache(new StringListFactory(thread, context7, stringListExecutor));
		Provider<PendingResult<String>> stringList = this.stringListProvider;
		ExecutorProvider fileCacheExecutor = ExecutorProvider.INSTANCE;
		fileCacheProvider = new FileCacheSourceFactory(stringList, (Provider) fileCacheExecutor);
		ExecutorProvider locationExecutor = ExecutorProvider.INSTANCE;
		Provider<Context> context8 = this.contextProvider;
		locationProvider = new LocationSourceFactory(locationExecutor, context8, module.runtimeInfoProvider);
		ExecutorProvider sensorExecutor = ExecutorProvider.INSTANCE;
		Provider<Context> context9 = this.contextProvider;
		sensorProvider = new SensorSourceFactory(sensorExecutor, context9);
		ExecutorProvider sessionStateExecutor = ExecutorProvider.INSTANCE;
		sessionStateProvider = new SessionStateSourceFactory(sessionStateExecutor);
		Provider<AppSettings> appSettings = module.appSettingsProvider;
		ExecutorProvider timeoutExecutor = ExecutorProvider.INSTANCE;
		Provider<Context> context10 = this.contextProvider;
		timeoutProvider = new TimeoutSourceFactory(appSettings, timeoutExecutor, context10);
		ExecutorProvider cookieExecutor = ExecutorProvider.INSTANCE;
		cookieProvider = new CookieSourceFactory(cookieExecutor);
		ExecutorProvider consentExecutor = ExecutorProvider.INSTANCE;
		Provider<RequestSettings> requestSettings = module.requestSettingsProvider;
		consentProvider = new ConsentSourceFactory(consentExecutor, requestSettings);
		ExecutorProvider licenseExecutor = ExecutorProvider.INSTANCE;
		Provider<IdentifierInfo> identifierInfo1 = module.identifierInfoProvider;
		licenseProvider = new LicenseSourceFactory((Provider) licenseExecutor, identifierInfo1);
		Provider<NetworkMonitor> networkMonitor = module.networkMonitorProvider;
		connectivityProvider = CachingProvider.cache(new ConnectivityFactory(networkMonitor));
		ExecutorProvider dispatchExecutor = ExecutorProvider.INSTANCE;
		// StringEntryFactory.INSTANCE is passed here directly and also backs stringSetProvider.
		// Dispatch and analytics therefore draw on the same entry factory.
		dispatchProvider = DispatchSourceFactory.create(dispatchExecutor, module.scheduledExecutorProvider, StringEntryFactory.INSTANCE,
			module.dispatchConfigProvider, appContextProvider, clockProvider, connectivityProvider);
		Provider<Context> context11 = this.contextProvider;
		Provider<ScheduledExecutorService> scheduledExecutor1 = module.scheduledExecutorProvider;
		ExecutorProvider queueExecutor = ExecutorProvider.INSTANCE;
		queueProvider = new QueueSourceFactory(context11, scheduledExecutor1, (Provider) queueExecutor);
		// 25 individual providers and no collections are added below. Of these, 23 are built in
		// this graph, and the device and network signal sources are taken straight from module.
		// Adding or removing a source means changing the 25.
		ProviderSetBuilder setBuilder3 = ProviderSets.builder(25, 0);
		Provider<TelemetrySource> telemetry = this.telemetryProvider;
		setBuilder3.individualProviders.add(telemetry);
		Provider<Coordinator> coordinator = this.coordinatorProvider;
		setBuilder3.individualProviders.add(coordinator);
		Provider<TelemetryBatch> telemetryBatch = this.telemetryBatchProvider;
		setBuilder3.individualProviders.add(telemetryBatch);
		Provider<AnalyticsSource> analytics = this.analyticsProvider;
		setBuilder3.individualProviders.add(analytics);
		Provider<AppInfoSource> appInfo = this.appInfoProvider;
		setBuilder3.individualProviders.add(appInfo);
		Provider emptyLocal = this.emptyProvider;
		setBuilder3.individualProviders.add(emptyLocal);
		Provider<BundleHolder> bundleHolder = this.bundleHolderProvider;
		setBuilder3.individualProviders.add(bundleHolder);
		Provider<PackageCheck> packageCheck = this.packageCheckProvider;
		setBuilder3.individualProviders.add(packageCheck);
		Provider<PackageStatus> packageStatus = this.packageStatusProvider;
		setBuilder3.individualProviders.add(packageStatus);
		Provider<DeviceInfoSource> deviceInfo = this.deviceInfoProvider;
		setBuilder3.individualProviders.add(deviceInfo);
		Provider<AppStateSource> appState = this.appStateProvider;
		setBuilder3.individualProviders.add(appState);
		Provider<PermissionSource> permission = this.permissionProvider;
		setBuilder3.individualProviders.add(permission);
		Provider<NetworkStateSource> networkState = this.networkStateProvider;
		setBuilder3.individualProviders.add(networkState);
		Provider<FileCacheSource> fileCache = this.fileCacheProvider;
		setBuilder3.individualProviders.add(fileCache);
		Provider<LocationSource> location = this.locationProvider;
		setBuilder3.individualProviders.add(location);
		Provider<CachedSignalSource<DeviceSignal>> deviceSignalSource1 = module.deviceSignalSourceProvider;
		setBuilder3.individualProviders.add(deviceSignalSource1);
		Provider<SensorSource> sensor = this.sensorProvider;
		setBuilder3.individualProviders.add(sensor);
		Provider<CachedSignalSource<NetworkSignal>> networkSignalSource = module.networkSignalSourceProvider;
		setBuilder3.individualProviders.add(networkSignalSource);
		Provider<SessionStateSource> sessionState = this.sessionStateProvider;
		setBuilder3.individualProviders.add(sessionState);
		Provider<TimeoutSource> timeout = this.timeoutProvider;
		setBuilder3.individualProviders.add(timeout);
		Provider<CookieSource> cookie = this.cookieProvider;
		setBuilder3.individualProviders.add(cookie);
		Provider<ConsentSource> consent = this.consentProvider;
		setBuilder3.individualProviders.add(consent);
		Provider<LicenseSource> license = this.licenseProvider;
		setBuilder3.individualProviders.add(license);
		Provider<DispatchSource> dispatch = this.dispatchProvider;
		setBuilder3.individualProviders.add(dispatch);
		Provider<QueueSource> queue = this.queueProvider;
		setBuilder3.individualProviders.add(queue);
		eventSetProvider = setBuilder3.build();
		ExecutorProvider eventSourceExecutor = ExecutorProvider.INSTANCE;
		Provider eventSet = this.eventSetProvider;
		// The aggregator runs over every source in eventSetProvider. bundleListProvider then
		// combines it with the scheduler.
		eventSourceProvider = new SignalAggregatorFactory<>((Provider) eventSourceExecutor, eventSet);
		Provider<Scheduler> schedulerLocal = this.schedulerProvider;
		Provider<SignalAggregator<Bundle>> eventSource1 = this.eventSourceProvider;
		bundleListProvider = CachingProvider.cache(new BundleListFactory(schedulerLocal, eventSource1));
		Provider<Context> context12 = this.contextProvider;
		pollProvider = new PollInfoFactory(context12);
		Provider<PollInfo> poll = this.pollProvider;
		Provider<TaskExecutor> taskExecutor = module.taskExecutorProvider;
		pollSetProvider = new PollSetInfoFactory(poll, taskExecutor);
		Provider<Context> context13 = this.contextProvider;
		Provider<PendingResult<Bundle>> bundleList = this.bundleListProvider;
		Provider<ViewInfo> viewLocal = this.viewProvider;
		Provider<PollSetInfo> pollSet = this.pollSetProvider;
		// The poll task needs the bundle list, view info and poll set info, so all three are
		// assigned above.
		pollTaskProvider = new PollTaskFactory(context13, bundleList, viewLocal, pollSet);
		Provider<PollTask> pollTask = this.pollTaskProvider;
		pollResultProvider = CachingProvider.cache(new PollResultFactory(pollTask));
		Provider<PollResult> pollResult = this.pollResultProvider;
		ExecutorProvider pollSinkExecutor = ExecutorProvider.INSTANCE;
		pollSinkProvider = CachingProvider.cache(new PollResultSignalListenerFactory(pollResult, (Provider) pollSinkExecutor));
		// Four individual and two collection providers are added below, matching builder(4, 2).
		// pollSinkProvider joins this set here rather than earlier because it depends on
		// pollResultProvider, which is built only after the signal-source set.
		ProviderSetBuilder setBuilder4 = ProviderSets.builder(4, 2);
		setBuilder4.individualProviders.add(this.storageSetProvider);
		setBuilder4.individualProviders.add(this.signalCollectorProvider);
		setBuilder4.individualProviders.add(this.rendererSetProvider);
		setBuilder4.collectionProviders.add(this.rendererRegistryProvider);
		setBuilder4.collectionProviders.add(this.rendererRegistrySetProvider);
		setBuilder4.individualProviders.add(this.pollSinkProvider);
		pollSetBuilder = setBuilder4.build();
		Provider<Set<ListenerEntry<SignalListener>>> pollSetBuilderLocal = this.pollSetBuilder;
		// The emitter draws its listeners from the set built just above. createAdLoader passes it
		// to the render pipeline.
		pollCheckProvider = CachingProvider.cache(new SignalEmitterFactory(module3, pollSetBuilderLocal));
		Provider<SignalBuilder> signalBuilder1 = this.signalBuilderProvider;
		ExecutorProvider pollRunnerExecutor = ExecutorProvider.INSTANCE;
		pollRunnerProvider = CachingProvider.cache(new BuilderPollRunListenerFactory(signalBuilder1, (Provider) pollRunnerExecutor));
		Provider<SessionInfo> sessionInfo3 = this.sessionInfoProvider;
		pollHandlerProvider = new PollHandlerFactory(executorModule, sessionInfo3);
		Provider<Context> context14 = this.contextProvider;
		Provider<Clock> clock5 = this.clockProvider;
		Provider<RuntimeInfo> runtimeInfo = module.runtimeInfoProvider;
		Provider<PollHandler> pollHandler = this.pollHandlerProvider;
		// Poll state is cached and shared by pollStartProvider, the only reader of this field.
		pollStateProvider = CachingProvider.cache(PollStateFactory.create(context14, clock5, runtimeInfo, pollHandler, module.pollStateConfigProvider));
		Provider<PollState> pollState = this.pollStateProvider;
		pollStartProvider = CachingProvider.cache(new PollStateRunListenerFactory(module2, pollState));
		Provider<AdapterSet> adapterSet1 = this.adapterSetProvider;
		ExecutorProvider pollStopExecutor = ExecutorProvider.INSTANCE;
		pollStopProvider = CachingProvider.cache(new AdapterPollRunListenerFactory(adapterSet1, (Provider) pollStopExecutor));
		Provider<Context> context15 = this.contextProvider;
		Provider<AppSettings> appSettings1 = module.appSettingsProvider;
		pollTimerProvider = new PollTimerFactory(context15, appSettings1);
		Provider pollTimer = this.pollTimerProvider;
		ExecutorProvider pollEndExecutor = ExecutorProvider.INSTANCE;
		pollEndProvider = CachingProvider.cache(new PollTimerRunListenerFactory(pollTimer, (Provider) pollEndExecutor));
		pollFactoryProvider = PollBuilderFactory.create(module.applicationContextProvider, module.executorProvider, PollBuilderOptionFactory.INSTANCE,
			module.pollBuilderConfigProvider, module.pollBuilderOptionsProvider);
		Provider<Scheduler> scheduler1 = this.schedulerProvider;
		Provider<Context> appContext3 = this.appContextProvider;
		pollNameProvider = CachingProvider.cache(new PollNameFactory(scheduler1, appContext3));
		// Poll responses depend on ten providers. Every one of them, including pollNameProvider
		// and pollHandlerProvider, must be assigned before this line.
		pollMapProvider = CachingProvider.cache(PollResponseFactory.create(schedulerProvider, bundleListProvider, module.runtimeInfoProvider,
			applicationInfoProvider, userAgentProvider, PollResponseOptionFactory.INSTANCE, packageInfoProvider, pollNameProvider,
			pollHandlerProvider, urlProvider));
		Provider<PollHandler> pollHandler1 = this.pollHandlerProvider;
		// Holds a ContentUrlOptOutSetting built from the poll handler. createAdLoader registers it
		// under the name contentUrlOptedOutSetting.
		pollCounterProvider = CachingProvider.cache(new ContentUrlOptOutSettingFactory(pollHandler1));
		Provider<TimeKeeper> timeKeeper3 = module.timeKeeperProvider;
		pollWindowProvider = CachingProvider.cache(new PollWindowFactory(module3, timeKeeper3));
		pollQueueProvider = new PollQueueFactory(clockModule);
		ExecutorProvider pollRequestExecutor = ExecutorProvider.INSTANCE;
		// Poll requests combine the window, cache key, queue, status and time providers.
		// getRequestBuilder exposes this field.
		pollRequestProvider = CachingProvider.cache(PollRequestFactory.create((Provider) pollRequestExecutor, module.requestConfigProvider,
			pollWindowProvider, module.runtimeInfoProvider, cacheKeyProvider, module.statusProvider, appContextProvider,
			pollQueueProvider, module.timeKeeperProvider));
		// Exposes this graph as a ServiceComponent to the registry, target-set, listener and
		// first-party renderer factories. Because it is created inside the constructor, those
		// factories receive the graph before the remaining fields below are assigned.
		pollOwnerProvider = InstanceProvider.of(this);
		Provider<Context> appContext4 = this.appContextProvider;
		Provider<Executor> executor = module.executorProvider;
		Provider<ServiceComponent> pollOwner = this.pollOwnerProvider;
		pollRegistryProvider = new PollRegistryFactory(appContext4, executor, pollOwner);
		Provider<Scheduler> scheduler2 = this.schedulerProvider;
		Provider loadExecutor = module.loadExecutorProvider;
		Provider mediationConfig = module.mediationConfigProvider;
		Provider<PollRegistry> pollRegistry = this.pollRegistryProvider;
		// Mediation and RTB targets share one factory class. They differ only in the config and
		// registry passed: mediationConfig with pollRegistry here, and rtbConfig with
		// pollTargetSet below.
		pollTargetProvider = new PollTargetFactory<>(scheduler2, loadExecutor, mediationConfig, pollRegistry);
		Provider<Context> appContext5 = this.appContextProvider;
		Provider<Executor> executor1 = module.executorProvider;
		Provider<ServiceComponent> pollOwner1 = this.pollOwnerProvider;
		pollTargetSetProvider = new PollTargetSetFactory(appContext5, executor1, pollOwner1);
		Provider<Scheduler> scheduler3 = this.schedulerProvider;
		Provider loadExecutor1 = module.loadExecutorProvider;
		Provider rtbConfig = module.rtbConfigProvider;
		Provider<PollTargetSet> pollTargetSet = this.pollTargetSetProvider;
		pollTargetMapProvider = new PollTargetFactory<>(scheduler3, loadExecutor1, rtbConfig, pollTargetSet);
		Provider<PollTarget<RenderedAd, AdConfiguration, MediationAdapter>> pollTarget = this.pollTargetProvider;
		Provider<PollTarget<RenderedAd, AdConfiguration, RtbAdapter>> pollTargetMap = this.pollTargetMapProvider;
		Provider<Clock> clock6 = this.clockProvider;
		// The third-party renderer draws on both the mediation target and the RTB target, with the
		// shared clock.
		pollResolverProvider = new ThirdPartyRendererFactory(pollTarget, pollTargetMap, clock6);
		Provider<Context> appContext6 = this.appContextProvider;
		Provider<ServiceComponent> pollOwner2 = this.pollOwnerProvider;
		pollListenerProvider = new PollListenerFactory(appContext6, pollOwner2);
		Provider<Connectivity> connectivity = this.connectivityProvider;
		pollHolderProvider = new PollHolderFactory(connectivity);
		Provider<Scheduler> scheduler4 = this.schedulerProvider;
		Provider<TaskExecutor> loadExecutor2 = module.loadExecutorProvider;
		Provider<PollListener> pollListener = this.pollListenerProvider;
		Provider<PollHolder> pollHolder = this.pollHolderProvider;
		// The RTB renderer depends on connectivity through pollHolderProvider, and on this graph
		// through pollListenerProvider.
		pollBridgeProvider = new RtbRendererFactory(scheduler4, loadExecutor2, pollListener, pollHolder);
		Provider<PollAdapter> pollAdapter = module.pollAdapterProvider;
		pollAdapterProvider = new PollAdapterFactory(pollAdapter);
		DriverOptionFactory driverOption = DriverOptionFactory.INSTANCE;
		Provider<Context> appContext7 = this.appContextProvider;
		Provider<Clock> clock7 = this.clockProvider;
		Provider<ThreadInfo> thread1 = this.threadProvider;
		// The driver is cached and consumed only by the first-party renderer factory below.
		pollDriverProvider = CachingProvider.cache(PollDriverFactory.create(driverOption, appContext7, clock7, thread1, module.runtimeInfoProvider,
			module.driverConfigProvider, requestProvider, pollAdapterProvider, DriverListenerFactory.INSTANCE));
		Provider<Context> appContext8 = this.appContextProvider;
		Provider<RuntimeInfo> runtimeInfo1 = module.runtimeInfoProvider;
		Provider<Clock> clock8 = this.clockProvider;
		Provider<Executor> executor2 = module.executorProvider;
		Provider<ServiceComponent> pollOwner3 = this.pollOwnerProvider;
		Provider<PollDriver> pollDriver = this.pollDriverProvider;
		pollDriverSetProvider = new FirstPartyRendererFactory(appContext8, runtimeInfo1, clock8, executor2, pollOwner3, pollDriver);
		// pollOptionProvider and pollMetaProvider expose clockModule and module3 as providers, for
		// the recursive renderer only.
		pollOptionProvider = new ExecutorOptionsFactory(clockModule);
		pollMetaProvider = new ListenerModuleFactory(module3);
		Provider<AdSettings> adSettings1 = module.adSettingsProvider;
		Provider<ExecutorModule.Options> pollOption = this.pollOptionProvider;
		Provider<ListenerModule> pollMeta = this.pollMetaProvider;
		pollMergeProvider = new RecursiveRendererFactory(adSettings1, pollOption, pollMeta);
		// Renderers by name; each key and provider is checked for null before it is stored
		ProviderMapBuilder renderers = ProviderMaps.builder(4);
		// renderers.entries is a LinkedHashMap, so the built map keeps this insertion order.
		// Putting a name that is already present replaces its provider.
		Provider<AdRenderer<RenderedAd>> pollBridge = this.pollResolverProvider;
		// The ThirdPartyRenderer key holds pollResolverProvider, while RtbRendererRewarded holds
		// pollBridgeProvider. The map key, not the field name, is what names each renderer.
		MapEntries.checkAndPut("ThirdPartyRenderer", "key", pollBridge, "provider", renderers.entries, "ThirdPartyRenderer", pollBridge);
		Provider<AdRenderer<RenderedAd>> pollBridge1 = this.pollBridgeProvider;
		MapEntries.checkAndPut("RtbRendererRewarded", "key", pollBridge1, "provider", renderers.entries, "RtbRendererRewarded", pollBridge1);
		Provider<FirstPartyRenderer> pollDriverSet = this.pollDriverSetProvider;
		MapEntries.checkAndPut("FirstPartyRenderer", "key", pollDriverSet, "provider", renderers.entries, "FirstPartyRenderer", pollDriverSet);
		Provider<RecursiveRenderer> pollMerge = this.pollMergeProvider;
		// The fourth entry goes straight into the entries map after its key and provider are
		// checked for null.
		LinkedHashMap rendererEntries = renderers.entries;
		ModuleProvisions.checkNotNull("RecursiveRenderer", "key");
		ModuleProvisions.checkNotNull(pollMerge, "provider");
		rendererEntries.put("RecursiveRenderer", pollMerge);
		pollByNameProvider = renderers.build();
		Provider<Map<String, AdRenderer<RenderedAd>>> pollByName = this.pollByNameProvider;
		// The lookup is cached over the four-entry renderer map. createAdLoader passes it to the
		// render pipeline.
		pollLookupProvider = CachingProvider.cache(new RendererLookupFactory<>(pollByName));
		Provider<SignalBuilder> signalBuilder2 = this.signalBuilderProvider;
		ExecutorProvider pollObjectExecutor = ExecutorProvider.INSTANCE;
		pollObjectProvider = CachingProvider.cache(new BuilderObjectListenerFactory(signalBuilder2, (Provider) pollObjectExecutor));
		ProviderSetBuilder setBuilder5 = ProviderSets.builder(1, 0);
		Provider<ListenerEntry<Object>> pollObject = this.pollObjectProvider;
		setBuilder5.individualProviders.add(pollObject);
		// A single-entry set, so the object emitter has exactly one listener, built from the
		// signal builder.
		pollObjectSetProvider = setBuilder5.build();
		Provider<Set<ListenerEntry<Object>>> pollObjectSet = this.pollObjectSetProvider;
		pollValueProvider = CachingProvider.cache(new ObjectEmitterFactory(pollObjectSet));
		Provider<NetworkClient> networkClient2 = this.networkClientProvider;
		ExecutorProvider pollSetExecutor = ExecutorProvider.INSTANCE;
		pollSetProviderA = new NetworkPollSetListenersFactory(timeModule, networkClient2, (Provider) pollSetExecutor);
		pollSetProviderB = new ModulePollSetListenersFactory(module3);
		Provider<Cache> cache1 = this.cacheProvider;
		pollFlagProvider = new CachePollFlagListenerFactory(contextModule, cache1);
		Provider<NetworkClient> networkClient3 = this.networkClientProvider;
		ExecutorProvider pollFlagSetExecutor = ExecutorProvider.INSTANCE;
		pollFlagSetProvider = new NetworkPollFlagListenersFactory(timeModule, networkClient3, (Provider) pollFlagSetExecutor);
		pollFlagSetProviderB = new ModulePollFlagListenersFactory(module3);
		pollConfigProvider = CachingProvider.cache(PollConfigFactory.create());
		Provider<PollConfig> pollConfig = this.pollConfigProvider;
		pollFlagProviderB = new PollConfigFlagListenerFactory(pollConfig);
		Provider<Cache> cache2 = this.cacheProvider;
		pollTagProvider = new CachePollTagListenerFactory(contextModule, cache2);
		Provider<SignalBuilder> signalBuilder3 = this.signalBuilderProvider;
		ExecutorProvider pollTagExecutor = ExecutorProvider.INSTANCE;
		pollTagProviderB = CachingProvider.cache(new BuilderPollTagListenerFactory(signalBuilder3, (Provider) pollTagExecutor));
		Provider<NetworkClient> networkClient4 = this.networkClientProvider;
		ExecutorProvider pollTagSetExecutor = ExecutorProvider.INSTANCE;
		pollTagSetProvider = new NetworkPollTagListenersFactory(timeModule, networkClient4, (Provider) pollTagSetExecutor);
		pollTagSetProviderB = new ModulePollTagListenersFactory(module3);
		Provider<Cache> cache3 = this.cacheProvider;
		pollEventProvider = new CachePollEventListenerFactory(contextModule, cache3);
		Provider<SignalBuilder> signalBuilder4 = this.signalBuilderProvider;
		ExecutorProvider pollEventExecutor = ExecutorProvider.INSTANCE;
		pollEventProviderB = CachingProvider.cache(new BuilderPollEventListenerFactory(signalBuilder4, (Provider) pollEventExecutor));
		Provider<NetworkClient> networkClient5 = this.networkClientProvider;
		ExecutorProvider pollEventSetExecutor = ExecutorProvider.INSTANCE;
		pollEventSetProvider = new NetworkPollEventListenersFactory(timeModule, networkClient5, (Provider) pollEventSetExecutor);
		pollEventSetProviderB = new ModulePollEventListenersFactory(module3);
		pollEventSetProviderC = new ModuleEventSetListenersFactory(module3);
		Provider<Cache> cache4 = this.cacheProvider;
		pollHookProvider = CachingProvider.cache(new CachePollHookListenerFactory(contextModule, cache4));
		Provider<SignalBuilder> signalBuilder5 = this.signalBuilderProvider;
		ExecutorProvider pollHookExecutor = ExecutorProvider.INSTANCE;
		pollHookProviderB = CachingProvider.cache(new BuilderPollHookListenerFactory(signalBuilder5, (Provider) pollHookExecutor));
		Provider<AdapterSet> adapterSet2 = this.adapterSetProvider;
		ExecutorProvider adapterHookExecutor = ExecutorProvider.INSTANCE;
		pollHookProviderC = CachingProvider.cache(new AdapterPollHookListenerFactory(adapterSet2, (Provider) adapterHookExecutor));
		Provider<NetworkClient> networkClient6 = this.networkClientProvider;
		ExecutorProvider pollHookSetExecutor = ExecutorProvider.INSTANCE;
		pollHookSetProvider = new NetworkPollHookListenersFactory(timeModule, networkClient6, (Provider) pollHookSetExecutor);
		pollHookSetProviderB = new ModulePollHookListenersFactory(module3);
		pollHookSetProviderC = new ModuleExtraPollHookListenersFactory(module3);
		Provider<PollResult> pollResult1 = this.pollResultProvider;
		ExecutorProvider pollResultHookExecutor = ExecutorProvider.INSTANCE;
		pollHookProviderD = CachingProvider.cache(new PollResultPollHookListenerFactory(pollResult1, (Provider) pollResultHookExecutor));
		Provider<NetworkClient> networkClient7 = this.networkClientProvider;
		ExecutorProvider listenerSetExecutor = ExecutorProvider.INSTANCE;
		listenerSetProvider = new NetworkAppEventListenersFactory(timeModule, networkClient7, (Provider) listenerSetExecutor);
		listenerSetProviderB = new ModuleAppEventListenersFactory(module3);
		// Two collections and no individual entries. The network and module app-event listener
		// sets together make up the emitter's full listener set.
		ProviderSetBuilder setBuilder6 = ProviderSets.builder(0, 2);
		Provider<Set<ListenerEntry<AppEventListener>>> listenerSet = this.listenerSetProvider;
		setBuilder6.collectionProviders.add(listenerSet);
		Provider<Set<ListenerEntry<AppEventListener>>> listenerSetB = this.listenerSetProviderB;
		setBuilder6.collectionProviders.add(listenerSetB);
		listenerSetBuilder = setBuilder6.build();
		Provider<Set<ListenerEntry<AppEventListener>>> listenerSetBuilderLocal = this.listenerSetBuilder;
		listenerProvider = CachingProvider.cache(new AppEventEmitterFactory(listenerSetBuilderLocal));
		listenerSetProviderC = new ModuleOverlayListenersFactory(module3);
		controllerSetProvider = new ModuleVideoLifecycleCallbacksFactory(module3);
		callbackSetProvider = new ModuleCallbackListenersFactory(module3);
		metadataSetProvider = new ModuleAdMetadataListenersFactory(module3);
		// Wraps the single module metadata collection in its own set provider for the metadata
		// emitter. getListenerSetProvider returns that emitter's provider.
		ProviderSetBuilder setBuilder7 = ProviderSets.builder(0, 1);
		Provider<Set<ListenerEntry<AdMetadataListener>>> metadataSet = this.metadataSetProvider;
		setBuilder7.collectionProviders.add(metadataSet);
		metadataSetProviderB = setBuilder7.build();
		Provider<Set<ListenerEntry<AdMetadataListener>>> metadataSetB = this.metadataSetProviderB;
		metadataProvider = CachingProvider.cache(new AdMetadataEmitterFactory(metadataSetB));
		tagSetProvider = new ModuleTagListenersFactory(module3);
		tagSetProviderB = new ModuleTagSetListenersFactory(module3);
	}

	/**
	 * @return the provider of poll requests held by the given graph.
	 */
	public static Provider getRequestBuilder(ServiceGraph graph)
	{
		return graph.pollRequestProvider;
	}

	/**
	 * @return the clock provider held by the given graph.
	 **/
	public static Provider getClock(ServiceGraph graph)
	{
		return graph.clockProvider;
	}

	@Override
	public final AdLoader<RenderedAd> createAdLoader()
	{
		// Capacity 6 matches the six run listeners added below. Two of them are built on each call
		// from the current cache and network client rather than read from a provider.
		FixedListBuilder runListenerBuilder = FixedList.builderWithCapacity(6);
		runListenerBuilder.add(ModuleProvisions.cacheRunListener(cacheProvider.get()));
		runListenerBuilder.add(pollRunnerProvider.get());
		runListenerBuilder.add(pollStartProvider.get());
		runListenerBuilder.add(pollStopProvider.get());
		runListenerBuilder.add(ModuleProvisions.networkClientRunListener(networkClientProvider.get(), ExecutorProvider.executor()));
		runListenerBuilder.add(pollEndProvider.get());
		FixedList runListenerList = runListenerBuilder.build();
		RunListenerSet runListeners = new RunListenerSet(runListenerList);
		// Clocks here come from clockSource through the static ClockFactory path. That is the same
		// module clockProvider was built from, though clockProvider itself is not used.
		Clock clock = ClockFactory.provideClock(clockSource);
		TaskExecutor primaryExecutor = PrimaryExecutorProvider.executor();
		TaskExecutor executor = ExecutorProvider.executor();
		ContextInfo contextInfo = ModuleProvisions.provideContextInfo(appContextProvider.get());
		// pollFactoryProvider is handed over wrapped rather than resolved with get() here.
		LazyValue pollBuilder = CachingProvider.lazy(pollFactoryProvider);
		LoadTask loadTask = ModuleProvisions.provideLoadTask(runListeners, clock,
			new PollLoader(primaryExecutor, executor, contextInfo, pollBuilder), ExecutorProvider.executor(),
			module.scheduledExecutorProvider.get(), viewProvider.get());
		// Same derivation as contextProvider: the context comes from the current session info
		// through SessionContextFactory.
		Context context = SessionContextFactory.provideContext(sessionInfoProvider.get());
		RuntimeInfo runtimeInfo = RuntimeInfoFactory.provide(module.runtimeModule);
		Clock clock1 = ClockFactory.provideClock(clockSource);
		TaskExecutor executor1 = ExecutorProvider.executor();
		LoadEnvironment environment = new LoadEnvironment(context, runtimeInfo, clock1, executor1);
		// Kept as a provider, so nothing is requested from pollMapProvider while the loader is
		// assembled.
		Provider<PendingResult<PollResponse>> responses = pollMapProvider;
		Clock clock2 = ClockFactory.provideClock(clockSource);
		Scheduler scheduler = schedulerProvider.get();
		Context appContext = appContextProvider.get();
		CookieSetter cookieSetter = new CookieSetter(appContext);
		RequestSettings requestSettings = module.requestSettingsProvider.get();
		RenderInBrowserSetter renderInBrowserSetter = new RenderInBrowserSetter(requestSettings);
		// storeSetting and contentVerticalOptedOutSetting each get a handler from its own
		// providePollHandler call on the session info.
		PollHandler handler = PollHandlerFactory.providePollHandler(sessionInfoProvider.get());
		StoreSettingHandler storeSetting = new StoreSettingHandler(handler);
		ContentUrlSetting contentUrlSetting = pollCounterProvider.get();
		PollHandler handler1 = PollHandlerFactory.providePollHandler(sessionInfoProvider.get());
		// Five named setting handlers. Each string is the key under which its handler goes into
		// the SettingHandlerRegistry.
		FixedMap settingHandlers = FixedMap.of("setCookie", cookieSetter, "setRenderInBrowser", renderInBrowserSetter,
			"storeSetting", storeSetting, "contentUrlOptedOutSetting", contentUrlSetting,
			"contentVerticalOptedOutSetting", new ContentVerticalOptOutSetting(handler1));
		// The render pipeline, the poll-value emitter and the scheduler are resolved now with
		// get(), unlike responses above.
		return ModuleProvisions.provideAdLoader(loadTask, environment, responses, clock2, scheduler, new SettingHandlerRegistry(settingHandlers),
			ModuleProvisions.provideRenderPipeline(schedulerProvider.get(), pollWindowProvider.get(), pollCheckProvider.get(),
				pollRequestProvider.get(), this.pollLookupProvider.get(), ExecutorProvider.executor(), module.scheduledExecutorProvider.get()),
			pollValueProvider.get(), nullHandle);
	}

	@Override
	public final RequestComponent createRequestComponent(RequestModule request, CallbackModule callback)
	{
		// Both modules are required. A null argument throws NullPointerException before any
		// RequestGraph is built.
		if(request == null)
		{
			throw new NullPointerException();
		}
		if(callback == null)
		{
			throw new NullPointerException();
		}
		// The request graph receives this graph as its first argument. The fourth argument is
		// always null from here.
		return new RequestGraph(this, request, callback, null);
	}

	/**
	 * @return the ad metadata emitter provider held by the given graph.
	 **/
	public static Provider getListenerSetProvider(ServiceGraph graph)
	{
		return graph.metadataProvider;
	}
}
