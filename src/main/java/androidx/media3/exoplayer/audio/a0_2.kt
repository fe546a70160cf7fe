/*
 * Defers one fixed static call until a thread runs it: the five constructor values are stored
 * untouched, and run() casts each one to the parameter type its target expects and passes them in.
 * caseId picks the target. Values 0 to 15 each have a branch, and every other value, negatives
 * included, goes to the last one. The slots are read-only vals, so running the same instance again
 * repeats the call with the same arguments. Callers must pack the slots in the order the chosen
 * branch reads them; the secondary constructor does this for case 11.
 */
package androidx.media3.exoplayer.audio

import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.media3.common.util.ConditionVariable

import com.applovin.impl.ie
import com.applovin.impl.la
import com.applovin.impl.ma
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.g_2
import com.applovin.impl.mediation.ads.a_2
import com.applovin.impl.y4_2
import com.applovin.sdk.AppLovinAdSize
import com.appodeal.ads.AdUnitParams
import com.appodeal.ads.k_2
import com.appodeal.ads.q_2
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.impl.d_2
import com.facebook.internal.security.OidcSecurityUtil
import com.google.common.util.concurrent.ExecutionSequencer
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.c5_2
import com.google.common.util.concurrent.p2
import com.inmobi.media.k2_2
import com.inmobi.media.m2_2
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.BannerAdSize
import com.vungle.ads.InitializationListener
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.protos.Sdk

import io.bidmachine.unified.UnifiedBannerAdCallback
import io.sentry.ILogger
import io.sentry.android.core.ViewHierarchyEventProcessor

import java.net.URL
import java.util.List
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.Lazy
import kotlin.jvm.internal.Ref

import org.bidon.applovin.ApplovinBannerAuctionParams
import org.bidon.applovin.impl.ApplovinBannerImpl
import org.bidon.applovin.impl.`ApplovinBannerImpl$load$requestListener$1`
import org.json.JSONObject

