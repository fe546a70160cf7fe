/*
 * Packs an integer kind and two captured objects into one immutable callback that stands in for
 * many unrelated single-method interfaces, from player listener events and track-info factories to
 * consent, ad-init, upload and download callbacks. Each interface method unpacks c and d, casts
 * them to the types its static target expects, and forwards them along with its own arguments.
 * Only invoke(Object), create and execute read b to choose between targets. Every other method
 * ignores b, so an instance must be built with values whose types match the one interface it will
 * be called through.
 */
package androidx.media3.exoplayer.analytics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.applovin.impl.tl;
import com.appodeal.consent.ConsentForm;
import com.appodeal.consent.ConsentManager;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.appodeal.consent.OnConsentFormLoadSuccessListener;
import com.chartboost.sdk.impl.e2;
import com.chartboost.sdk.impl.h0_2;
import com.chartboost.sdk.impl.ld;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

public final class h_2 implements ListenerSet.Event, ListenerSet.IterationFinishedEvent,
    ExtractorsFactory,
    DefaultTrackSelector.TrackInfo.Factory,
    CallbackToFutureAdapter.Resolver,
    ApsInitializationListener,
    ApsAsyncUtil.ApsReturnRunnable,
    Function, OnConsentFormLoadSuccessListener, ld.b, ViewIndexingTrigger.OnShakeListener,
    FileDownloadTask.Callback,
    SynchronizationGuard.CriticalSection,
    com.google.android.exoplayer2.util.ListenerSet.Event,
    com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent {
  // b selects the target that receives the two captured values c and d.
  public final int b;
  /**
   * c is the first captured value, and its type depends on the method used: an EventTime for
   * listener events, DefaultTrackSelector.Parameters for create, or the Uploader for execute.
   */
  public final Object c;
  /**
   * d is the second captured value and is cast per target in the same way; run is the exception,
   * reading it as the Context ahead of c.
   */
  public final Object d;

  /**
   * Stores the three values as given with no check, so a kind that does not match the argument
   * types only shows up later as a ClassCastException inside the method that casts them.
   */
  public h_2(int kind, Object first, Object second) {
    this.b = kind;
    this.c = first;
    this.d = second;
  }

  /**
   * Dispatches one listener event: b picks the DefaultAnalyticsCollector method that receives (c,
   * d, listener). Kinds 0 to 10, except 5, target the media3 collector, and 24, 25, 26 and 28
   * target the com.google.android.exoplayer2 collector. Any other kind, for example 5, 11 or 27,
   * reaches default, which casts d to exoplayer2 Tracks.
   */
  @Override
  public final void invoke(Object listener) {
    int kind = this.b;
    Object second = this.d;
    Object first = this.c;
    switch (kind) {
      case 0:
        // For kind 0, c is the EventTime and d the PlaybackParameters; the listener is cast to
        // AnalyticsListener, so the ListenerSet calling this must hold AnalyticsListener
        // instances.
        DefaultAnalyticsCollector.U(
            (AnalyticsListener.EventTime) first,
            (PlaybackParameters) second,
            (AnalyticsListener) listener);
        return;
      case 1:
        DefaultAnalyticsCollector.N(
            (AnalyticsListener.EventTime) first,
            (TrackSelectionParameters) second,
            (AnalyticsListener) listener);
        return;
      case 2:
        DefaultAnalyticsCollector.K(
            (AnalyticsListener.EventTime) first, (Player.Commands) second, (AnalyticsListener) listener);
        return;
      case 3:
        DefaultAnalyticsCollector.k0(
            (AnalyticsListener.EventTime) first, (DeviceInfo) second, (AnalyticsListener) listener);
        return;
      case 4:
        DefaultAnalyticsCollector.k(
            (AnalyticsListener.EventTime) first, (Tracks) second, (AnalyticsListener) listener);
        return;
      case 6:
        DefaultAnalyticsCollector.m(
            (AnalyticsListener.EventTime) first, (List) second, (AnalyticsListener) listener);
        return;
      case 7:
        DefaultAnalyticsCollector.r(
            (AnalyticsListener.EventTime) first, (Metadata) second, (AnalyticsListener) listener);
        return;
      case 8:
        DefaultAnalyticsCollector.a0(
            (AnalyticsListener.EventTime) first, (CueGroup) second, (AnalyticsListener) listener);
        return;
      case 9:
        DefaultAnalyticsCollector.i0(
            (AnalyticsListener.EventTime) first, (AudioAttributes) second, (AnalyticsListener) listener);
        return;
      case 10:
        DefaultAnalyticsCollector.n(
            (AnalyticsListener.EventTime) first, (VideoSize) second, (AnalyticsListener) listener);
        return;
      // Kinds from 24 up keep the same (EventTime, value, listener) shape but use exoplayer2
      // types, because the class also implements that library's ListenerSet.Event.
      case 24:
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.D(
            (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first,
            (com.google.android.exoplayer2.metadata.Metadata) second,
            (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
        return;
      case 25:
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.m(
            (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first,
            (com.google.android.exoplayer2.DeviceInfo) second,
            (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
        return;
      case 26:
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.g(
            (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first,
            (com.google.android.exoplayer2.trackselection.TrackSelectionParameters) second,
            (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
        return;
      case 28:
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.h(
            (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first,
            (com.google.android.exoplayer2.video.VideoSize) second,
            (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
        return;
      // Default covers every kind not matched above and always reads d as exoplayer2 Tracks.
      default:
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Z(
            (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first,
            (com.google.android.exoplayer2.Tracks) second,
            (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
        return;
    }
  }

  /**
   * IterationFinishedEvent for the exoplayer2 ListenerSet: c must be that library's
   * DefaultAnalyticsCollector and d its Player; b is not consulted, so the kind value does not
   * matter for this callback.
   */
  @Override
  public final void invoke(
      Object listener,
      com.google.android.exoplayer2.util.FlagSet flagSet) {
    com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.h0(
        (com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) this.c,
        (com.google.android.exoplayer2.Player) this.d,
        (com.google.android.exoplayer2.analytics.AnalyticsListener) listener,
        flagSet);
  }

  /**
   * Same as the exoplayer2 variant but with media3 types: c is the collector, d the Player, and
   * the FlagSet handed in by the ListenerSet is passed through unchanged.
   */
  @Override
  public final void invoke(Object listener, FlagSet flagSet) {
    DefaultAnalyticsCollector.Y(
        (DefaultAnalyticsCollector) this.c,
        (Player) this.d,
        (AnalyticsListener) listener,
        flagSet);
  }

  /**
   * Casts c to h0_2 and d to e2 and passes both to the static h0_2.a, with nothing returned.
   */
  @Override
  public final void a() {
    h0_2.a((h0_2) c, (e2) d);
  }

  /**
   * Used as a mapping Function: the two Strings in c and d are fixed at construction, and only the
   * input, cast to tl, varies between calls to AppLovinAdImpl.b.
   */
  @Override
  public final Object apply(Object input) {
    return AppLovinAdImpl.b((String) this.c, (String) this.d, (tl) input);
  }

  /**
   * Resolver for CallbackToFutureAdapter: c is cast to a kotlinx Deferred and d is passed untyped
   * alongside the completer; the returned object is what the adapter keeps as the future's debug
   * tag.
   */
  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    return CoroutineAdapterKt.a((Deferred) this.c, this.d, completer);
  }

  /**
   * Builds track infos for one renderer's TrackGroup, with c read as the Parameters in both
   * branches; kind 12 reads d as an int[] and calls DefaultTrackSelector.d, while any other kind
   * reads d as a String and calls DefaultTrackSelector.f.
   */
  @Override
  public final List create(
      int rendererIndex,
      TrackGroup trackGroup,
      int[] support) {
    int kind = this.b;
    Object second = this.d;
    Object first = this.c;
    switch (kind) {
      case 12:
        return DefaultTrackSelector.d(
            (DefaultTrackSelector.Parameters) first,
            (int[]) second,
            rendererIndex,
            trackGroup,
            support);
      default:
        return DefaultTrackSelector.f(
            (DefaultTrackSelector.Parameters) first,
            (String) second,
            rendererIndex,
            trackGroup,
            support);
    }
  }

  /**
   * No-argument ExtractorsFactory: the DefaultSubtitleParserFactory in c and the Format in d are
   * fixed, so every call passes identical inputs to DefaultMediaSourceFactory.a.
   */
  @Override
  public final Extractor[] createExtractors() {
    return DefaultMediaSourceFactory.a(
        (DefaultSubtitleParserFactory) c, (Format) d);
  }

  /**
   * Critical section run under a SynchronizationGuard, with c as the Uploader in both branches:
   * kind 22 passes d as an Iterable to Uploader.g, and any other kind passes d as a Map to
   * Uploader.c.
   */
  @Override
  public final Object execute() {
    int kind = this.b;
    Object second = this.d;
    Object first = this.c;
    switch (kind) {
      case 22:
        return Uploader.g(
            (Uploader) first, (Iterable) second);
      default:
        return Uploader.c(
            (Uploader) first, (Map) second);
    }
  }

  /**
   * Download callback: the TaskHandler in c and the Model in d were captured at construction, and
   * the downloaded File is appended as the third argument.
   */
  @Override
  public final void onComplete(File file) {
    ((ModelManager.TaskHandler.Companion) null).b(
        (ModelManager.TaskHandler) this.c,
        (Model) this.d,
        file);
  }

  /**
   * The Activity in c and the OnConsentFormDismissedListener in d were captured at construction;
   * the loaded ConsentForm joins them as the last argument to ConsentManager.a.
   */
  @Override
  public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
    ConsentManager.a(
        (Activity) this.c,
        (OnConsentFormDismissedListener) this.d,
        consentForm);
  }

  /**
   * Forwards the status with the ApsInitConfig in c to Aps.a; d is cast to
   * ApsInitializationListener, the same interface this class implements here.
   */
  @Override
  public final void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
    Aps.a(
        (ApsInitConfig) this.c,
        (ApsInitializationListener) this.d,
        apsInitializationStatus);
  }

  /**
   * The shake callback has no arguments, so both inputs to CodelessManager.b come from fields: c
   * as FetchedAppSettings and d as a String.
   */
  @Override
  public final void onShake() {
    CodelessManager.b(
        (FetchedAppSettings) this.c, (String) this.d);
  }

  /**
   * Argument order is swapped relative to the fields: d is passed first as the Context and c
   * second as the String.
   */
  @Override
  public final Object run() {
    return Aps.c(
        (Context) this.d, (String) this.c);
  }

  /**
   * Passes this instance itself, not c or d, to the static androidx.media3.extractor.h_2.a
   * together with the Uri and Map.
   */
  @Override
  public final Extractor[] createExtractors(Uri uri, Map map) {
    return androidx.media3.extractor.h_2.a(this, uri, map);
  }

}
