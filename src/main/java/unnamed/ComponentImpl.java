/*
 * Builds a graph of ll2 providers in its constructor and exposes five of them through the
 * overridden accessors. The graph joins providers from the parent pv0 with the f11 and iy0 modules
 * and with three holders created per instance. Many providers are wrapped by cl2.a. Set-valued
 * providers come from il2.a builders, which merge single and set entries taken from the parent and
 * from this component. The accessors only call get or build from get results, so they rely on the
 * constructor having assigned every field they read.
 */
package unnamed;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzc;

import java.util.Set;

import org.json.JSONObject;

public final class ComponentImpl extends fy0 {
    public final pv0 parentComponent;
    public final f21 handlerRegistry;
    public final iy0 scheduleModule;
    public final x21 streamHolder;
    public final c21 cacheHolder;
    public final f11 bridgeModule;

    public ll2<za0> configProvider;
    public ll2<v12> clientProvider;
    public ll2<JSONObject> jsonProvider;
    public ll2<jv2> requestProvider;
    public ll2<nx0> responseProvider;
    public ll2<kx0> cookieProvider;
    public ll2<px0> headerProvider;
    public ll2<Set<e71<r31>>> listenerSetProvider;
    public ll2<Set<e71<r31>>> listenerSetSource;
    public ll2<q31> counterProvider;
    public ll2<c22> storageProvider;
    public ll2<ix0> sessionProvider;
    public ll2<e71<f31>> sessionHandlerProvider;
    public ll2<Set<e71<f31>>> sessionHandlerSetProvider;
    public ll2<w31> statsProvider;
    public ll2<e71<yy2>> adCallbackProvider;
    public ll2<Set<e71<yy2>>> adCallbackSetProvider;
    public ll2<z21> adStoreProvider;
    public ll2<e71<o31>> adListenerHolder;
    public ll2<Set<e71<o31>>> adListenerSetProvider;
    public ll2<Set<e71<o31>>> adListenerSetSource;
    public ll2<n31> loaderProvider;
    public ll2<m71> tokenProvider;
    public ll2<e71<n71>> tokenHolder;
    public ll2<Set<e71<n71>>> tokenSetSource;
    public ll2<i71> tokenStore;
    public ll2<Set<e71<v41>>> eventSetSource;
    public ll2<u41> eventProvider;
    public ll2<k01> eventSourceProvider;
    public ll2<Set<e71<q41>>> eventHandlerHolder;
    public ll2<e71<q41>> eventHolder;
    public ll2<Set<e71<q41>>> eventListenerSetSource;
    public ll2<m41> snapshotProvider;
    public ll2<j11> snapshotBuilder;
    public ll2<e71<zzo>> snapshotHolder;
    public ll2<Set<e71<zzo>>> snapshotSetSource;
    public ll2<y41> remoteFlagsProvider;
    public ll2<Set<e71<VideoController.VideoLifecycleCallbacks>>> videoCallbackSetProvider;
    public ll2<v71> videoCallbackProvider;
    public ll2<Set<e71<nv2>>> eventSetHolder;
    public ll2<Set<e71<nv2>>> eventSetProvider;
    public ll2<Set<e71<nv2>>> eventSetMerged;
    public ll2<h71> eventDispatcherProvider;
    public ll2<cj0> contextHolderProvider;
    public ll2<zzc> adOverlayProvider;
    public ll2<Set<e71<r51>>> overlaySetSource;
    public ll2<m51> overlayProvider;
    public ll2<uf1> componentSnapshotProvider;

