/*
 * Builds and holds an ad service's object graph: the constructor turns module inputs into provider
 * objects and chains them into listener sets, listener hubs, a signals controller, a renderer
 * registry and settings handlers. Each factory is handed the value a field holds at that moment,
 * so the constructor's statement order is a dependency order, and a field read before its
 * assignment would be passed as null. createAdResponse later calls get on many of these providers
 * to assemble load listeners, a request loader, a response parser, setting handlers and a render
 * flow into one AdLoader. createSession wraps this component, a request and a render context in an
 * AdSessionComponent. Three static accessors hand single providers to other code.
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

/**
 * Extends ComponentBase and overrides createAdResponse and createSession. The six module and
 * option fields are final; every provider field is public and non-final.
 */
public final class AdServiceComponent extends ComponentBase {
  /**
   * Kept as a field because createAdResponse reads scheduledExecutorProvider, sdkSettingsProvider
   * and versionModule from it at call time, not only during construction.
   */
  public final AppModule appModule;

  public final ContextModule contextModule;

  public final SignalModule signalModule;

  /**
   * Kept because createAdResponse calls SessionIdFactory.sessionId on it three separate times,
   * once each for the request loader, the response parser and the ad loader.
   */
  public final ExecutorModule executorModule;

  public final SchedulerModule schedulerModule;

  /**
   * Final option object, handed unchanged as the last argument to AdHelpers.createAdLoader at the
   * end of createAdResponse.
   */
  public final AdLoaderOptions loaderOptions;

  public Provider<String> packageNameProvider;

  public Provider<AdRequestInfo> getAdRequestInfoProvider;

  public Provider<Context> appContextProvider;

  public Provider<Clock> clockProvider;

  public Provider<AppSettings> appSettingsProvider;

  public Provider<ListenerRegistration<AdImpressionListener>> networkRequestListener;

  public Provider<String> sdkVersionProvider;

  public Provider<String> versionStringProvider;

  public Provider<CipherFactory> cipherFactoryProvider;

  /**
   * One provider object is shared by RequestTaskFactoryCreator and
   * ConsentStateEventHandlerFactory, so both read the same consent source.
   */
  public Provider<ConsentState> consentStateProvider;

  public Provider<RequestTaskFactory> requestTaskFactoryProvider;

  public Provider<ListenerRegistration<AdImpressionListener>> bannerAdMetricsListenerProvider;

  public Provider<RtbRequestFactory> rtbRequestFactoryProvider;

  public Provider<RtbResponseFactory> rtbResponseFactoryProvider;

  public Provider<ListenerRegistration<AdImpressionListener>> rtbResponseListener;

  public Provider<AdStorage> adStorageProvider;

  public Provider<Set<ListenerRegistration<AdImpressionListener>>> listenersSetProvider;

  public Provider<Set<ListenerRegistration<AdImpressionListener>>> adMetricsSetProvider;

  public Provider<SignalTokenGenerator> signalSignalTokenGeneratorProvider;

  public Provider<SignalTokenGenerator> rtbRendererSignalTokenGeneratorProvider;

  /**
   * Two-entry map from SignalSource to token generator, with SIGNALS and RENDERER as keys;
   * SignalTokenFactoryCreator receives it together with the cipher factory.
   */
  public Provider<Map<SignalSource, SignalTokenGenerator>> signalTokenGeneratorMapProvider;

  public Provider<SignalTokenFactory> signalTokenFactoryProvider;

  public Provider<Set<ListenerRegistration<SignalListener>>> adAdapterSetProvider;

  /**
   * Raw-typed provider for the one-element set built from RtbAdapterTypeFactory.INSTANCE, which
   * RtbAdapterFactoryCreator consumes.
   */
  public Provider adapterSetProvider;

  public Provider<RtbAdapterFactory> rtbAdapterFactoryProvider;

  public Provider<ListenerRegistration<SignalListener>> rtbAdapterProvider;

  public Provider<Set<ListenerRegistration<SignalListener>>> adapterSetProvider2;

  public Provider<MediaObserverAwareAdapter> mediaObserverAwareAdapterProvider;

  public Provider<NativeSignalTokenMetricsAdapter> nativeSignalTokenMetricsAdapterProvider;

  public Provider<ListenerRegistration<SignalListener>> nativeAdapterProvider;

  public Provider<Set<ListenerRegistration<SignalListener>>> adapterSetProvider3;

  /**
   * Raw-typed provider built by AdapterHubFactory over adapterSetProvider3, the merged set of
   * signal listeners; SignalsControllerFactory takes it as its third input.
   */
  public Provider adapterHubProvider;

  public Provider<SignalsController> signalsControllerProvider;

  public Provider<SessionId> sessionIdProvider;

  public Provider<AppFlyerAdapter> getAppFlyerAdapterProvider;

  public Provider<MetricsSink> metricsSinkProvider;

  public Provider<String> appEventPluginIdProvider;

  public Provider<SessionInitEventHandler> sessionInitEventHandlerProvider;

  public Provider<AdStartEventHandler> adStartEventHandlerProvider;

  public Provider<AdErrorEventHandler> adErrorEventHandlerProvider;

  public Provider<Set<String>> getPermissionsSetProvider;

  public Provider<DeviceInfoEventHandler> deviceInfoEventHandlerProvider;

  public Provider<Context> contextProvider;

  public Provider<PermissionsEventHandler> permissionsEventHandlerProvider;

  /**
   * Raw-typed provider built from the permission-name set; it is one of the 25 individual members
   * of setOfFacadeProvider.
   */
  public Provider networkIdHolderProvider;

  public Provider<Bundle> bundleProvider;

  public Provider<HashingEventHandler> hashingEventHandlerProvider;

  public Provider<HasPermissionEventHandler> hasPermissionEventHandlerProvider;

  public Provider<ApplicationInfo> applicationInfoProvider;

  public Provider<PackageInfo> packageInfoProvider;

  public Provider<AppConfigFlagEventHandler> appConfigFlagEventHandlerProvider;

  public Provider<DeviceInfoBuilderOptInHandler> deviceInfoBuilderOptInHandlerProvider;

  public Provider<ConsentStateEventHandler> consentStateEventHandlerProvider;

  public Provider<UuidEventHandler> uuidEventHandlerProvider;

  public Provider<IsInternalBuildEventHandler> isInternalBuildEventHandlerProvider;

  public Provider<PingService> pingServiceProvider;

  public Provider<PendingResult<String>> iterableSetProvider;

  public Provider<DeviceFeaturesEventHandler> deviceFeaturesEventHandlerProvider;

  public Provider<DeviceDataEventHandler> deviceDataEventHandlerProvider;

  public Provider<RateRequestEventHandler> rateRequestEventHandlerProvider;

  public Provider<PreferredInstallerEventHandler> preferredInstallerEventHandlerProvider;