// Runs one of several captured calls, chosen by caseId, with the five captured values.
class a0_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseId: Int,
): Runnable {

    /**
     * Each cast is nullable, so a null slot passes through as null. A slot of the wrong type
     * throws ClassCastException here, on the running thread, not when the object is built.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                DefaultAudioSink.a(
                    first as AudioTrack?,
                    second as AudioSink.Listener?,
                    third as Handler?,
                    fourth as AudioSink.AudioTrackConfig?,
                    fifth as ConditionVariable?
                )
            }
            1 -> {
                // The fourth slot is passed without a cast, so any object, or null, is accepted
                // there.
                ma.b(
                    first as ma?,
                    second as String?,
                    third as la?,
                    fourth,
                    fifth as JSONObject?
                )
            }
            2 -> {
                MediationServiceImpl.e(
                    first as MediationServiceImpl?,
                    second as ie?,
                    third as g_2?,
                    fourth as Activity?,
                    fifth as a_2.a_3?
                )
            }
            3 -> {
                y4_2.e(
                    first as y4_2?,
                    second as View?,
                    third as FrameLayout?,
                    fourth as ViewTreeObserver?,
                    fifth as ViewTreeObserver.OnGlobalLayoutListener?
                )
            }
            4 -> {
                k_2.a(
                    first as k_2?,
                    second as ContextProvider?,
                    third as AdUnitParams?,
                    fourth as k_2.a_2?,
                    fifth as q_2?
                )
            }
            5 -> {
                // Cases 5, 6 and 7 call the same name, d_2.a. Only the cast of the fourth slot to
                // ShowError, ClickError or CacheError picks the overload, so the caseId must match
                // the error type stored in that slot.
                d_2.a(
                    first as Ad?,
                    second as AdCallback?,
                    third as String?,
                    fourth as ShowError?,
                    fifth as d_2?
                )
            }
            6 -> {
                d_2.a(
                    first as Ad?,
                    second as AdCallback?,
                    third as String?,
                    fourth as ClickError?,
                    fifth as d_2?
                )
            }
            7 -> {
                d_2.a(
                    first as Ad?,
                    second as AdCallback?,
                    third as String?,
                    fourth as CacheError?,
                    fifth as d_2?
                )
            }
            8 -> {
                OidcSecurityUtil.a(
                    first as URL?,
                    second as Ref.ObjectRef<*>?,
                    third as String?,
                    fourth as ReentrantLock?,
                    fifth as Condition?
                )
            }
            9 -> {
                // Generic casts such as SettableFuture<*> check only the raw class, so a future of
                // the wrong value type is not caught at this point.
                ExecutionSequencer.a(
                    first as c5_2?,
                    second as SettableFuture<*>?,
                    third as ListenableFuture<*>?,
                    fourth as ListenableFuture<*>?,
                    fifth as p2?,
                )
            }
            10 -> {
                // The target sits in the nested class m2_2.b.a. The first slot is an instance of
                // that same nested class, while the fourth is the enclosing m2_2.b.
                m2_2.b.a.a(
                    first as m2_2.b.a?,
                    second as k2_2?,
                    third as Handler?,
                    fourth as m2_2.b?,
                    fifth as WebView?
                )
            }
            11 -> {
                // The slots are read out of order, fourth before third, which undoes the swap made
                // by the secondary constructor, so the target still gets client, host, request,
                // handler, listener.
                PersonalizeApiClient.a(
                    first as PersonalizeApiClient?,
                    second as String?,
                    fourth as PersonalizeRequest?,
                    third as Handler?,
                    fifth as PersonalizeApiClient.OnCompleteListener?,
                )
            }
            12 -> {
                // Unlike most cases, the first slot is not an owner object but a
                // Sdk.SDKError.Reason value, and the remaining four slots must all be strings or
                // null.
                AnalyticsClient.b(
                    first as Sdk.SDKError.Reason?,
                    second as String?,
                    third as String?,
                    fourth as String?,
                    fifth as String?
                )
            }
            13 -> {
                // Here the context comes first and the initializer instance third, so the slot
                // order differs from cases such as 2 or 4, where the owner is in the first slot.
                VungleInitializer.d(
                    first as Context?,
                    second as String?,
                    third as VungleInitializer?,
                    fourth as InitializationListener?,
                    fifth as Lazy<*>?
                )
            }
            14 -> {
                // Fully qualified because d_2 alone already names the imported class used by cases
                // 5 to 7. The fourth slot's j_2 comes from the same package as this d_2.
                io.bidmachine.ads.networks.vungle.d_2.b(
                    first as io.bidmachine.ads.networks.vungle.d_2?,
                    second as UnifiedBannerAdCallback?,
                    third as Context?,
                    fourth as io.bidmachine.ads.networks.vungle.j_2?,
                    fifth as BannerAdSize?

                )
            }
            15 -> {
                // The third slot is cast to the imported java.util.List<*>, and any Kotlin list
                // satisfies that at run time.
                ViewHierarchyEventProcessor.a(
                    first as AtomicReference<*>?,
                    second as View?,
                    third as List<*>?,
                    fourth as CountDownLatch?,
                    fifth as ILogger?
                )
            }
            else  -> {
                // Reached by caseId 16 and by any unhandled value such as -1 or 99, so a mistyped
                // id lands here silently. It then fails on the first cast unless the slots happen
                // to hold these types.
                ApplovinBannerImpl.a(
                    first as ApplovinBannerImpl?,
                    second as AppLovinAdSize?,
                    third as String?,
                    fourth as ApplovinBannerAuctionParams?,
                    fifth as `ApplovinBannerImpl$load$requestListener$1`?
                )
            }
        }
    }

    // The request is kept in the fourth slot and the handler in the third.
    constructor(
        client: PersonalizeApiClient?,
        host: String?,
        request: PersonalizeRequest?,
        handler: Handler?,
        listener: PersonalizeApiClient.OnCompleteListener?
    ) : this(
        client, host, handler, request, listener, 11
    )
}