    public ComponentImpl(pv0 parent,
                         f11 bridgeModule,
                         iy0 scheduleModule,
                         fv0 extrasModule) {
        this.parentComponent = parent;
        // handlerRegistry, cacheHolder and streamHolder are new for each ComponentImpl and reach
        // only e21, b21 and a31.a respectively.
        this.handlerRegistry = new f21();
        this.bridgeModule = bridgeModule;
        this.scheduleModule = scheduleModule;
        this.cacheHolder = new c21();
        this.streamHolder = new x21();
        // Order matters here: each provider is built from fields already assigned above it. A
        // field read before its assignment would be passed along as null.
        this.configProvider = cl2.a(new yx0(parentComponent.J1.K));
        // clientProvider is not wrapped by cl2.a and is shared by the json, request, session,
        // token, event source, dispatcher and context providers below.
        this.clientProvider = new i11(bridgeModule);
        this.jsonProvider = cl2.a(new dy0(clientProvider));
        this.requestProvider = cl2.a(
                new vx0(clientProvider, parentComponent.J1.j, jsonProvider, ny0.a)
        );
        this.responseProvider = cl2.a(new qx0(parentComponent.h, requestProvider));
        this.cookieProvider = cl2.a(new tx0(requestProvider, configProvider, i32.a));
        // headerProvider needs the config, response and cookie providers first. It then feeds the
        // xx0, wx0 and ay0 providers and the final dg1 provider.
        this.headerProvider = cl2.a(ux0.a(configProvider, responseProvider, parentComponent.J1.c, cookieProvider, parentComponent.J1.g));
        this.listenerSetProvider = cl2.a(new xx0(headerProvider, l32.a, jsonProvider));
        // set builders: list a takes single providers, list b takes set providers
        kl2 listenerSetBuilder = il2.a(0, 3);
        listenerSetBuilder.b.add(parentComponent.c1);
        listenerSetBuilder.b.add(parentComponent.d1);
        listenerSetBuilder.b.add(listenerSetProvider);
        this.listenerSetSource = listenerSetBuilder.a();
        this.counterProvider = cl2.a(new x31(listenerSetSource));
        this.storageProvider = new k11(bridgeModule);
        // sessionProvider is the shared source for four single-entry providers below: y11, v11,
        // x11 and a21, each paired with l32.a.
        this.sessionProvider = cl2.a(new hx0(storageProvider, clientProvider, pv0.b(parentComponent)));
        this.sessionHandlerProvider = new y11(sessionProvider, l32.a);
        // il2.a(2, 2) matches two a adds (e1 and sessionHandlerProvider) and two b adds (f1 and
        // g1). As here, a and b adds may interleave.
        kl2 sessionHandlerSetBuilder = il2.a(2, 2);
        sessionHandlerSetBuilder.a.add(parentComponent.e1);
        sessionHandlerSetBuilder.b.add(parentComponent.f1);
        sessionHandlerSetBuilder.b.add(parentComponent.g1);
        sessionHandlerSetBuilder.a.add(sessionHandlerProvider);
        this.sessionHandlerSetProvider = sessionHandlerSetBuilder.a();
        this.statsProvider = cl2.a(new l41(sessionHandlerSetProvider));

        this.adCallbackProvider = new v11(sessionProvider, l32.a);
        // Three a adds (h1, i1, adCallbackProvider) and two b adds (j1, k1) match the counts 3 and
        // 2.
        kl2 adCallbackSetBuilder = il2.a(3, 2);
        adCallbackSetBuilder.a.add(parentComponent.h1);
        adCallbackSetBuilder.a.add(parentComponent.i1);
        adCallbackSetBuilder.b.add(parentComponent.j1);
        adCallbackSetBuilder.b.add(parentComponent.k1);
        adCallbackSetBuilder.a.add(adCallbackProvider);
        this.adCallbackSetProvider = adCallbackSetBuilder.a();
        this.adStoreProvider = cl2.a(new b31(adCallbackSetProvider));

        this.adListenerHolder = new x11(sessionProvider, l32.a);
        this.adListenerSetProvider = cl2.a(new wx0(headerProvider, l32.a, jsonProvider));
        kl2 adListenerSetBuilder = il2.a(3, 3);
        adListenerSetBuilder.a.add(parentComponent.l1);
        adListenerSetBuilder.a.add(parentComponent.m1);
        adListenerSetBuilder.b.add(parentComponent.n1);
        adListenerSetBuilder.b.add(parentComponent.o1);
        adListenerSetBuilder.a.add(adListenerHolder);
        adListenerSetBuilder.b.add(adListenerSetProvider);
        this.adListenerSetSource = adListenerSetBuilder.a();
        // loaderProvider feeds eventSourceProvider below and is returned by c() and used in d().
        this.loaderProvider = cl2.a(new p31(adListenerSetSource));

        this.tokenProvider = cl2.a(new p71(clientProvider, pv0.b(parentComponent)));
        this.tokenHolder = new w11(tokenProvider, l32.a);
        kl2 tokenSetBuilder = il2.a(1, 1);
        tokenSetBuilder.b.add(parentComponent.p1);
        tokenSetBuilder.a.add(tokenHolder);
        this.tokenSetSource = tokenSetBuilder.a();
        this.tokenStore = cl2.a(new k71(tokenSetSource));

        // This block, like the video callback and overlay blocks, merges a single parent set
        // provider and nothing built here.
        kl2 eventSetBuilder = il2.a(0, 1);
        eventSetBuilder.b.add(parentComponent.x1);
        this.eventSetSource = eventSetBuilder.a();
        this.eventProvider = cl2.a(w41.a(eventSetSource));
        this.eventSourceProvider = cl2.a(j01.a(clientProvider, loaderProvider, eventProvider));
        // eventSourceProvider is consumed twice with scheduleModule: by hy0 into the event
        // listener set and by ky0 into the merged nv2 set.
        this.eventHandlerHolder = new hy0(scheduleModule, eventSourceProvider);
        this.eventHolder = new a21(sessionProvider, l32.a);
        // il2.a(5, 4) matches five a adds (q1, r1, s1, w1, eventHolder) and four b adds (t1, u1,
        // v1, eventHandlerHolder).
        kl2 eventListenerSetBuilder = il2.a(5, 4);
        eventListenerSetBuilder.a.add(parentComponent.q1);
        eventListenerSetBuilder.a.add(parentComponent.r1);
        eventListenerSetBuilder.a.add(parentComponent.s1);
        eventListenerSetBuilder.b.add(parentComponent.t1);
        eventListenerSetBuilder.b.add(parentComponent.u1);
        eventListenerSetBuilder.b.add(parentComponent.v1);
        eventListenerSetBuilder.a.add(parentComponent.w1);
        eventListenerSetBuilder.b.add(eventHandlerHolder);
        eventListenerSetBuilder.a.add(eventHolder);
        this.eventListenerSetSource = eventListenerSetBuilder.a();
        this.snapshotProvider = cl2.a(new n41(eventListenerSetSource));
        // snapshotBuilder reads statsProvider, so the session handler block that assigns
        // statsProvider must run before this line.
        this.snapshotBuilder = cl2.a(new m11(statsProvider));
        this.snapshotHolder = new e21(handlerRegistry, snapshotBuilder);
        kl2 snapshotSetBuilder = il2.a(1, 1);
        snapshotSetBuilder.b.add(parentComponent.C1);
        snapshotSetBuilder.a.add(snapshotHolder);
        this.snapshotSetSource = snapshotSetBuilder.a();
        this.remoteFlagsProvider = cl2.a(new b51(snapshotSetSource));
        kl2 videoCallbackSetBuilder = il2.a(0, 1);
        videoCallbackSetBuilder.b.add(parentComponent.D1);
        this.videoCallbackSetProvider = videoCallbackSetBuilder.a();
        this.videoCallbackProvider = cl2.a(new b81(videoCallbackSetProvider));

        this.eventSetHolder = new ky0(scheduleModule, eventSourceProvider);
        this.eventSetProvider = cl2.a(new ay0(headerProvider, l32.a, jsonProvider));
        kl2 eventSetMergedBuilder = il2.a(0, 3);
        eventSetMergedBuilder.b.add(parentComponent.H1);
        eventSetMergedBuilder.b.add(eventSetHolder);
        eventSetMergedBuilder.b.add(eventSetProvider);
        this.eventSetMerged = eventSetMergedBuilder.a();
        // parentComponent.V is shared by j71, a31.a and b21.
        this.eventDispatcherProvider = cl2.a(new j71(parentComponent.V, eventSetMerged, clientProvider));
        this.contextHolderProvider = cl2.a(a31.a(streamHolder, parentComponent.V, parentComponent.J1.j, clientProvider, parentComponent.J1.L));
        // adOverlayProvider needs contextHolderProvider, assigned on the previous line, together
        // with cacheHolder.
        this.adOverlayProvider = cl2.a(new b21(cacheHolder, parentComponent.V, contextHolderProvider));
        kl2 overlaySetBuilder = il2.a(0, 1);
        overlaySetBuilder.b.add(parentComponent.I1);
        this.overlaySetSource = overlaySetBuilder.a();
        this.overlayProvider = cl2.a(new o51(overlaySetSource));
        // Thirteen providers, mixing this component's own with the parent's G1, J1.c, i0 and pv0.a
        // result, are passed by position, so their order must stay as dg1.a expects.
        this.componentSnapshotProvider = cl2.a(
                dg1.a(adStoreProvider,
                        statsProvider,
                        parentComponent.G1,
                        remoteFlagsProvider,
                        pv0.a(parentComponent),
                        parentComponent.J1.c,
                        eventDispatcherProvider,
                        headerProvider,
                        adOverlayProvider,
                        counterProvider,
                        contextHolderProvider,
                        parentComponent.i0,
                        overlayProvider)
        );
    }

    @Override
    public final q31 a() {
        // Returns the current value of the x31-based provider built over the merged listener set.
        return counterProvider.get();
    }

    @Override
    public final cr1 d() {
        // Each call builds a new cr1 from seven provider values: the parent's B1 and six from this
        // component.
        return new cr1(
                adStoreProvider.get(),
                loaderProvider.get(),
                statsProvider.get(),
                snapshotProvider.get(),
                parentComponent.B1.get(),
                remoteFlagsProvider.get(),
                videoCallbackProvider.get()
        );
    }

    @Override
    public final z21 b() {
        // The same adStoreProvider also feeds cr1 in d() and the dg1 provider.
        return adStoreProvider.get();
    }

    @Override
    public final n31 c() {
        return loaderProvider.get();
    }

    @Override
    public final uf1 e() {
        // Returns the value of the dg1 provider assembled last in the constructor.
        return componentSnapshotProvider.get();
    }
}