  public Provider<NetworkInfoEventHandler> networkInfoEventHandlerProvider;

  public Provider<UsageTimeEventHandler> usageTimeEventHandlerProvider;

  public Provider<PermissionConfigChangeEventHandler> permissionConfigChangeEventHandlerProvider;

  public Provider<VersionEventHandler> versionEventHandlerProvider;

  public Provider<RendererSettings> rendererSettingsProvider;

  public Provider<TimeChangeEventHandler> timeChangeEventHandlerProvider;

  public Provider<IsAnrDialogShownEventHandler> isAnrDialogShownEventHandlerProvider;

  /**
   * Set of 25 signal collectors, built at the end of the event-handler wiring and wrapped by
   * SignalsListenerFacadeFactory.
   */
  public Provider<Set<SignalCollector<? extends Signal<Bundle>>>> setOfFacadeProvider;

  public Provider<SignalsListenerFacade<Bundle>> signalsListenerFacadeProvider;

  public Provider<PendingResult<Bundle>> signalBundleProvider;

  public Provider<NavDestViewFactory> navDestViewFactoryProvider;

  public Provider<DistributedTracer> distributedTracerProvider;

  public Provider<AdMobViewAdapterEventTracker> adMobViewAdapterEventTrackerProvider;

  public Provider<AdMobAdapterWrapper> adMobAdapterWrapperProvider;

  public Provider<ListenerRegistration<AdImpressionListener>> adAdapterProvider;

  public Provider<Set<ListenerRegistration<AdImpressionListener>>> adAdapterSetProvider2;

  public Provider<SignalTokenMetricsReporter> signalSignalTokenMetricsReporterProvider;

  public Provider<ListenerRegistration<AdLoadListener>> networkSignalTokenMetricsListenerProvider;

  public Provider<SettingsStore> settingsStoreProvider;

  public Provider<SignalTimestamp> signalTimestampProvider;

  public Provider<ListenerRegistration<AdLoadListener>> mediaSerializerTestSignalTokenMetricsDecoratorProvider;

  public Provider<ListenerRegistration<AdLoadListener>> fiatSignalTokenLoaderProvider;

  /**
   * Raw-typed provider built from the app context and appModule's network info; its only consumer
   * here is SignalTokenDiagnosticsHelperFactory.
   */
  public Provider cookieGeneratorProvider;

  public Provider<ListenerRegistration<AdLoadListener>> signalTokenDiagnosticsHelperProvider;

  public Provider<TestAdRequestBuilder> getTestAdRequestBuilderProvider;

  public Provider<PendingResult<String>> signalStringProvider;

  public Provider<PendingResult<AdRequestData>> adRequestDataProvider;

  public Provider<ContentUrlOptedOutSetting> storeGlobalSettingOnDevicePreSdpConsentProvider;

  public Provider<PathPrefix> pathPrefixProvider;

  public Provider<EventCounter> eventCounterProvider;

  public Provider<RendererControlFactory> rendererControlFactoryProvider;

  /**
   * Holds this component itself, so renderer-side factories can reach the graph they are part of.
   */
  public Provider<ComponentBase> componentProvider;

  public Provider<DeviceInfoGatherer> deviceInfoGathererProvider;

  public Provider<ProductToken> productTokenProvider;

  public Provider<AdRenderer<RenderedAd>> interstitialAdRendererProvider;

  public Provider<MediaPlayerChooser> androidOsMediaPlayerChooserProvider;

  public Provider<ThirdPartyRenderer<RenderedAd, MediationAdapter, MediationListener>> creativeV2WebViewWrapperProvider;

  public Provider<GoogleSignalDecorator> googleSignalDecoratorProvider;

  public Provider<AssetCopier> assetCopierProvider;

  public Provider<BannerAdapter> bannerAdapterProvider;

  public Provider<EventParser> eventParserProvider;

  public Provider<BuildAppQueryParams> buildAppQueryParamsProvider;

  public Provider<JsonRpc2ResponseHandler<RenderedAd>> jsonRpc2ResponseHandlerProvider;

  public Provider<CustomTabsAdapter> customTabsAdapterProvider;

  public Provider<ExecutorModule.ExecutorFactory> executorFactoryProvider;

  public Provider<RendererModule> rendererModuleProvider;

  public Provider<ConsentModule> consentModuleProvider;

  public Provider<RecursiveAdRenderer> recursiveAdRendererProvider;

  /**
   * Renderer name to renderer provider map with six entries, fed into AdRendererRegistryFactory.
   */
  public Provider<Map<String, AdRenderer<RenderedAd>>> mapOfStringAndProvider;

  public Provider<AdRendererRegistry<RenderedAd>> adRendererRegistryProvider;

  public Provider<ListenerRegistration<Object>> propertiesDecoratorProvider;

  public Provider<Set<ListenerRegistration<Object>>> listenersSetProvider2;

  public Provider<ObjectListenerHub> objectListenerHubProvider;

  public Provider<Set<ListenerRegistration<AdClickListener>>> listenersSetProvider3;

  public Provider<Set<ListenerRegistration<AdClickListener>>> listenersSetProvider4;

  public Provider<ListenerRegistration<AdOpenListener>> userQuarantineLoggerProvider;

  public Provider<Set<ListenerRegistration<AdOpenListener>>> listenersSetProvider5;

  public Provider<Set<ListenerRegistration<AdOpenListener>>> listenersSetProvider6;

  public Provider<BuildType> getBuildTypeProvider;

  public Provider<ListenerRegistration<AdOpenListener>> appMetricsListenerProvider;

  public Provider<ListenerRegistration<AdCloseListener>> userQuarantineLoggerProvider2;

  public Provider<ListenerRegistration<AdCloseListener>> appStartupStateLoggerProvider;

  public Provider<Set<ListenerRegistration<AdCloseListener>>> listenersSetProvider7;

  public Provider<Set<ListenerRegistration<AdCloseListener>>> listenersSetProvider8;

  public Provider<ListenerRegistration<AdPerfListener>> adPerfReportApiAdapterProvider;

  public Provider<ListenerRegistration<AdPerfListener>> adPerfReportInterstitialAdapterProvider;

  public Provider<Set<ListenerRegistration<AdPerfListener>>> listenersSetProvider9;

  public Provider<Set<ListenerRegistration<AdPerfListener>>> listenersSetProvider10;

  public Provider<Set<ListenerRegistration<VideoEventListener>>> listenersSetProvider11;

  public Provider<ListenerRegistration<AdLifecycleListener>> interstitialAdLoadListenerProvider;

  public Provider<ListenerRegistration<AdLifecycleListener>> adGatewayAppOpenAdEventListenerProvider;

  public Provider<ListenerRegistration<AdLifecycleListener>> initializationManagerProvider;

  public Provider<Set<ListenerRegistration<AdLifecycleListener>>> listenersSetProvider12;

