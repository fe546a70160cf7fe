/*
 * One class implements many callback, factory and validator interfaces from several libraries, and
 * each method either forwards straight to one static helper or switches on the integer passed to
 * the constructor to pick a helper. The same integer means different things in different methods.
 * For example, 20 selects the preloader branch in finish but the AdGroup parser in fromBundle. An
 * instance only does what a caller expects from a given method when it was built with a value that
 * method's switch handles; every other value falls to that method's default branch. The only field
 * is the final selector, so the object itself carries no state that changes between calls.
 */
package com.google.android.exoplayer2.video;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.inmobi.media.x0_2;
import com.monetization.ads.exo.drm.g_2;
import com.monetization.ads.exo.drm.m_2;
import com.monetization.ads.exo.drm.n_2;
import com.monetization.ads.exo.drm.x_2;
import com.my.tracker.obfuscated.t_2;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.FileUtility;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.DivViewConfig;
import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.div.core.view2.DivImagePreloaderKt;
import com.yandex.div.core.w_2;
import com.yandex.div.data.DivParsingEnvironment;
import com.yandex.div.histogram.CpuUsageHistogramReporter;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.Assert;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.TabView;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.internal.widget.tabs.q_2;
import com.yandex.div.json.ParsingEnvironment;
import com.yandex.div.json.TemplateParsingEnvironment;
import com.yandex.div.storage.DivStorageComponent;
import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFixedSizeTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.mobile.ads.impl.zn;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.Executable;
import io.bidmachine.Function;
import io.bidmachine.core.Utils;
import io.bidmachine.f_2;
import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.DebugViewProvider;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.HeartRating;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.h_2;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/** Shared callback implementation; the constructor argument selects which behaviour each method uses. */
public final class TypeSwitchAdapter
    implements Bundleable.Creator,
        LibraryVersionComponent.VersionExtractor,
        ComponentRegistrarProcessor,
        Deferred.DeferredHandler,
        SuccessContinuation,
        OnSuccessListener,
        zn,
        g_2.b,
        m_2.c_2,
        PurchasesUpdatedListener,
        INativeTokenGeneratorListener,
        IInvocationCallbackInvoker,
        FileUtility.ObjectInputStreamProvider,
        DivPreloader.Callback,
        DivViewConfig,
        DivImagePreloader.Callback,
        HeightCalculatorFactory,
        TemplateParsingEnvironment.TemplateFactory,
        Cancelable,
        HistogramFilter,
        AssertionErrorHandler,
        com.yandex.div.internal.parser.b,
        q_2,
        DatabaseOpenHelperProvider,
        LazyValue,
        Executable,
        Function,
        io.bidmachine.media3.common.Bundleable.Creator,
        DebugViewProvider,
        ValueValidator {
  /**
   * Branch selector read by every switch below; it is set once and never range-checked, so any int
   * is accepted and unmatched values silently take the default branch of whichever method is
   * called.
   */
  public final int type;

  public TypeSwitchAdapter(int type) {
    this.type = type;
  }

  /**
   * Ignores the selector; the result is whatever n_2.d returns for the given UUID.
   */
  @Override
  public final m_2 a(UUID uuid) {
    return n_2.d(uuid);
  }

  @Override
  public final void finish(boolean result) {
    // Only 20 reaches DivPreloader; every other selector value, such as 23, goes to
    // DivImagePreloaderKt with the same flag.
    switch (this.type) {
      case 20:
        DivPreloader.a(result);
        break;
      default:
        DivImagePreloaderKt.a(result);
        break;
    }
  }

  @Override
  public final Bundleable fromBundle_2(Bundle bundle) {
    // Ignores the selector, so every instance parses the bundle as a VideoSize.
    return VideoSize.a(bundle);
  }

  @Override
  public final Object apply(Object obj) {
    // Converts by toString alone, so a null argument throws NullPointerException here rather than
    // yielding a string.
    return obj.toString();
  }

  @Override
  public final void execute(Object obj) {
    // Every branch casts to AdProcessCallback, so an argument of another type throws
    // ClassCastException. Values 8 to 15 each fire one lifecycle event, and all others, including
    // 0 to 7 and anything above 15, fire the visibility impression.
    switch (this.type) {
      case 8:
        ((AdProcessCallback) obj).processShown();
        break;
      case 9:
        ((AdProcessCallback) obj).processFinished();
        break;
      case 10:
        ((AdProcessCallback) obj).processClosed();
        break;
      case 11:
        ((AdProcessCallback) obj).processDestroy();
        break;
      case 12:
        ((AdProcessCallback) obj).processExpired();
        break;
      case 13:
        ((AdProcessCallback) obj).processLoadSuccess();
        break;
      case 14:
        ((AdProcessCallback) obj).processFillAd();
        break;
      case 15:
        ((AdProcessCallback) obj).processClicked();
        break;
      default:
        ((AdProcessCallback) obj).processVisibilityTrackerImpression();
        break;
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    // The cast means only an AppSetIdInfo result can be handled; any other success value throws
    // ClassCastException.
    x0_2.a((AppSetIdInfo) obj);
  }

  @Override
  public final void cancel() {
    // Ignores the selector and always delegates to the no-op reporter's helper.
    CpuUsageHistogramReporter.NoOp.a();
  }

  @Override
  public final List processRegistrar(ComponentRegistrar componentRegistrar) {
    // Returns the registrar's own component list, with no filtering or copying in this method.
    return componentRegistrar.getComponents();
  }

  @Override
  public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(
      ViewGroup viewGroup,
      HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn,
      HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
    // Value 23 builds a calculator that measures per tab dynamically; every other value builds the
    // max-height variant, and both receive the same three arguments.
    switch (this.type) {
      case 23:
        return new DynamicCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
      default:
        return new MaxCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
    }
  }

  @Override
  public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
    // Width and height pass through unchanged to h_2.a.
    return h_2.a(width, height);
  }

  @Override
  public final Object get() {
    // Values 4 to 7 each pick a dedicated supplier; any other value, including 0 to 3, returns
    // Utils.a(). These numbers overlap with the meanings used by isValid and execute, so one
    // instance can mean different things per interface.
    switch (this.type) {
      case 4:
        return AdRequest.a();
      case 5:
        return AdRequest.d();
      case 6:
        return AdRequest.e();
      case 7:
        return f_2.a();
      default:
        return Utils.a();
    }
  }

  /**
   * Deliberately empty: the provider is neither stored nor queried, so deferred availability has
   * no effect through this handler.
   */
  @Override
  public final void handle(Provider provider) {}

  @Override
  public final void handleError(AssertionError assertionError) {
    // The error is passed on to Assert.a and not rethrown by this method itself.
    Assert.a(assertionError);
  }

  @Override
  public final void invokeCallback(Invocation invocation) {
    // Each invocation is forwarded unchanged to SharedInstances.a.
    SharedInstances.a(invocation);
  }

  @Override
  public final boolean isContextMenuEnabled() {
    // Ignores the selector; the answer comes from w_2.b.
    return w_2.b();
  }

  @Override
  public final boolean isValid(Object obj) {
    // Each case casts to the type its validator expects, so the caller must supply a matching
    // value. For example, type 6 needs a Double and type 7 a Long, and a mismatch throws
    // ClassCastException. Values 0 to 28 have explicit cases, and anything else, negative or above
    // 28, is checked by DivGallery.g as a Long.
    switch (this.type) {
      case 0:
        return DivEdgeInsetsTemplate.k((Long) obj);
      case 1:
        return DivEdgeInsetsTemplate.h((Long) obj);
      case 2:
        return DivEdgeInsetsTemplate.e((Long) obj);
      case 3:
        return DivEdgeInsetsTemplate.j((Long) obj);
      case 4:
        return DivEdgeInsetsTemplate.l((Long) obj);
      case 5:
        return DivEdgeInsetsTemplate.i((Long) obj);
      case 6:
        return DivFadeTransition.c((Double) obj);
      case 7:
        return DivFadeTransition.b((Long) obj);
      case 8:
        return DivFadeTransition.a((Long) obj);
      case 9:
        return DivFadeTransitionTemplate.e((Double) obj);
      case 10:
        return DivFadeTransitionTemplate.d((Double) obj);
      case 11:
        return DivFadeTransitionTemplate.c((Long) obj);
      case 12:
        return DivFadeTransitionTemplate.f((Long) obj);
      case 13:
        return DivFadeTransitionTemplate.b((Long) obj);
      case 14:
        return DivFadeTransitionTemplate.a((Long) obj);
      case 15:
        return DivFixedCount.a((Long) obj);
      case 16:
        return DivFixedCountTemplate.b((Long) obj);
      case 17:
        return DivFixedCountTemplate.a((Long) obj);
      case 18:
        // Cases 18 to 23 are the only ones that take a String argument.
        return DivFixedLengthInputMask.PatternElement.b((String) obj);
      case 19:
        return DivFixedLengthInputMask.PatternElement.a((String) obj);
      case 20:
        return DivFixedLengthInputMaskTemplate.PatternElementTemplate.c((String) obj);
      case 21:
        return DivFixedLengthInputMaskTemplate.PatternElementTemplate.a((String) obj);
      case 22:
        return DivFixedLengthInputMaskTemplate.PatternElementTemplate.b((String) obj);
      case 23:
        return DivFixedLengthInputMaskTemplate.PatternElementTemplate.d((String) obj);
      case 24:
        return DivFixedSize.a((Long) obj);
      case 25:
        return DivFixedSizeTemplate.b((Long) obj);
      case 26:
        return DivFixedSizeTemplate.a((Long) obj);
      case 27:
        return DivGallery.e((Double) obj);
      case 28:
        return DivGallery.a((Long) obj);
      default:
        return DivGallery.g((Long) obj);
    }
  }

  @Override
  public final void onPurchasesUpdated(BillingResult billingResult, List list) {
    // Billing result and purchase list are forwarded as is; a null list reaches t_2.e unchanged.
    t_2.e(billingResult, list);
  }

  @Override
  public final void onReady(String str) {
    // The generated token string is handed to InMemoryTokenStorage.a without any check here.
    InMemoryTokenStorage.a(str);
  }

  @Override
  public final DatabaseOpenHelper provide(
      Context context,
      String str,
      int version,
      DatabaseOpenHelper.CreateCallback createCallback,
      DatabaseOpenHelper.UpgradeCallback upgradeCallback) {
    // All five arguments, including both callbacks, pass through unchanged to the storage
    // component's factory.
    return DivStorageComponent.Companion.a(context, str, version, createCallback, upgradeCallback);
  }

  @Override
  public final ObjectInputStream provideObjectInputStream(InputStream inputStream)
      throws IOException {
    // Any IOException raised while building the stream propagates to the caller, as the throws
    // clause allows.
    return FileUtility.a(inputStream);
  }

  @Override
  public final void release() {
    // Ignores the selector and always calls x_2.a().
    x_2.a();
  }

  @Override
  public final boolean report(String str) {
    // Value 27 uses filter b; every other value uses filter a, so the choice of histogram filter
    // depends entirely on construction.
    switch (this.type) {
      case 27:
        return HistogramFilter.Companion.b(str);
      default:
        return HistogramFilter.Companion.a(str);
    }
  }

  @Override
  public final Task then(Object obj) {
    // Value 7 expects a ConfigContainer, while 8 and every other value expect a FetchResponse, so
    // the argument type must match the instance's selector or the cast fails.
    switch (this.type) {
      case 7:
        return FirebaseRemoteConfig.e((ConfigContainer) obj);
      case 8:
        return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
      default:
        return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
    }
  }

  @Override
  public final String extract(Object obj) {
    // Values 1, 2 and 3 pick specific extractors, and 0 or any other value uses
    // FirebaseCommonRegistrar.a. Each reads from the Context passed in.
    switch (this.type) {
      case 1:
        return FirebaseCommonRegistrar.b((Context) obj);
      case 2:
        return FirebaseCommonRegistrar.c((Context) obj);
      case 3:
        return FirebaseCommonRegistrar.d((Context) obj);
      default:
        return FirebaseCommonRegistrar.a((Context) obj);
    }
  }

  @Override
  public final int getLogCardScrollSignificantThreshold() {
    // Passes this adapter itself, so the threshold is whatever w_2.a derives from it.
    return w_2.a(this);
  }

  @Override
  public final void a(Object obj) {
    // The argument must be an f_2.a_2. Value 11 calls c, 12 calls b, and every other value calls
    // a.
    switch (this.type) {
      case 11:
        ((com.monetization.ads.exo.drm.f_2.a_2) obj).c();
        break;
      case 12:
        ((com.monetization.ads.exo.drm.f_2.a_2) obj).b();
        break;
      default:
        ((com.monetization.ads.exo.drm.f_2.a_2) obj).a();
        break;
    }
  }

  @Override
  public final Object create(ParsingEnvironment env, boolean top, JSONObject json) {
    // Environment, top-level flag and JSON are forwarded unchanged to DivParsingEnvironment.a.
    return DivParsingEnvironment.a(env, top, json);
  }

  @Override
  public final int a() {
    // Ignores the selector; returns TabView.b().
    return TabView.b();
  }

  @Override
  public final io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
    // Values 19 to 28 each select a parser except 23, which has no case. An instance built with 23
    // therefore parses the bundle as a ClippingConfiguration, the same as any value outside that
    // range.
    switch (this.type) {
      case 19:
        return AdPlaybackState.a(bundle);
      case 20:
        return AdPlaybackState.AdGroup.a(bundle);
      case 21:
        return AudioAttributes.a(bundle);
      case 22:
        return io.bidmachine.media3.common.ColorInfo.a(bundle);
      case 24:
        return DeviceInfo.a(bundle);
      case 25:
        return Format.a(bundle);
      case 26:
        return HeartRating.b(bundle);
      case 27:
        return MediaItem.a(bundle);
      case 28:
        return MediaItem.AdsConfiguration.a(bundle);
      default:
        return MediaItem.ClippingConfiguration.a(bundle);
    }
  }
}
