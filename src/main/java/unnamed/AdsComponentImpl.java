/*
 * Builds the object graph that ad loading and rendering draw from. The constructor turns nine
 * module arguments and the parent component's fields into provider objects held in public fields,
 * in an order where each input is assigned before the provider that consumes it. Groups of
 * providers are merged by il2 set builders and dl2 map builders and passed on into the mediation,
 * dispatch, tag-loading and reward providers. The no-argument a() resolves a selection of them to
 * assemble an l11<v01>, and b() resolves the tag loader. The three-argument a overloads reject
 * null modules and wrap this component in lv0 or kv0, and static getters expose single provider
 * fields.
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

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Component that wires the providers used to load and render ads.
public final class AdsComponentImpl extends r91 {
   /**
    * Holds appModule, which is read for shared inputs (its y, g, i, j, e, c and other fields)
    * throughout the constructor and in a(). It is assigned before the provider lines because they
    * dereference it, so a null appModule fails with a NullPointerException at the first such line.
    */
   public final hv0 parentComponent;
   public final n11 signalsHolder;
   public final hi1 clock;
   /**
    * Holds executorModule; a() derives device info from it through v21.a, while the constructor
    * builds deviceInfoProvider from the same module with new v21.
    */
   public final o21 appContext;
   public final b32 timeSource;
   /**
    * Set to null in the constructor and final, so it is null for every instance; a() passes it as
    * the last argument when building its result.
    */
   public final c22 nullSlot;
   /**
    * Holds the delegate argument, from which the constructor also derives logProvider and
    * executionDelegateProvider.
    */
   public final o91 executionDelegate;
   public ll2<String> sessionIdProvider;
   public ll2<y22> cacheProvider;
   public ll2<qk0> settingsProvider;
   public ll2<i22> deviceInfoProvider;
   public ll2<jk0> configProvider;
   public ll2<u11> networkProvider;
   public ll2<Context> contextProvider;
   public ll2<String> packageNameProvider;
   public ll2<String> userAgentProvider;
   public ll2<ux2> httpClientProvider;
   public ll2<r02> consentProvider;
   public ll2<zg1> adRequestProvider;
   public ll2<e71<n51>> rendererProvider;
   public ll2<yk0> loaderProvider;
   public ll2<h21> adLoaderProvider;
   public ll2<e71<n51>> pipelineProvider;
   public ll2<vh1> tokenProvider;
   public ll2<mh1> tokenSourceProvider;
   public ll2<e71<n51>> eventProvider;
   public ll2<ri1> listenerProvider;
   public ll2 bidderSourceProvider;
   public ll2<e71<n51>> bidderProvider;
   public ll2<Context> applicationContextProvider;
   public ll2<vk1> identityProvider;
   public ll2<yl1> locationProvider;
   public ll2<kh1> signalsProvider;
   public ll2<kh1> rendererProviderB;
   /**
    * Keyed by f42 constants and built with exactly two entries, SIGNALS and RENDERER.
    */
   public ll2<Map<f42, kh1>> rendererMapProvider;
   public ll2<hh1> rendererFactoryProvider;
   public ll2<Set<e71<o42>>> bundleProvider;
   public ll2 viewabilitySetProvider;
   public ll2<xh1> viewabilityProvider;
   public ll2<e71<o42>> eventListenerProvider;
   public ll2<Set<e71<o42>>> setProviderN;
   public ll2<am1> adapterProvider;
   public ll2<e71<o42>> adapterListenerProvider;
   public ll2<Set<e71<o42>>> setProviderQ;
   public ll2 setProviderR;
   public ll2<i42> executorProvider;
   public ll2<ApplicationInfo> appInfoProvider;
   public ll2<PackageInfo> packageInfoProvider;
   public ll2<rw1> packageManagerProvider;
   public ll2<String> keyValueProvider;
   public ll2<u22> storageProvider;
   public ll2<yu1> headerProvider;
   public ll2<ku1> cookieProvider;
   public ll2<au1> webViewProvider;
   public ll2<eb1> logProvider;
   public ll2<Set<String>> stringSetProvider;
   public ll2<Set<String>> stringSetProviderB;
   public ll2<ww1> consentStoreProvider;
   public ll2<aw1> privacyProvider;
   public ll2 cacheStoreProvider;
   public ll2<Bundle> bundleStoreProvider;
   public ll2<ex1> eventBusProvider;
   public ll2<uv1> analyticsProvider;
   public ll2<dx1> sessionProvider;
   public ll2<jx1> urlProvider;
   public ll2<cy1> timerProvider;
   public ll2<pu1> schedulerProvider;
   public ll2<hv1> bannerProvider;
   public ll2<q92> rendererSettingsProvider;
   public ll2<i82<String>> urlListProvider;
   public ll2<cu1> adMetadataProvider;
   public ll2<xx1> deviceIdProvider;
   public ll2<ry1> templateProvider;
   public ll2<iw1> screenProvider;
   public ll2<tx1> sizeProvider;
   public ll2<ew1> orientationProvider;
   public ll2<nw1> networkStateProvider;
   public ll2<uu1> dnsProvider;
   public ll2<yr1> telemetryProvider;
   public ll2<ox1> fileProvider;
   public ll2<bv1> textProvider;
   /**
    * Filled by the largest set-building step, with 26 entries that include two taken straight from
    * the parent component's C and E fields.
    */
   public ll2<Set<gy1<? extends dy1<Bundle>>>> componentSetProvider;
   public ll2<fy1<Bundle>> renderBundleProvider;
   public ll2<i82<Bundle>> bundleCollectorProvider;
   public ll2<i82<String>> stringWrapperProvider;
   public ll2<i82<hg0>> lookupProvider;
   public ll2<zw0> consentFlagProvider;
   public ll2<pp1> tagListProvider;
   public ll2<e71<g31>> sessionStorageProvider;
   public ll2<e71<g31>> adRequestListProvider;
   public ll2<e71<g31>> tokenListProvider;
   public ll2<Set<e71<g31>>> listenerSetProvider;
   public ll2<Set<e71<g31>>> renderSetProvider;
   public ll2<ql1> permissionProvider;
   public ll2<sl1> permissionStateProvider;
   public ll2<cm1> consentInfoProvider;
   public ll2<wl1> consentProviderB;
   public ll2<e71<g31>> renderListProvider;
   /**
    * Merges four single-element providers with two set providers, then feeds rendererSetProvider.
    */
   public ll2<Set<e71<g31>>> mergedSetProvider;
   public ll2<d31> rendererSetProvider;
   public ll2<g22> gateProvider;
   public ll2<r42> reportProvider;
   public ll2<o91> executionDelegateProvider;
   public ll2<o21.a> executorSupplierProvider;
   public ll2<y51> renderSupplierProvider;
   public ll2<dp1> recursiveRenderer;
   public ll2<Map<String, im1<v01>>> rendererMapC;
   /**
    * Wraps this component itself; viewProvider, renderContextProvider and firstPartyProvider
    * receive it.
    */
   public ll2<r91> rendererSelf;
   public ll2<yo1> viewProvider;
   public ll2<vq1<pa1, n22, tn1>> renderProvider;
   public ll2<tq1> renderStateProvider;
   public ll2<ap1> renderContextProvider;
   public ll2<vq1<pa1, qd0, tn1>> thirdPartyProvider;
   /**
    * One of three string-keyed renderer maps (with rendererMapC and firstPartyMapProvider) passed
    * together to the mediation provider.
    */
   public ll2<Map<String, im1<pa1>>> thirdPartyMapProvider;
   public ll2<nm0> mediaProvider;
   public ll2<tc1> mediaLoaderProvider;
   public ll2<e51> mediaFactoryProvider;
   public ll2<sf1> adStorageProvider;
   public ll2<md1> trackingProvider;
   public ll2<yc1> overlayProvider;
   public ll2<jd1> overlayCloserProvider;
   public ll2<uc1> overlayViewProvider;
   public ll2<po1> firstPartyProvider;
   public ll2<Map<String, qo1<pa1>>> firstPartyMapProvider;
   public ll2<u01<ry0>> rendererChainProvider;
   /**
    * Declared as a raw ll2, so its get() yields Object; a() casts the resolved value to u01 before
    * passing it on.
    */
   public ll2 mediationProvider;
   public ll2<e71<Object>> callbackProvider;
   public ll2<Set<e71<Object>>> callbackSetProvider;
   public ll2<v51> eventDispatchProvider;
   public ll2<ze1> tagProvider;
   public ll2<m22<pe1>> tagLoaderProvider;
   public ll2<Set<e71<r31>>> rendererListenersA1;
   public ll2<Set<e71<r31>>> rendererListenersB1;
   public ll2<e71<f31>> listenerC1;
   public ll2<Set<e71<f31>>> listenersD1;
   public ll2<Set<e71<f31>>> listenersE1;
   public ll2<e71<yy2>> listenerF1;
   public ll2<e71<yy2>> listenerG1;
   public ll2<Set<e71<yy2>>> listenersH1;
   public ll2<Set<e71<yy2>>> listenersI1;
   public ll2<e71<o31>> listenerJ1;
   public ll2<e71<o31>> listenerK1;
   public ll2<Set<e71<o31>>> listenersL1;
   public ll2<Set<e71<o31>>> listenersM1;
   public ll2<Set<e71<n71>>> listenersN1;
   public ll2<e71<q41>> listenerO1;
   public ll2<e71<q41>> listenerP1;
   public ll2<e71<q41>> listenerQ1;
   public ll2<Set<e71<q41>>> listenersR1;
   public ll2<Set<e71<q41>>> listenersS1;
   public ll2<Set<e71<q41>>> listenersT1;
   public ll2<e71<q41>> listenerU1;
   public ll2<Set<e71<AppEventListener>>> appEventListeners;
   public ll2<Set<e71<AppEventListener>>> appEventListenersB;
   /**
    * Built from appEventListeners and appEventListenersB, both added as set providers.
    */
   public ll2<Set<e71<AppEventListener>>> appEventListenersC;
   public ll2<q51> appEventProvider;
   public ll2<Set<e71<zzo>>> adMetadataListeners;
   public ll2<Set<e71<VideoController.VideoLifecycleCallbacks>>> videoCallbacksProvider;
   public ll2<Set<e71<nv2>>> adViewListenersProvider;
   public ll2<Set<e71<AdMetadataListener>>> adMetadataListenersB;
   public ll2<Set<e71<AdMetadataListener>>> adMetadataListenersC;
   /**
    * Built over adMetadataListenersC, which holds only adMetadataListenersB; adMetadataListeners
    * is a separate field that is not part of that set.
    */
   public ll2<p41> rewardProvider;

   /**
    * Statement order is dependency order: each provider receives field values of providers created
    * earlier, so moving a line above one of its inputs would hand it a null field.
    * sessionStorageModule, pipelineModule and listenerModule are used only here and are not kept
    * in fields.
    */
   public AdsComponentImpl(hv0 appModule, o91 delegate, n11 contextModule, s22 sessionStorageModule, j21 pipelineModule, hi1 signalModule, y51 listenerModule, o21 executorModule, b32 schedulerModule) {
      super();
      this.parentComponent = appModule;
      this.signalsHolder = contextModule;
      this.clock = signalModule;
      this.appContext = executorModule;
      this.timeSource = schedulerModule;
      this.nullSlot = null;
      this.executionDelegate = delegate;
      // Created before cacheProvider because the cache provider's constructor takes it. Like
      // deviceInfoProvider, bundleStoreProvider, keyValueProvider, gateProvider,
      // executorSupplierProvider and applicationContextProvider, it is derived from
      // executorModule.
      this.sessionIdProvider = new s21(executorModule);
      // Root for several later providers: settingsProvider, contextProvider, loaderProvider and
      // rendererSettingsProvider are each built from schedulerModule plus this provider, and a()
      // resolves it directly three times.
      this.cacheProvider = cl2.a(new d32(schedulerModule, this.parentComponent.y, this.sessionIdProvider));
      this.settingsProvider = new e32(schedulerModule, this.cacheProvider);
      this.deviceInfoProvider = new v21(executorModule);
      this.configProvider = cl2.a(new s11(this.parentComponent.g, this.settingsProvider, this.deviceInfoProvider));
      this.networkProvider = cl2.a(new t11(this.parentComponent.g, this.configProvider));
      this.contextProvider = new c32(schedulerModule, this.cacheProvider);
      this.packageNameProvider = new xj1(this.contextProvider);
      // Wraps the static xg1.a rather than a newly built object; httpClientProvider and
      // lookupProvider both receive it.
      this.userAgentProvider = cl2.a(xg1.a);
      this.httpClientProvider = cl2.a(qg1.a(this.parentComponent.i, this.packageNameProvider, this.parentComponent.j, s91.a, this.userAgentProvider));
      // Created by el2.b from a null value; adRequestProvider and timerProvider receive this same
      // provider object.
      this.consentProvider = el2.b(null);
      this.adRequestProvider = cl2.a(new bh1(this.httpClientProvider, this.consentProvider));
      this.rendererProvider = cl2.a(new wg1(this.adRequestProvider, (ll2) l32.a));
      this.loaderProvider = new z22(schedulerModule, this.cacheProvider);
      // Must exist before pipelineProvider, which is its only consumer here.
      this.adLoaderProvider = cl2.a(g21.a(this.contextProvider, this.deviceInfoProvider, this.parentComponent.j, this.loaderProvider, this.parentComponent.s));
      this.pipelineProvider = cl2.a(new i21(pipelineModule, this.adLoaderProvider));
      this.tokenProvider = cl2.a(new uh1(this.parentComponent.q));
      this.tokenSourceProvider = cl2.a(new ph1(this.tokenProvider, this.parentComponent.q));
      this.eventProvider = cl2.a(new oh1(this.tokenSourceProvider, (ll2) l32.a));
      this.listenerProvider = cl2.a(new qi1(this.parentComponent.z, this.parentComponent.v));
      this.bidderSourceProvider = new qk1(this.contextProvider, this.parentComponent.t);
      this.bidderProvider = cl2.a(new uj1(this.bidderSourceProvider, (ll2) l32.a));
      this.applicationContextProvider = cl2.a(new r21(executorModule, this.contextProvider));
      // Not wrapped by cl2.a like its neighbours; a() passes it through cl2.b instead of resolving
      // it with get().
      this.identityProvider = gl1.a(this.parentComponent.i, this.parentComponent.c, ev0.a, this.parentComponent.G, this.parentComponent.H);
      this.locationProvider = cl2.a(xl1.a);
      this.signalsProvider = cl2.a(vg1.a);
      this.rendererProviderB = cl2.a(yg1.a);
      // Map builder sized for two, matching the SIGNALS and RENDERER entries;
      // rendererFactoryProvider then combines the finished map with httpClientProvider.
      fl2 mapBuilder = dl2.a(2);
      mapBuilder.a(f42.SIGNALS, this.signalsProvider);
      mapBuilder.a(f42.RENDERER, this.rendererProviderB);
      this.rendererMapProvider = mapBuilder.a();
      this.rendererFactoryProvider = new nh1(this.httpClientProvider, this.rendererMapProvider);
      this.bundleProvider = cl2.a(new ah1((ll2) l32.a, this.rendererFactoryProvider));
      // Builder sized (1, 0): one entry goes to the a list and none to b, matching the single add
      // below. Throughout the constructor the two il2.a arguments equal the number of adds to a
      // and to b; for example (2, 2) below receives eventListenerProvider and
      // adapterListenerProvider in a, and bundleProvider and setProviderN in b.
      kl2 setBuilder = il2.a(1, 0);
      setBuilder.a.add(sh1.a);
      this.viewabilitySetProvider = setBuilder.a();
      this.viewabilityProvider = cl2.a(new zh1(this.tokenProvider, this.viewabilitySetProvider, this.parentComponent.g));
      this.eventListenerProvider = cl2.a(new th1(this.viewabilityProvider, (ll2) l32.a));
      this.setProviderN = new oi1(signalModule, this.listenerProvider, (ll2) l32.a);
      this.adapterProvider = new zl1(this.locationProvider);
      this.adapterListenerProvider = cl2.a(new nl1(this.adapterProvider, (ll2) l32.a));
      // Items added to b here (bundleProvider, setProviderN) are declared as providers of whole
      // sets, while those added to a are declared as providers of single e71 values. Where types
      // are shown, the later builders keep the same split.
      setBuilder = il2.a(2, 2);
      setBuilder.b.add(this.bundleProvider);
      setBuilder.a.add(this.eventListenerProvider);
      setBuilder.b.add(this.setProviderN);
      setBuilder.a.add(this.adapterListenerProvider);
      // setProviderQ is consumed through q42, and that result goes into executorProvider together
      // with the parent's e field. executorProvider then feeds the bundle collector, the string
      // wrapper, the lookup, both zq1 renderers and a().
      this.setProviderQ = setBuilder.a();
      this.setProviderR = new q42(this.setProviderQ);
      this.executorProvider = cl2.a(new n42(l32.a, this.parentComponent.e, this.setProviderR));
      this.appInfoProvider = new tj1(this.applicationContextProvider);
      this.packageInfoProvider = cl2.a(new vj1(this.applicationContextProvider, this.appInfoProvider));
      this.packageManagerProvider = new uw1(l32.a, this.deviceInfoProvider, this.packageInfoProvider, this.loaderProvider);
      this.keyValueProvider = new t21(executorModule, this.networkProvider);
      this.storageProvider = cl2.a(new t22(this.contextProvider, this.settingsProvider));
      this.headerProvider = av1.a(this.keyValueProvider, this.parentComponent.n, this.networkProvider, this.storageProvider, this.deviceInfoProvider);
      this.cookieProvider = new mu1(this.parentComponent.C, this.deviceInfoProvider, this.contextProvider, this.parentComponent.x);
      this.webViewProvider = new du1(this.deviceInfoProvider);
      // logProvider feeds stringSetProvider and, at the end of the constructor, the mediation
      // provider.
      this.logProvider = p91.a(delegate);
      this.stringSetProvider = new t91(this.logProvider);
      // Builder sized (1, 1): stringSetProvider goes to b and v91.a to a. The resulting
      // stringSetProviderB is shared by consentStoreProvider and cacheStoreProvider.
      setBuilder = il2.a(1, 1);
      setBuilder.b.add(this.stringSetProvider);
      setBuilder.a.add(v91.a);
      this.stringSetProviderB = setBuilder.a();
      this.consentStoreProvider = new yw1(l32.a, this.contextProvider, this.stringSetProviderB);
      this.privacyProvider = new cw1(this.applicationContextProvider, l32.a);
      this.cacheStoreProvider = new nu1(this.stringSetProviderB);
      this.bundleStoreProvider = new u21(executorModule);
      this.eventBusProvider = new gx1(l32.a, this.bundleStoreProvider);
      this.analyticsProvider = new yv1(this.contextProvider, l32.a);
      this.sessionProvider = new cx1(this.appInfoProvider, this.packageInfoProvider);
      this.urlProvider = new mx1(this.parentComponent.i, this.sessionIdProvider);
      this.timerProvider = new ey1(this.consentProvider);
      this.schedulerProvider = new ru1(l32.a, this.deviceInfoProvider);
      this.bannerProvider = new kv1(l32.a, this.contextProvider);
      this.rendererSettingsProvider = new f32(schedulerModule, this.cacheProvider);
      this.urlListProvider = cl2.a(new sj1(this.rendererSettingsProvider, this.contextProvider, l32.a));
      this.adMetadataProvider = new hu1(this.urlListProvider, (ll2) l32.a);
      this.deviceIdProvider = new zx1(l32.a, this.contextProvider, this.parentComponent.j);
      this.templateProvider = new ty1(l32.a, this.contextProvider);
      this.screenProvider = new lw1(l32.a);
      this.sizeProvider = new vx1(this.parentComponent.t, l32.a, this.contextProvider);
      this.orientationProvider = new gw1(l32.a);
      this.networkStateProvider = new pw1(l32.a, this.parentComponent.F);
      this.dnsProvider = new vu1((ll2) l32.a, this.parentComponent.x);
      this.telemetryProvider = cl2.a(new xr1(this.parentComponent.h));
      this.fileProvider = rx1.a(l32.a, this.parentComponent.e, v91.a, this.parentComponent.l, this.applicationContextProvider, this.deviceInfoProvider, this.telemetryProvider);
      this.textProvider = new fv1(this.contextProvider, this.parentComponent.e, (ll2) l32.a);
      // Sized for 26 entries in a and none in b, and the 26 add calls below match that count. Most
      // entries are providers created just above; parentComponent.C and parentComponent.E are
      // added directly.
      setBuilder = il2.a(26, 0);
      setBuilder.a.add(this.packageManagerProvider);
      setBuilder.a.add(this.headerProvider);
      setBuilder.a.add(this.cookieProvider);
      setBuilder.a.add(this.webViewProvider);
      setBuilder.a.add(this.consentStoreProvider);
      setBuilder.a.add(this.privacyProvider);
      setBuilder.a.add(this.cacheStoreProvider);
      setBuilder.a.add(this.eventBusProvider);
      setBuilder.a.add(this.analyticsProvider);
      setBuilder.a.add(this.sessionProvider);
      setBuilder.a.add(this.urlProvider);
      setBuilder.a.add(this.timerProvider);
      setBuilder.a.add(this.schedulerProvider);
      setBuilder.a.add(this.bannerProvider);
      setBuilder.a.add(this.adMetadataProvider);
      setBuilder.a.add(this.deviceIdProvider);
      setBuilder.a.add(this.parentComponent.C);
      setBuilder.a.add(this.templateProvider);
      setBuilder.a.add(this.parentComponent.E);
      setBuilder.a.add(this.screenProvider);
      setBuilder.a.add(this.sizeProvider);
      setBuilder.a.add(this.orientationProvider);
      setBuilder.a.add(this.networkStateProvider);
      setBuilder.a.add(this.dnsProvider);
      setBuilder.a.add(this.fileProvider);
      setBuilder.a.add(this.textProvider);
      // renderBundleProvider wraps this set with l32.a, and bundleCollectorProvider combines it
      // with executorProvider; consentInfoProvider and lookupProvider both consume that collector.
      this.componentSetProvider = setBuilder.a();
      this.renderBundleProvider = new ky1<>((ll2) l32.a, this.componentSetProvider);
      this.bundleCollectorProvider = cl2.a(new pj1(this.executorProvider, this.renderBundleProvider));
      this.stringWrapperProvider = cl2.a(new rj1(this.executorProvider, this.applicationContextProvider));
      // Takes ten inputs, including the static wj1.a; it is the only provider that a() passes on
      // without resolving it.
      this.lookupProvider = cl2.a(qj1.a(this.executorProvider, this.bundleCollectorProvider, this.parentComponent.j, this.appInfoProvider, this.packageNameProvider, wj1.a, this.packageInfoProvider, this.stringWrapperProvider, this.loaderProvider, this.userAgentProvider));
      this.consentFlagProvider = cl2.a(new yw0(this.loaderProvider));
      this.tagListProvider = cl2.a(new s61(listenerModule, this.parentComponent.g));
      this.sessionStorageProvider = new r22(sessionStorageModule, this.storageProvider);
      this.adRequestListProvider = cl2.a(new sg1(this.adRequestProvider, (ll2) l32.a));
      this.tokenListProvider = cl2.a(new rh1(this.tokenSourceProvider, (ll2) l32.a));
      this.listenerSetProvider = new ji1(signalModule, this.listenerProvider, (ll2) l32.a);
      this.renderSetProvider = new i61(listenerModule);
      this.permissionProvider = new pl1(this.contextProvider);
      this.permissionStateProvider = new tl1(this.permissionProvider, this.parentComponent.f);
      this.consentInfoProvider = new dm1(this.contextProvider, this.bundleCollectorProvider, this.locationProvider, this.permissionStateProvider);
      this.consentProviderB = cl2.a(new vl1(this.consentInfoProvider));
      this.renderListProvider = cl2.a(new ll1(this.consentProviderB, (ll2) l32.a));
      // Builder sized (4, 2): the session storage, ad request list, token list and render list
      // providers go to a, and the two listener set providers go to b.
      setBuilder = il2.a(4, 2);
      setBuilder.a.add(this.sessionStorageProvider);
      setBuilder.a.add(this.adRequestListProvider);
      setBuilder.a.add(this.tokenListProvider);
      setBuilder.b.add(this.listenerSetProvider);
      setBuilder.b.add(this.renderSetProvider);
      setBuilder.a.add(this.renderListProvider);
      this.mergedSetProvider = setBuilder.a();
      this.rendererSetProvider = cl2.a(new c61(listenerModule, this.mergedSetProvider));
      this.gateProvider = new w21(executorModule);
      // Consumes tagListProvider, keyValueProvider and gateProvider, so those three assignments
      // must come before this line.
      this.reportProvider = cl2.a(t42.a((ll2) l32.a, this.parentComponent.p, this.tagListProvider, this.parentComponent.j, this.keyValueProvider, this.parentComponent.n, this.applicationContextProvider, this.gateProvider, this.parentComponent.g));
      this.executionDelegateProvider = q91.a(delegate);
      this.executorSupplierProvider = new y21(executorModule);
      this.renderSupplierProvider = new r61(listenerModule);
      // Depends on executionDelegateProvider, executorSupplierProvider and renderSupplierProvider,
      // which are assigned on the lines just before it. rendererChainProvider later reuses the
      // same three.
      this.recursiveRenderer = new gp1(this.parentComponent.v, this.executionDelegateProvider, this.executorSupplierProvider, this.renderSupplierProvider);
      // One-entry map under the literal key RecursiveRendererNative; the key and the provider are
      // each passed to ty.a with a label before being stored.
      mapBuilder = dl2.a(1);
      LinkedHashMap entries = mapBuilder.a;
      ty.a((Object) "RecursiveRendererNative", "key");
      ty.a(this.recursiveRenderer, "provider");
      entries.put("RecursiveRendererNative", this.recursiveRenderer);
      this.rendererMapC = mapBuilder.a();
      // The component hands out a reference to itself before its constructor finishes. Fields
      // assigned after this line are still null at this moment, so anything reading them through
      // this reference during construction would see null.
      this.rendererSelf = el2.a(this);
      this.viewProvider = new xo1(this.applicationContextProvider, this.rendererSelf, this.parentComponent.c);
      this.renderProvider = new zq1<>(this.executorProvider, this.parentComponent.A, this.parentComponent.J, this.viewProvider);
      this.renderStateProvider = new wq1(this.telemetryProvider);
      this.renderContextProvider = new bp1(this.applicationContextProvider, this.rendererSelf);
      this.thirdPartyProvider = new zq1<>(this.executorProvider, this.parentComponent.A, this.renderStateProvider, this.renderContextProvider);
      mapBuilder = dl2.a(2);
      // Two-entry map: ThirdPartyRenderer is paired with renderProvider in the ze.a call, and
      // RtbRendererNative with thirdPartyProvider just below. Both values are zq1 instances built
      // from executorProvider and the parent's A field. They differ in the third input (parent J
      // versus renderStateProvider) and the fourth (viewProvider versus renderContextProvider).
      ze.a("ThirdPartyRenderer", "key", this.renderProvider, "provider", mapBuilder.a, "ThirdPartyRenderer", this.renderProvider);
      entries = mapBuilder.a;
      ty.a((Object) "RtbRendererNative", "key");
      ty.a(this.thirdPartyProvider, "provider");
      entries.put("RtbRendererNative", this.thirdPartyProvider);
      this.thirdPartyMapProvider = mapBuilder.a();
      // Wrapped with jl2.a instead of cl2.a, as is mediaLoaderProvider on the next line.
      // overlayProvider is the only consumer of the media loader.
      this.mediaProvider = jl2.a(new lw0(this.parentComponent.i));
      this.mediaLoaderProvider = jl2.a(new vc1(this.mediaProvider, this.parentComponent.g, (ll2) l32.a));
      this.mediaFactoryProvider = new n21(this.parentComponent.M);
      // Starts a chain in which each step takes the previous one: adStorageProvider, then
      // trackingProvider, overlayProvider, overlayCloserProvider, overlayViewProvider and
      // firstPartyProvider. These lines must keep this order.
      this.adStorageProvider = cl2.a(gg1.a(nw0.a, this.applicationContextProvider, this.deviceInfoProvider, this.rendererSettingsProvider, this.parentComponent.j, this.parentComponent.I, this.httpClientProvider, this.mediaFactoryProvider, d81.a));
      this.trackingProvider = cl2.a(new be1(this.applicationContextProvider, this.deviceInfoProvider, this.parentComponent.c, this.adStorageProvider));
      this.overlayProvider = new gd1(this.applicationContextProvider, this.mediaLoaderProvider, this.rendererSettingsProvider, this.parentComponent.j, this.parentComponent.I, this.httpClientProvider, (ll2) l32.a, this.deviceInfoProvider, this.trackingProvider, this.parentComponent.e);
      this.overlayCloserProvider = new nd1((ll2) l32.a, this.overlayProvider);
      this.overlayViewProvider = new zc1(l32.a, this.overlayProvider, this.overlayCloserProvider);
      this.firstPartyProvider = new vo1(this.rendererSelf, l32.a, this.overlayViewProvider);
      mapBuilder = dl2.a(1);
      entries = mapBuilder.a;
      ty.a((Object) "FirstPartyRenderer", "key");
      ty.a(this.firstPartyProvider, "provider");
      entries.put("FirstPartyRenderer", this.firstPartyProvider);
      this.firstPartyMapProvider = mapBuilder.a();
      this.rendererChainProvider = cl2.a(new x91(this.parentComponent.v, this.executorSupplierProvider, this.renderSupplierProvider, this.executionDelegateProvider, this.parentComponent.M));
      // Joins the three string-keyed renderer maps with the renderer chain and the log provider.
      this.mediationProvider = cl2.a(new l91(this.rendererMapC, this.thirdPartyMapProvider, this.firstPartyMapProvider, this.rendererChainProvider, this.logProvider));
      this.callbackProvider = cl2.a(new ug1(this.adRequestProvider, (ll2) l32.a));
      setBuilder = il2.a(1, 0);
      setBuilder.a.add(this.callbackProvider);
      this.callbackSetProvider = setBuilder.a();
      // Built over a one-element set holding callbackProvider; a() passes its resolved value as
      // the second-to-last argument of its result.
      this.eventDispatchProvider = cl2.a(new u51(this.callbackSetProvider));
      this.tagProvider = cl2.a(new af1(this.applicationContextProvider, this.parentComponent.c, this.rendererSettingsProvider, this.parentComponent.j, this.parentComponent.I, nw0.a));
      // b() returns the resolved value of this provider.
      this.tagLoaderProvider = cl2.a(new u91(this.tagProvider, l32.a));
      // Most listener providers from here on follow one of three patterns: signalModule with
      // listenerProvider and l32.a, contextModule with networkProvider, or listenerModule alone.
      // The ones built from adRequestProvider, tokenSourceProvider or consentProviderB are wrapped
      // by cl2.a.
      this.rendererListenersA1 = new ii1(signalModule, this.listenerProvider, (ll2) l32.a);
      this.rendererListenersB1 = new b61(listenerModule);
      this.listenerC1 = new o11(contextModule, this.networkProvider);
      this.listenersD1 = new gi1(signalModule, this.listenerProvider, (ll2) l32.a);
      this.listenersE1 = new j61(listenerModule);
      this.listenerF1 = new p11(contextModule, this.networkProvider);
      this.listenerG1 = cl2.a(new pg1(this.adRequestProvider, (ll2) l32.a));
      this.listenersH1 = new mi1(signalModule, this.listenerProvider, (ll2) l32.a);
      this.listenersI1 = new f61(listenerModule);
      this.listenerJ1 = new r11(contextModule, this.networkProvider);
      this.listenerK1 = cl2.a(new rg1(this.adRequestProvider, (ll2) l32.a));
      this.listenersL1 = new pi1(signalModule, this.listenerProvider, (ll2) l32.a);
      this.listenersM1 = new k61(listenerModule);
      this.listenersN1 = new t61(listenerModule);
      this.listenerO1 = cl2.a(new q11(contextModule, this.networkProvider));
      this.listenerP1 = cl2.a(new tg1(this.adRequestProvider, (ll2) l32.a));
      this.listenerQ1 = cl2.a(new qh1(this.tokenSourceProvider, (ll2) l32.a));
      this.listenersR1 = new li1(signalModule, this.listenerProvider, (ll2) l32.a);
      this.listenersS1 = new n61(listenerModule);
      this.listenersT1 = new e61(listenerModule);
      this.listenerU1 = cl2.a(new ol1(this.consentProviderB, (ll2) l32.a));
      this.appEventListeners = new ni1(signalModule, this.listenerProvider, (ll2) l32.a);
      this.appEventListenersB = new o61(listenerModule);
      // Builder sized (0, 2): there are no single entries, and both listener set providers go to
      // b, so appEventProvider is built over the two sets together.
      setBuilder = il2.a(0, 2);
      setBuilder.b.add(this.appEventListeners);
      setBuilder.b.add(this.appEventListenersB);
      this.appEventListenersC = setBuilder.a();
      this.appEventProvider = cl2.a(new s51(this.appEventListenersC));
      this.adMetadataListeners = new d61(listenerModule);
      this.videoCallbacksProvider = new v61(listenerModule);
      this.adViewListenersProvider = new q61(listenerModule);
      this.adMetadataListenersB = new m61(listenerModule);
      // Builder sized (0, 1) holding only adMetadataListenersB. adMetadataListeners,
      // videoCallbacksProvider and adViewListenersProvider join no set and are reached through
      // their public fields, and the first two also through static getters.
      setBuilder = il2.a(0, 1);
      setBuilder.b.add(this.adMetadataListenersB);
      this.adMetadataListenersC = setBuilder.a();
      this.rewardProvider = cl2.a(new r41(this.adMetadataListenersC));
   }

   /**
    * Like the other static getters, returns the provider object itself as a raw ll2 rather than a
    * resolved value.
    */
   public static ll2 getRendererListenersA1(AdsComponentImpl component) {
      return component.rendererListenersA1;
   }

   public static ll2 getListenersE1(AdsComponentImpl component) {
      return component.listenersE1;
   }

   public static ll2 getListenersD1(AdsComponentImpl component) {
      return component.listenersD1;
   }

   public static ll2 getListenerC1(AdsComponentImpl component) {
      return component.listenerC1;
   }

   public static ll2 getListenersI1(AdsComponentImpl component) {
      return component.listenersI1;
   }

   public static ll2 getListenersH1(AdsComponentImpl component) {
      return component.listenersH1;
   }

   public static ll2 getListenerG1(AdsComponentImpl component) {
      return component.listenerG1;
   }

   public static ll2 getListenerF1(AdsComponentImpl component) {
      return component.listenerF1;
   }

   public static ll2 getListenersM1(AdsComponentImpl component) {
      return component.listenersM1;
   }

   public static ll2 getListenersL1(AdsComponentImpl component) {
      return component.listenersL1;
   }

   public static ll2 getListenerK1(AdsComponentImpl component) {
      return component.listenerK1;
   }

   public static ll2 getListenerJ1(AdsComponentImpl component) {
      return component.listenerJ1;
   }

   public static ll2 getListenersN1(AdsComponentImpl component) {
      return component.listenersN1;
   }

   public static ll2 getListenerU1(AdsComponentImpl component) {
      return component.listenerU1;
   }

   public static ll2 getListenersT1(AdsComponentImpl component) {
      return component.listenersT1;
   }

   public static ll2 getListenersS1(AdsComponentImpl component) {
      return component.listenersS1;
   }

   public static ll2 getListenersR1(AdsComponentImpl component) {
      return component.listenersR1;
   }

   public static ll2 getListenerQ1(AdsComponentImpl component) {
      return component.listenerQ1;
   }

   public static ll2 getListenerP1(AdsComponentImpl component) {
      return component.listenerP1;
   }

   public static ll2 getListenerO1(AdsComponentImpl component) {
      return component.listenerO1;
   }

   public static ll2 getAdMetadataListeners(AdsComponentImpl component) {
      return component.adMetadataListeners;
   }

   public static ll2 getVideoCallbacksProvider(AdsComponentImpl component) {
      return component.videoCallbacksProvider;
   }

   /**
    * Assembles the l11<v01> result from resolved providers and helpers built on each call: a
    * six-listener holder, a signal loader, a request loader, the unresolved lookup provider, a
    * handler table, and a nested ty.a value built from the executor, tag list, renderer set,
    * report and mediation providers. New h51, hj1, ek1, xw0 and handler objects are created per
    * call, so separate calls do not share them.
    */
   @Override
   public final l11<v01> a() {
      // Sized for six and given exactly six entries: the network, renderer, pipeline, event,
      // listener and bidder values. Two of them pass through ty.a first, and the rest are cast to
      // e71<n51>.
      r62 listenerBuilder = o62.f(6);
      listenerBuilder.a(ty.a(this.networkProvider.get()));
      listenerBuilder.a((e71<n51>) this.rendererProvider.get());
      listenerBuilder.a((e71<n51>) this.pipelineProvider.get());
      listenerBuilder.a((e71<n51>) this.eventProvider.get());
      listenerBuilder.a(ty.a(this.listenerProvider.get(), l32.a()));
      listenerBuilder.a((e71<n51>) this.bidderProvider.get());
      o62 listeners = listenerBuilder.a();
      h51 listenerHolder = new h51(listeners);
      // v21.a(this.appContext) is called three separate times in this method, for the signal
      // loader, the request loader and the final call, rather than once with a shared value.
      i22 deviceInfo = v21.a(this.appContext);
      k82 firstExecutor = n32.a();
      k82 secondExecutor = l32.a();
      ik1 contextSignal = ty.h(this.applicationContextProvider.get());
      wk2 identity = cl2.b(this.identityProvider);
      // Combines the listener holder, device info, an hj1 built from two executors, the context
      // signal and the identity, plus the parent's e value and the resolved location provider.
      bk1 signalLoader = ty.a(listenerHolder, deviceInfo, new hj1(firstExecutor, secondExecutor, contextSignal, identity), l32.a(), this.parentComponent.e.get(), this.locationProvider.get());
      // The request loader's Context comes from the cache provider through c32.a, not from
      // applicationContextProvider, and its version info comes from the parent's b field through
      // zu0.a.
      Context context = c32.a(this.cacheProvider.get());
      rn0 versionInfo = zu0.a(this.parentComponent.b);
      i22 requestDeviceInfo = v21.a(this.appContext);
      k82 requestExecutor = l32.a();
      ek1 requestLoader = new ek1(context, versionInfo, requestDeviceInfo, requestExecutor);
      // Kept as the provider field itself and passed on unresolved, unlike the other inputs here,
      // which are resolved with get() at this point.
      ll2<i82<hg0>> lookup = this.lookupProvider;
      i22 loaderDeviceInfo = v21.a(this.appContext);
      i42 executor = this.executorProvider.get();
      Context applicationContext = this.applicationContextProvider.get();
      dx0 cookieSetter = new dx0(applicationContext);
      t12 browserSettings = this.parentComponent.F.get();
      ax0 renderInBrowser = new ax0(browserSettings);
      yk0 settingsStore = z22.a(this.cacheProvider.get());
      cx0 storeSetting = new cx0(settingsStore);
      ww0 urlOptOutSetting = this.consentFlagProvider.get();
      // A second settings store is read from the cache provider for the vertical opt-out handler,
      // separate from the one wrapped by storeSetting.
      yk0 verticalSettingsStore = z22.a(this.cacheProvider.get());
      // Handler table keyed by five command names (setCookie, setRenderInBrowser, storeSetting,
      // contentUrlOptedOutSetting, contentVerticalOptedOutSetting), given to p62.a as alternating
      // name and handler arguments; xw0 receives the finished table.
      p62 handlers = p62.a("setCookie", cookieSetter, "setRenderInBrowser", renderInBrowser, "storeSetting", storeSetting, "contentUrlOptedOutSetting", urlOptOutSetting,
              "contentVerticalOptedOutSetting", new bx0(verticalSettingsStore));
      // Arguments go in this order: signal loader, request loader, lookup, device info, executor,
      // handler wrapper, nested pipeline value, event dispatcher and nullSlot. Because nullSlot is
      // always null, ty.a receives null in the last position.
      return ty.a(signalLoader, requestLoader, lookup, loaderDeviceInfo, executor, new xw0(handlers),
              ty.a(this.executorProvider.get(), this.tagListProvider.get(), this.rendererSetProvider.get(), this.reportProvider.get(), (u01) this.mediationProvider.get(), l32.a(), this.parentComponent.e.get()), this.eventDispatchProvider.get(), this.nullSlot);
   }

   /**
    * Resolves the tag loader built at the end of the constructor through get() on each call.
    */
   @Override
   public final m22<pe1> b() {
      return this.tagLoaderProvider.get();
   }

   public static ll2 getRendererListenersB1(AdsComponentImpl component) {
      return component.rendererListenersB1;
   }

   /**
    * Checks adModule, then adConfigModule, then sessionModule, and throws a bare
    * NullPointerException at the first null one. Only when all three are present does it build an
    * lv0 around this component with a trailing null argument; for example, a(m, null, s) throws
    * before sessionModule is examined.
    */
   @Override
   public final za1 a(f11 adModule, kb1 adConfigModule, da1 sessionModule) {
      if (adModule != null) {
         if (adConfigModule != null) {
            if (sessionModule != null) {
               return new lv0(this, adModule, adConfigModule, sessionModule, null);
            } else {
               throw new NullPointerException();
            }
         } else {
            throw new NullPointerException();
         }
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Runs the same checks in the same order as the da1 overload, but takes a kc1 as the third
    * module and returns a kv0. Java picks between the two overloads by the static type of the
    * third argument.
    */
   @Override
   public final ya1 a(f11 adModule, kb1 adConfigModule, kc1 activityModule) {
      if (adModule != null) {
         if (adConfigModule != null) {
            if (activityModule != null) {
               return new kv0(this, adModule, adConfigModule, activityModule, null);
            } else {
               throw new NullPointerException();
            }
         } else {
            throw new NullPointerException();
         }
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Returns loaderProvider, which the constructor feeds into adLoaderProvider,
    * packageManagerProvider, lookupProvider and consentFlagProvider.
    */
   public static ll2 getLoaderProvider(AdsComponentImpl component) {
      return component.loaderProvider;
   }
}