  public Provider<Set<ListenerRegistration<AdLifecycleListener>>> listenersSetProvider13;

  public Provider<Set<ListenerRegistration<AdLifecycleListener>>> listenersSetProvider14;

  public Provider<ListenerRegistration<AdLifecycleListener>> adGatewayRewardedAdEventListenerProvider;

  public Provider<Set<ListenerRegistration<AppEventListener>>> listenersSetProvider15;

  public Provider<Set<ListenerRegistration<AppEventListener>>> listenersSetProvider16;

  public Provider<Set<ListenerRegistration<AppEventListener>>> listenersSetProvider17;

  public Provider<AppEventListenerHub> appEventListenerHubProvider;

  public Provider<Set<ListenerRegistration<zzo>>> listenersSetProvider18;

  public Provider<Set<ListenerRegistration<VideoController.VideoLifecycleCallbacks>>> listenersSetProvider19;

  public Provider<Set<ListenerRegistration<AdMetadataListener>>> listenersSetProvider20;

  public Provider<Set<ListenerRegistration<AdMetadataListener>>> listenersSetProvider21;

  public Provider<AdMetadataListenerHub> adMetadataListenerHubProvider;

  public Provider<Set<ListenerRegistration<RewardListener>>> listenersSetProvider22;

  public Provider<Set<ListenerRegistration<AdLeaveListener>>> listenersSetProvider23;

  /**
   * Of the nine modules, five are stored in fields. serviceModule, settingsModule, consentModule
   * and rendererModule are used only as arguments to factories inside this constructor.
   */
  public AdServiceComponent(AppModule appModule, ContextModule contextModule, ServiceModule serviceModule, SettingsModule settingsModule, SignalModule signalModule, ConsentModule consentModule, ExecutorModule executorModule, SchedulerModule schedulerModule, RendererModule rendererModule) {
    super();
    this.appModule = appModule;
    this.contextModule = contextModule;
    this.signalModule = signalModule;
    this.executorModule = executorModule;
    this.schedulerModule = schedulerModule;
    // No parameter supplies loader options, so the field is fixed at null for the life of the
    // component.
    this.loaderOptions = null;
    this.packageNameProvider = new PackageNameFactory(executorModule);
    this.getAdRequestInfoProvider = CachedProviders.cached(new AdRequestInfoFactory(schedulerModule, this.appModule.requestEnvironmentProvider, this.packageNameProvider));
    this.appContextProvider = new AppContextFactory(schedulerModule, this.getAdRequestInfoProvider);
    this.clockProvider = new ClockFactory(schedulerModule, this.getAdRequestInfoProvider);
    // Combines app context and clock, both of which derive from request info. The result feeds
    // networkRequestListener and the session-init event handler.
    this.appSettingsProvider = CachedProviders.cached(new AppSettingsFactory(this.appContextProvider, this.clockProvider));
    this.networkRequestListener = new NetworkRequestListenerFactory(serviceModule, this.appSettingsProvider);
    this.sdkVersionProvider = new SdkVersionFactory(this.appContextProvider);
    this.versionStringProvider = CachedProviders.cached(VersionStringFactory.INSTANCE);
    // Takes appModule's own app context provider, not the appContextProvider field above. The
    // result is shared by the request task factory, the signal token factory and the asset copier.
    this.cipherFactoryProvider = CachedProviders.cached(CipherFactoryCreator.create(this.appModule.appContextProvider, this.sdkVersionProvider, this.appModule.versionInfoProvider, CipherSeedFactory.INSTANCE, this.versionStringProvider));
    // Built from a null instance. Whatever get on it yields is what both consent consumers see.
    this.consentStateProvider = InstanceProviders.ofNullable(null);
    this.requestTaskFactoryProvider = CachedProviders.cached(new RequestTaskFactoryCreator(this.cipherFactoryProvider, this.consentStateProvider));
    // One of the four individual members merged into adAdapterSetProvider2 at the 4,2 builder
    // further down.
    this.bannerAdMetricsListenerProvider = CachedProviders.cached(new BannerAdMetricsListenerFactory(this.requestTaskFactoryProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    this.rtbRequestFactoryProvider = CachedProviders.cached(new RtbRequestFactoryCreator(this.appModule.rtbNetworkClientProvider));
    // The response factory needs the request factory built on the previous line plus the same RTB
    // network client. It then backs three listeners: impression, load and lifecycle.
    this.rtbResponseFactoryProvider = CachedProviders.cached(new RtbResponseFactoryCreator(this.rtbRequestFactoryProvider, this.appModule.rtbNetworkClientProvider));
    this.rtbResponseListener = CachedProviders.cached(new RtbResponseListenerFactory(this.rtbResponseFactoryProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    // Built from appModule's storage backend and client info. It is shared by the eight
    // Storage*ListenersFactory lines and by the inline storage load listener in createAdResponse.
    this.adStorageProvider = CachedProviders.cached(new AdStorageFactory(this.appModule.storageBackendProvider, this.appModule.clientInfoProvider));
    // Impression listeners come from two collections: one from signalModule plus ad storage, and
    // one from consentModule on the next line. The same storage and consent pair recurs for
    // signal, click, open, close, perf, lifecycle and app-event listeners.
    this.listenersSetProvider = new StorageImpressionListenersFactory(signalModule, this.adStorageProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    this.adMetricsSetProvider = new ConsentImpressionListenersFactory(consentModule);
    this.signalSignalTokenGeneratorProvider = CachedProviders.cached(SignalsTokenGeneratorFactory.INSTANCE);
    this.rtbRendererSignalTokenGeneratorProvider = CachedProviders.cached(RendererTokenGeneratorFactory.INSTANCE);
    // Capacity 2 matches the two put calls that follow.
    MapProviderBuilder fl = MapProviders.builder(2);
    fl.put(SignalSource.SIGNALS, this.signalSignalTokenGeneratorProvider);
    fl.put(SignalSource.RENDERER, this.rtbRendererSignalTokenGeneratorProvider);
    this.signalTokenGeneratorMapProvider = fl.build();
    // Joins the shared cipher factory with the two-entry generator map; the listener set on the
    // next line runs it on the background executor.
    this.signalTokenFactoryProvider = new SignalTokenFactoryCreator(this.cipherFactoryProvider, this.signalTokenGeneratorMapProvider);
    this.adAdapterSetProvider = CachedProviders.cached(new SignalTokenListenersFactory((Provider) BackgroundExecutorFactory.INSTANCE, this.signalTokenFactoryProvider));
    // Builder arguments 1 and 0 match the single individual provider added and no collection
    // providers.
    SetProviderBuilder kl = SetProviders.builder(1, 0);
    kl.individualProviders.add(RtbAdapterTypeFactory.INSTANCE);
    this.adapterSetProvider = kl.build();
    // Depends on the RTB request factory, the one-element type set and appModule's time source.
    // All three must already be assigned here.
    this.rtbAdapterFactoryProvider = CachedProviders.cached(new RtbAdapterFactoryCreator(this.rtbRequestFactoryProvider, this.adapterSetProvider, this.appModule.timeSourceProvider));
    this.rtbAdapterProvider = CachedProviders.cached(new RtbAdapterListenerFactory(this.rtbAdapterFactoryProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    this.adapterSetProvider2 = new StorageSignalListenersFactory(signalModule, this.adStorageProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    this.mediaObserverAwareAdapterProvider = CachedProviders.cached(MediaObserverAwareAdapterFactory.INSTANCE);
    this.nativeSignalTokenMetricsAdapterProvider = new NativeSignalTokenMetricsAdapterFactory(this.mediaObserverAwareAdapterProvider);
    this.nativeAdapterProvider = CachedProviders.cached(new NativeAdapterListenerFactory(this.nativeSignalTokenMetricsAdapterProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    // Arguments 2 and 2 match the two individual listeners (RTB adapter and native adapter) and
    // the two collections (signal-token listeners and storage signal listeners) added below.
    SetProviderBuilder kl1 = SetProviders.builder(2, 2);
    kl1.collectionProviders.add(this.adAdapterSetProvider);
    kl1.individualProviders.add(this.rtbAdapterProvider);
    kl1.collectionProviders.add(this.adapterSetProvider2);
    kl1.individualProviders.add(this.nativeAdapterProvider);
    this.adapterSetProvider3 = kl1.build();
    this.adapterHubProvider = new AdapterHubFactory(this.adapterSetProvider3);
    // The signals controller is shared widely: signal bundle, signal string, ad request data and
    // three renderers all take it, and createAdResponse fetches it twice.
    this.signalsControllerProvider = CachedProviders.cached(new SignalsControllerFactory(BackgroundExecutorFactory.INSTANCE, this.appModule.scheduledExecutorProvider, this.adapterHubProvider));
    // Plain factory over executorModule. createAdResponse bypasses this field and calls the static
    // SessionIdFactory.sessionId directly.
    this.sessionIdProvider = new SessionIdFactory(executorModule);
    this.getAppFlyerAdapterProvider = CachedProviders.cached(new AppFlyerAdapterFactory(this.appModule.timeSourceProvider, this.clockProvider, this.sessionIdProvider));
    // The metrics sink is built on the time source and the adapter above. It reaches the app-event
    // plugin id, the session-init handler, the four Metrics*ListenerFactory lines and
    // createAdResponse's metrics load listener.
    this.metricsSinkProvider = CachedProviders.cached(new MetricsSinkFactory(this.appModule.timeSourceProvider, this.getAppFlyerAdapterProvider));
    this.appEventPluginIdProvider = new AppEventPluginIdFactory(executorModule, this.metricsSinkProvider);
    // First of the 25 collectors gathered into setOfFacadeProvider. It needs the plugin id,
    // request timing, metrics sink, app settings and session id, all of which are assigned above.
    this.sessionInitEventHandlerProvider = SessionInitEventHandlerFactory.create(this.appEventPluginIdProvider, this.appModule.requestTimingProvider, this.metricsSinkProvider, this.appSettingsProvider, this.sessionIdProvider);
    this.adStartEventHandlerProvider = new AdStartEventHandlerFactory(this.appModule.deviceSignalsProvider, this.sessionIdProvider, this.appContextProvider, this.appModule.devicePropertiesProvider);
    this.adErrorEventHandlerProvider = new AdErrorEventHandlerFactory(this.sessionIdProvider);
    // One-element set holding PermissionNameFactory.INSTANCE. It feeds the device-info handler and
    // the network-id holder. The same instance is also passed directly to
    // TimeChangeEventHandlerFactory.
    SetProviderBuilder kl3 = SetProviders.builder(1, 0);
    kl3.individualProviders.add(PermissionNameFactory.INSTANCE);
    this.getPermissionsSetProvider = kl3.build();
    this.deviceInfoEventHandlerProvider = new DeviceInfoEventHandlerFactory(BackgroundExecutorFactory.INSTANCE, this.appContextProvider, this.getPermissionsSetProvider);
    // A separate Context provider layered over appContextProvider and executorModule. Permissions,
    // package data, time-change handling, signal strings, renderers and createAdResponse all use
    // this one.
    this.contextProvider = CachedProviders.cached(new ContextFactory(executorModule, this.appContextProvider));
    this.permissionsEventHandlerProvider = new PermissionsEventHandlerFactory(this.contextProvider, BackgroundExecutorFactory.INSTANCE);
    this.networkIdHolderProvider = new NetworkIdHolderFactory(this.getPermissionsSetProvider);
    this.bundleProvider = new BundleFactory(executorModule);
    this.hashingEventHandlerProvider = new HashingEventHandlerFactory(BackgroundExecutorFactory.INSTANCE, this.bundleProvider);
    this.hasPermissionEventHandlerProvider = new HasPermissionEventHandlerFactory(this.appContextProvider, BackgroundExecutorFactory.INSTANCE);
    this.applicationInfoProvider = new ApplicationInfoFactory(this.contextProvider);
    // Package info needs both the context and the application info from the previous line. Both
    // providers later flow into the app-config handler and into ad request data.
    this.packageInfoProvider = CachedProviders.cached(new PackageInfoFactory(this.contextProvider, this.applicationInfoProvider));
    this.appConfigFlagEventHandlerProvider = new AppConfigFlagEventHandlerFactory(this.applicationInfoProvider, this.packageInfoProvider);
    // Uses appModule's app context provider and the package name provider, not the
    // appContextProvider field.
    this.deviceInfoBuilderOptInHandlerProvider = new DeviceInfoBuilderOptInHandlerFactory(this.appModule.appContextProvider, this.packageNameProvider);
    this.consentStateEventHandlerProvider = new ConsentStateEventHandlerFactory(this.consentStateProvider);
    this.uuidEventHandlerProvider = new UuidEventHandlerFactory(BackgroundExecutorFactory.INSTANCE, this.sessionIdProvider);
    this.isInternalBuildEventHandlerProvider = new IsInternalBuildEventHandlerFactory(BackgroundExecutorFactory.INSTANCE, this.appContextProvider);
    this.pingServiceProvider = new PingServiceFactory(schedulerModule, this.getAdRequestInfoProvider);
    // Combines the ping service, app context and background executor into a pending string. Its
    // only consumer is the device-features handler. The ping service is reused by the asset
    // copier.
    this.iterableSetProvider = CachedProviders.cached(new IterableSetFactory(this.pingServiceProvider, this.appContextProvider, BackgroundExecutorFactory.INSTANCE));
    this.deviceFeaturesEventHandlerProvider = new DeviceFeaturesEventHandlerFactory(this.iterableSetProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    this.deviceDataEventHandlerProvider = new DeviceDataEventHandlerFactory(BackgroundExecutorFactory.INSTANCE, this.appContextProvider, this.appModule.versionInfoProvider);
    this.rateRequestEventHandlerProvider = new RateRequestEventHandlerFactory(BackgroundExecutorFactory.INSTANCE, this.appContextProvider);
    this.preferredInstallerEventHandlerProvider = new PreferredInstallerEventHandlerFactory(BackgroundExecutorFactory.INSTANCE);
    this.networkInfoEventHandlerProvider = new NetworkInfoEventHandlerFactory(this.appModule.networkInfoProvider, BackgroundExecutorFactory.INSTANCE, this.appContextProvider);
    this.usageTimeEventHandlerProvider = new UsageTimeEventHandlerFactory(BackgroundExecutorFactory.INSTANCE);
    this.permissionConfigChangeEventHandlerProvider = new PermissionConfigChangeEventHandlerFactory(BackgroundExecutorFactory.INSTANCE, this.appModule.sdkSettingsProvider);
    this.versionEventHandlerProvider = new VersionEventHandlerFactory((Provider) BackgroundExecutorFactory.INSTANCE, this.appModule.devicePropertiesProvider);
    // Renderer settings come from appModule's renderer config. They feed the time-change handler
    // and ProductTokenFactory.
    this.rendererSettingsProvider = CachedProviders.cached(new RendererSettingsFactory(this.appModule.rendererConfigProvider));
    // Takes seven inputs, including the renderer settings assigned on the previous line.
    this.timeChangeEventHandlerProvider = TimeChangeEventHandlerFactory.create(BackgroundExecutorFactory.INSTANCE, this.appModule.scheduledExecutorProvider, PermissionNameFactory.INSTANCE, this.appModule.appStateProvider, this.contextProvider, this.sessionIdProvider, this.rendererSettingsProvider);
    this.isAnrDialogShownEventHandlerProvider = new IsAnrDialogShownEventHandlerFactory(this.appContextProvider, this.appModule.scheduledExecutorProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    // Arguments 25 and 0 match the twenty-five individual collectors added below and no
    // collections.
    SetProviderBuilder kl4 = SetProviders.builder(25, 0);
    kl4.individualProviders.add(this.sessionInitEventHandlerProvider);
    kl4.individualProviders.add(this.adStartEventHandlerProvider);
    kl4.individualProviders.add(this.adErrorEventHandlerProvider);
    kl4.individualProviders.add(this.deviceInfoEventHandlerProvider);
    kl4.individualProviders.add(this.permissionsEventHandlerProvider);
    kl4.individualProviders.add(this.networkIdHolderProvider);
    kl4.individualProviders.add(this.hashingEventHandlerProvider);
    kl4.individualProviders.add(this.hasPermissionEventHandlerProvider);
    kl4.individualProviders.add(this.appConfigFlagEventHandlerProvider);
    kl4.individualProviders.add(this.deviceInfoBuilderOptInHandlerProvider);
    kl4.individualProviders.add(this.consentStateEventHandlerProvider);
    kl4.individualProviders.add(this.uuidEventHandlerProvider);
    kl4.individualProviders.add(this.isInternalBuildEventHandlerProvider);
    kl4.individualProviders.add(this.deviceFeaturesEventHandlerProvider);
    kl4.individualProviders.add(this.deviceDataEventHandlerProvider);
    // This entry, and the app signals entry two lines down, come straight from appModule rather
    // than from a factory built in this constructor.
    kl4.individualProviders.add(this.appModule.deviceSignalsProvider);
    kl4.individualProviders.add(this.rateRequestEventHandlerProvider);
    kl4.individualProviders.add(this.appModule.appSignalsProvider);
    kl4.individualProviders.add(this.preferredInstallerEventHandlerProvider);
    kl4.individualProviders.add(this.networkInfoEventHandlerProvider);
    kl4.individualProviders.add(this.usageTimeEventHandlerProvider);
    kl4.individualProviders.add(this.permissionConfigChangeEventHandlerProvider);
    kl4.individualProviders.add(this.versionEventHandlerProvider);
    kl4.individualProviders.add(this.timeChangeEventHandlerProvider);
    kl4.individualProviders.add(this.isAnrDialogShownEventHandlerProvider);
    this.setOfFacadeProvider = kl4.build();
    // Raw casts let the background executor and the 25-collector set fit the facade factory's
    // generic parameters.
    this.signalsListenerFacadeProvider = new SignalsListenerFacadeFactory<>((Provider) BackgroundExecutorFactory.INSTANCE, (Provider) this.setOfFacadeProvider);
    // Joins the signals controller with the listener facade. The resulting pending bundle is used
    // by the AdMob event tracker and by ad request data.
    this.signalBundleProvider = CachedProviders.cached(new SignalBundleFactory(this.signalsControllerProvider, this.signalsListenerFacadeProvider));
    this.navDestViewFactoryProvider = new NavDestViewFactoryCreator(this.appContextProvider);
    this.distributedTracerProvider = new DistributedTracerFactory(this.navDestViewFactoryProvider, this.appModule.backgroundExecutorProvider);
    // The event tracker builds on the signal bundle, the media-observer adapter and the
    // distributed tracer. The wrapper built next from it feeds both an impression listener and a
    // lifecycle listener.
    this.adMobViewAdapterEventTrackerProvider = new AdMobViewAdapterEventTrackerFactory(this.appContextProvider, this.signalBundleProvider, this.mediaObserverAwareAdapterProvider, this.distributedTracerProvider);
    this.adMobAdapterWrapperProvider = CachedProviders.cached(new AdMobAdapterWrapperFactory(this.adMobViewAdapterEventTrackerProvider));
    this.adAdapterProvider = CachedProviders.cached(new AdAdapterListenerFactory(this.adMobAdapterWrapperProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    // Arguments 4 and 2 match the four individual impression listeners and the two collections
    // added below.
    SetProviderBuilder kl5 = SetProviders.builder(4, 2);
    kl5.individualProviders.add(this.networkRequestListener);
    kl5.individualProviders.add(this.bannerAdMetricsListenerProvider);
    kl5.individualProviders.add(this.rtbResponseListener);
    kl5.collectionProviders.add(this.listenersSetProvider);
    kl5.collectionProviders.add(this.adMetricsSetProvider);
    kl5.individualProviders.add(this.adAdapterProvider);
    this.adAdapterSetProvider2 = kl5.build();
    // Built from consentModule and the merged impression listener set. createAdResponse fetches it
    // for the render flow.
    this.signalSignalTokenMetricsReporterProvider = CachedProviders.cached(new SignalTokenMetricsReporterFactory(consentModule, this.adAdapterSetProvider2));
    this.networkSignalTokenMetricsListenerProvider = CachedProviders.cached(new NetworkSignalTokenMetricsListenerFactory(this.requestTaskFactoryProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    this.settingsStoreProvider = new SettingsStoreFactory(schedulerModule, this.getAdRequestInfoProvider);
    // Takes the SettingsStore provider, so settingsStoreProvider must be assigned before this
    // line.
    this.signalTimestampProvider = CachedProviders.cached(SignalTimestampFactory.create(this.appContextProvider, this.sessionIdProvider, this.appModule.versionInfoProvider, this.settingsStoreProvider, this.appModule.timestampSourceProvider));
    // This timestamp load listener, along with those at 457, 463 and 465, is one of the four
    // provider-backed entries in createAdResponse's six-listener list.
    this.mediaSerializerTestSignalTokenMetricsDecoratorProvider = CachedProviders.cached(new TimestampLoadListenerFactory(settingsModule, this.signalTimestampProvider));
    this.fiatSignalTokenLoaderProvider = CachedProviders.cached(new RtbResponseLoadListenerFactory(this.rtbResponseFactoryProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    this.cookieGeneratorProvider = new CookieGeneratorFactory(this.appContextProvider, this.appModule.networkInfoProvider);
    this.signalTokenDiagnosticsHelperProvider = CachedProviders.cached(new SignalTokenDiagnosticsHelperFactory(this.cookieGeneratorProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    // Not wrapped in CachedProviders.cached. createAdResponse instead passes it through
    // CachedProviders.lazy into the RequestBuilder.
    this.getTestAdRequestBuilderProvider = TestAdRequestBuilderFactory.create(this.appModule.appContextProvider, this.appModule.executorProvider, DefaultConfigFactory.INSTANCE, this.appModule.adRequestConfigProvider, this.appModule.adRequestOptionsProvider);
    this.signalStringProvider = CachedProviders.cached(new SignalStringFactory(this.signalsControllerProvider, this.contextProvider));
    // Ad request data merges ten providers: signals, bundle, package and SDK versions, request
    // time, signal string, settings store and version string. Every one of them is assigned above.
    this.adRequestDataProvider = CachedProviders.cached(AdRequestDataFactory.create(this.signalsControllerProvider, this.signalBundleProvider, this.appModule.versionInfoProvider, this.applicationInfoProvider, this.sdkVersionProvider, RequestTimeFactory.INSTANCE, this.packageInfoProvider, this.signalStringProvider, this.settingsStoreProvider, this.versionStringProvider));
    // Built on the settings store. createAdResponse registers it as the handler for
    // "contentUrlOptedOutSetting".
    this.storeGlobalSettingOnDevicePreSdpConsentProvider = CachedProviders.cached(new ContentUrlOptedOutSettingFactory(this.settingsStoreProvider));
    // The path prefix, built from consentModule and the time source, is used here by the renderer
    // control factory and again in the render flow.
    this.pathPrefixProvider = CachedProviders.cached(new PathPrefixFactory(consentModule, this.appModule.timeSourceProvider));
    this.eventCounterProvider = new EventCounterFactory(executorModule);
    // Takes nine inputs. getRendererControlFactoryProvider exposes the resulting provider.
    this.rendererControlFactoryProvider = CachedProviders.cached(RendererControlFactoryCreator.create((Provider) BackgroundExecutorFactory.INSTANCE, this.appModule.gatewayProvider, this.pathPrefixProvider, this.appModule.versionInfoProvider, this.appEventPluginIdProvider, this.appModule.requestTimingProvider, this.contextProvider, this.eventCounterProvider, this.appModule.timeSourceProvider));
    // Hands this still-constructing component to five factories: device info gatherer, media
    // player chooser, banner adapter, app query params and custom tabs adapter.
    this.componentProvider = InstanceProviders.of(this);
    this.deviceInfoGathererProvider = new DeviceInfoGathererFactory(this.contextProvider, this.componentProvider);
    this.productTokenProvider = new ProductTokenFactory(this.rendererSettingsProvider);
    // First of the six renderer providers collected into the renderer map below.
    this.interstitialAdRendererProvider = new InterstitialAdRendererFactory(this.signalsControllerProvider, this.appModule.lightExecutorProvider, this.deviceInfoGathererProvider, this.productTokenProvider);
    this.androidOsMediaPlayerChooserProvider = new MediaPlayerChooserFactory(this.contextProvider, this.appModule.versionInfoProvider, this.componentProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    this.creativeV2WebViewWrapperProvider = new ThirdPartyRendererFactory<>(this.signalsControllerProvider, this.appModule.lightExecutorProvider, this.appModule.mediationConfigProvider, this.androidOsMediaPlayerChooserProvider);
    this.googleSignalDecoratorProvider = new GoogleSignalDecoratorFactory(this.appModule.signalDecoratorProvider);
    this.assetCopierProvider = CachedProviders.cached(AssetCopierFactory.create(AssetPathFactory.INSTANCE, this.contextProvider, this.sessionIdProvider, this.pingServiceProvider, this.appModule.versionInfoProvider, this.appModule.assetStoreProvider, this.cipherFactoryProvider, this.googleSignalDecoratorProvider, AssetTimeoutFactory.INSTANCE));
    this.bannerAdapterProvider = new BannerAdapterFactory(this.contextProvider, this.appModule.versionInfoProvider, this.sessionIdProvider, this.appModule.executorProvider, this.componentProvider, this.assetCopierProvider);
    // The event parser comes from rendererModule and is used only by the custom JSON-RPC renderer.
    this.eventParserProvider = EventParserFactory.create(rendererModule);
    this.buildAppQueryParamsProvider = new BuildAppQueryParamsFactory(this.contextProvider, this.componentProvider);
    this.jsonRpc2ResponseHandlerProvider = new JsonRpc2ResponseHandlerFactory<>(this.signalsControllerProvider, this.appModule.lightExecutorProvider, this.eventParserProvider, this.buildAppQueryParamsProvider);
    this.customTabsAdapterProvider = new CustomTabsAdapterFactory(this.contextProvider, this.appModule.executorProvider, this.componentProvider, this.appModule.sdkSettingsProvider);
    this.executorFactoryProvider = new ExecutorFactoryCreator(executorModule);
    this.rendererModuleProvider = RendererModuleInstanceFactory.create(rendererModule);
    this.consentModuleProvider = new ConsentModuleInstanceFactory(consentModule);
    // Executor factory, renderer module and consent module are each wrapped as providers on the
    // three lines above, so the recursive renderer can take them as inputs.
    this.recursiveAdRendererProvider = new RecursiveAdRendererFactory(this.appModule.clientInfoProvider, this.executorFactoryProvider, this.rendererModuleProvider, this.consentModuleProvider);
    // Renderers keyed by the renderer name used in ad responses.
    MapProviderBuilder fl1 = MapProviders.builder(6);
    // Each checkAndPut call receives the key, the label "key", the provider, the label "provider",
    // the target map, and then the same key and provider again. The RecursiveRenderer entry below
    // is added with the same two null checks and a direct put. Capacity 6 matches five checkAndPut
    // calls plus that one entry.
    MapEntryHelper.checkAndPut("RtbRendererInterstitial", "key", this.interstitialAdRendererProvider, "provider", fl1.map, "RtbRendererInterstitial", this.interstitialAdRendererProvider);
    MapEntryHelper.checkAndPut("ThirdPartyRenderer", "key", this.creativeV2WebViewWrapperProvider, "provider", fl1.map, "ThirdPartyRenderer", this.creativeV2WebViewWrapperProvider);
    MapEntryHelper.checkAndPut("FirstPartyRenderer", "key", this.bannerAdapterProvider, "provider", fl1.map, "FirstPartyRenderer", this.bannerAdapterProvider);
    MapEntryHelper.checkAndPut("CustomRenderer", "key", this.jsonRpc2ResponseHandlerProvider, "provider", fl1.map, "CustomRenderer", this.jsonRpc2ResponseHandlerProvider);
    MapEntryHelper.checkAndPut("CustomTabsRenderer", "key", this.customTabsAdapterProvider, "provider", fl1.map, "CustomTabsRenderer", this.customTabsAdapterProvider);
    AdHelpers.checkNotNull((Object) "RecursiveRenderer", "key");
    AdHelpers.checkNotNull(this.recursiveAdRendererProvider, "provider");
    fl1.map.put("RecursiveRenderer", this.recursiveAdRendererProvider);
    this.mapOfStringAndProvider = fl1.build();
    // The registry wraps the six-entry renderer map. createAdResponse passes the registry into the
    // render flow.
    this.adRendererRegistryProvider = CachedProviders.cached(new AdRendererRegistryFactory<>(this.mapOfStringAndProvider));
    this.propertiesDecoratorProvider = CachedProviders.cached(new PropertiesDecoratorFactory(this.requestTaskFactoryProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    // One-element set holding the properties decorator. The object listener hub built from it is
    // the hub passed to createAdLoader.
    SetProviderBuilder kl6 = SetProviders.builder(1, 0);
    kl6.individualProviders.add(this.propertiesDecoratorProvider);
    this.listenersSetProvider2 = kl6.build();
    this.objectListenerHubProvider = CachedProviders.cached(new ObjectListenerHubFactory(this.listenersSetProvider2));
    this.listenersSetProvider3 = new StorageClickListenersFactory(signalModule, this.adStorageProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    this.listenersSetProvider4 = new ConsentClickListenersFactory(consentModule);
    // Open listener built from contextModule and the metrics sink. The close, perf and lifecycle
    // listeners below follow the same pattern.
    this.userQuarantineLoggerProvider = new MetricsOpenListenerFactory(contextModule, this.metricsSinkProvider);
    this.listenersSetProvider5 = new StorageOpenListenersFactory(signalModule, this.adStorageProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    this.listenersSetProvider6 = new ConsentOpenListenersFactory(consentModule);
    // BuildTypeFactory.create takes no arguments. Its cached result drives
    // AppMetricsListenerFactory.
    this.getBuildTypeProvider = CachedProviders.cached(BuildTypeFactory.create());
    this.appMetricsListenerProvider = new AppMetricsListenerFactory(this.getBuildTypeProvider);
    this.userQuarantineLoggerProvider2 = new MetricsCloseListenerFactory(contextModule, this.metricsSinkProvider);
    this.appStartupStateLoggerProvider = CachedProviders.cached(new RequestTaskCloseListenerFactory(this.requestTaskFactoryProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    this.listenersSetProvider7 = new StorageCloseListenersFactory(signalModule, this.adStorageProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    this.listenersSetProvider8 = new ConsentCloseListenersFactory(consentModule);
    this.adPerfReportApiAdapterProvider = new MetricsPerfListenerFactory(contextModule, this.metricsSinkProvider);
    this.adPerfReportInterstitialAdapterProvider = CachedProviders.cached(new RequestTaskPerfListenerFactory(this.requestTaskFactoryProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    this.listenersSetProvider9 = new StoragePerfListenersFactory(signalModule, this.adStorageProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    this.listenersSetProvider10 = new ConsentPerfListenersFactory(consentModule);
    this.listenersSetProvider11 = new ConsentVideoListenersFactory(consentModule);
    this.interstitialAdLoadListenerProvider = CachedProviders.cached(new MetricsLifecycleListenerFactory(contextModule, this.metricsSinkProvider));
    this.adGatewayAppOpenAdEventListenerProvider = CachedProviders.cached(new RequestTaskLifecycleListenerFactory(this.requestTaskFactoryProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    this.initializationManagerProvider = CachedProviders.cached(new RtbResponseLifecycleListenerFactory(this.rtbResponseFactoryProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    this.listenersSetProvider12 = new StorageLifecycleListenersFactory(signalModule, this.adStorageProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    this.listenersSetProvider13 = new ConsentLifecycleListenersFactory(consentModule);
    this.listenersSetProvider14 = new ConsentExtraLifecycleListenersFactory(consentModule);
    this.adGatewayRewardedAdEventListenerProvider = CachedProviders.cached(new AdMobLifecycleListenerFactory(this.adMobAdapterWrapperProvider, (Provider) BackgroundExecutorFactory.INSTANCE));
    this.listenersSetProvider15 = new StorageAppEventListenersFactory(signalModule, this.adStorageProvider, (Provider) BackgroundExecutorFactory.INSTANCE);
    this.listenersSetProvider16 = new ConsentAppEventListenersFactory(consentModule);
    // Arguments 0 and 2 match the two app-event collections, from storage and from consent, that
    // are merged for the hub.
    SetProviderBuilder kl7 = SetProviders.builder(0, 2);
    kl7.collectionProviders.add(this.listenersSetProvider15);
    kl7.collectionProviders.add(this.listenersSetProvider16);
    this.listenersSetProvider17 = kl7.build();
    this.appEventListenerHubProvider = CachedProviders.cached(new AppEventListenerHubFactory(this.listenersSetProvider17));
    this.listenersSetProvider18 = new ConsentOverlayListenersFactory(consentModule);
    this.listenersSetProvider19 = new ConsentVideoLifecycleListenersFactory(consentModule);
    this.listenersSetProvider20 = new ConsentAdMetadataListenersFactory(consentModule);
    // Arguments 0 and 1 match the single consent ad-metadata collection wrapped for
    // AdMetadataListenerHub.
    SetProviderBuilder kl8 = SetProviders.builder(0, 1);
    kl8.collectionProviders.add(this.listenersSetProvider20);
    this.listenersSetProvider21 = kl8.build();
    this.adMetadataListenerHubProvider = CachedProviders.cached(new AdMetadataListenerHubFactory(this.listenersSetProvider21));
    this.listenersSetProvider22 = new ConsentRewardListenersFactory(consentModule);
    this.listenersSetProvider23 = new ConsentLeaveListenersFactory(consentModule);
  }

  /**
   * Returns the raw field with no null check, so a null component argument throws
   * NullPointerException on the field read.
   */
  public static Provider getRendererControlFactoryProvider(AdServiceComponent component) {
    return component.rendererControlFactoryProvider;
  }

  /**
   * Hands out the uncached session-id factory provider, not a session id.
   */
  public static Provider getSessionIdProvider(AdServiceComponent component) {
    return component.sessionIdProvider;
  }

  /**
   * Calls get on many providers on every invocation, then builds a new listener list, request
   * loader, parser, handler map and render flow before returning one AdLoader.
   */
  @Override
  public final AdLoader<RenderedAd> createAdResponse() {
    // Capacity 6 matches the six listeners added. Four come from cached providers; the metrics and
    // storage listeners are built inline by AdHelpers.
    ListenerListBuilder loadListenersBuilder = ListenerList.builder(6);
    loadListenersBuilder.add(AdHelpers.metricsLoadListener(this.metricsSinkProvider.get()));
    loadListenersBuilder.add(this.networkSignalTokenMetricsListenerProvider.get());
    loadListenersBuilder.add(this.mediaSerializerTestSignalTokenMetricsDecoratorProvider.get());
    loadListenersBuilder.add(this.fiatSignalTokenLoaderProvider.get());
    // The storage listener pairs the shared ad storage with an executor fetched from the static
    // BackgroundExecutorFactory at this moment.
    loadListenersBuilder.add(AdHelpers.storageLoadListener(this.adStorageProvider.get(), BackgroundExecutorFactory.executor()));
    loadListenersBuilder.add(this.signalTokenDiagnosticsHelperProvider.get());
    ListenerList loadListeners = loadListenersBuilder.build();
    // The hub wraps the six listeners in the order they were added. It is the first argument of
    // the request loader.
    LoadListenerHub loadListenerHub = new LoadListenerHub(loadListeners);
    // One of three separate static sessionId calls in this method; the parser and the ad loader
    // each get their own.
    SessionId sessionId = SessionIdFactory.sessionId(this.executorModule);
    ListeningExecutor uiExecutor = UiExecutorFactory.executor();
    ListeningExecutor backgroundExecutor = BackgroundExecutorFactory.executor();
    ContextInfo contextInfo = AdHelpers.contextInfo(this.contextProvider.get());
    // Passes a LazyValue around the test request builder provider, rather than an instance fetched
    // now.
    LazyValue testAdRequestBuilder = CachedProviders.lazy(this.getTestAdRequestBuilderProvider);
    // The request loader combines the listener hub, a session id, the request builder, the
    // background and scheduled executors, and the shared media-observer adapter.
    RequestLoader requestLoader = AdHelpers.createRequestLoader(loadListenerHub, sessionId, new RequestBuilder(uiExecutor, backgroundExecutor, contextInfo, testAdRequestBuilder), BackgroundExecutorFactory.executor(), this.appModule.scheduledExecutorProvider.get(), this.mediaObserverAwareAdapterProvider.get());
    // The parser's context comes from AppContextFactory.appContext on freshly fetched request
    // info, not from the appContextProvider field.
    Context context = AppContextFactory.appContext(this.getAdRequestInfoProvider.get());
    VersionInfo versionInfo = VersionInfoFactory.versionInfo(this.appModule.versionModule);
    SessionId parserSessionId = SessionIdFactory.sessionId(this.executorModule);
    ListeningExecutor parserExecutor = BackgroundExecutorFactory.executor();
    ResponseParser responseParser = new ResponseParser(context, versionInfo, parserSessionId, parserExecutor);
    SessionId loaderSessionId = SessionIdFactory.sessionId(this.executorModule);
    SignalsController signalsController = this.signalsControllerProvider.get();
    CookieSettingHandler cookieHandler = new CookieSettingHandler(this.contextProvider.get());
    RenderInBrowserSettingHandler renderInBrowserHandler = new RenderInBrowserSettingHandler(this.appModule.sdkSettingsProvider.get());
    // The store handler and the vertical-settings handler each get their own
    // SettingsStoreFactory.settingsStore call on a fresh request-info get.
    StoreSettingHandler storeHandler = new StoreSettingHandler(SettingsStoreFactory.settingsStore(this.getAdRequestInfoProvider.get()));
    SettingHandler contentUrlHandler = this.storeGlobalSettingOnDevicePreSdpConsentProvider.get();
    SettingsStore verticalSettingsStore = SettingsStoreFactory.settingsStore(this.getAdRequestInfoProvider.get());
    // Five setting names are paired with their handlers. The dispatcher built from this map goes
    // to createAdLoader.
    HandlerMap settingHandlers = HandlerMap.of("setCookie", cookieHandler, "setRenderInBrowser", renderInBrowserHandler, "storeSetting", storeHandler, "contentUrlOptedOutSetting", contentUrlHandler,
        "contentVerticalOptedOutSetting", new ContentVerticalOptedOutSettingHandler(verticalSettingsStore));
    // The render flow takes fresh get() results, including a second
    // signalsControllerProvider.get(). The last argument is always null here.
    // Passed as a provider, so ad request data is resolved by the loader and not here.
    return AdHelpers.createAdLoader(requestLoader, responseParser, this.adRequestDataProvider, loaderSessionId, signalsController, new SettingHandlerDispatcher(settingHandlers),
        AdHelpers.createRenderFlow(this.signalsControllerProvider.get(), this.pathPrefixProvider.get(), this.signalSignalTokenMetricsReporterProvider.get(), this.rendererControlFactoryProvider.get(), this.adRendererRegistryProvider.get(), BackgroundExecutorFactory.executor(), this.appModule.scheduledExecutorProvider.get()), this.objectListenerHubProvider.get(), this.loaderOptions);
  }

  /**
   * Creates a new AdSessionComponent per call, bound to this component, the request and the render
   * context.
   */
  @Override
  public final AdSession createSession(AdRequestContext request, AdRenderContext renderContext) {
    // Request is checked first, so when both arguments are null the exception comes from this
    // check.
    if (request == null) {
      throw new NullPointerException();
    }
    if (renderContext == null) {
      throw new NullPointerException();
    }
    // The fourth constructor argument is always null from this method.
    return new AdSessionComponent(this, request, renderContext, null);
  }

  /**
   * Returns the hub provider built over the merged storage and consent app-event listener sets. A
   * null component throws NullPointerException on the field read.
   */
  public static Provider getAppEventListenerHubProvider(AdServiceComponent component) {
    return component.appEventListenerHubProvider;
  }
}
