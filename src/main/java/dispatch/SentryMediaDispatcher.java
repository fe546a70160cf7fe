/*
 * Bundles twelve callback interfaces, covering extractor factories, value checks, error-reporting
 * scope and hint callbacks, rendering actions and a clock, into one class whose behaviour is
 * picked by the int kind set at construction. Each method reads kind on its own, so kind 0 selects
 * an Ogg extractor in createExtractors but a grid check in isValid. Methods that do not switch on
 * kind act the same for every instance, and a kind a method does not list lands on its default
 * branch.
 */
package dispatch;

import android.net.Uri;
import android.os.SystemClock;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ogg.OggExtractor;
import io.bidmachine.media3.extractor.ts.Ac3Extractor;
import io.bidmachine.media3.extractor.ts.Ac4Extractor;
import io.bidmachine.media3.extractor.ts.AdtsExtractor;
import io.bidmachine.media3.extractor.ts.PsExtractor;
import io.bidmachine.media3.extractor.ts.TsExtractor;
import io.bidmachine.media3.extractor.wav.WavExtractor;
import io.bidmachine.rendering.utils.Executable;
import io.sentry.Hub;
import io.sentry.IScope;
import io.sentry.JsonObjectDeserializer;
import io.sentry.OutboxSender;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryClient;
import io.sentry.SentryOptions;
import io.sentry.SentryStackTraceFactory;
import io.sentry.Session;
import io.sentry.Span;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.hints.Resettable;
import io.sentry.hints.Retryable;
import io.sentry.hints.SubmissionResult;
import io.sentry.protocol.SentryStackFrame;
import io.sentry.transport.AsyncHttpTransport;
import io.sentry.transport.ICurrentDateProvider;
import io.sentry.transport.RateLimiter;
import io.sentry.util.CollectionUtils;
import io.sentry.util.HintUtils;
import io.sentry.util.LazyEvaluator;
import io.sentry.util.TracingUtils;

import java.util.Map;

public final class SentryMediaDispatcher implements ValueValidator, ExtractorsFactory, Executable, ScopeCallback, io.sentry.o, HintUtils.SentryConsumer, Sentry.OptionsConfiguration, io.sentry.d0_2, CollectionUtils.Predicate, LazyEvaluator.Evaluator, ICurrentDateProvider, HintUtils.SentryHintFallback {
    /**
     * Shared by all switching methods and fixed after construction, so an instance's branch in
     * each method never changes.
     */
    public final int kind;

    @Override
    public final void a(Session session) {
        SentryClient.a(session);
    }

    @Override
    public final void accept(Object obj, Class cls) {
        HintUtils.a(obj, cls);
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kinds 0 to 5 give Ogg, AC-3, AC-4, ADTS, MPEG-PS and MPEG-TS extractors in that order,
        // and every other kind, negatives included, gives WAV.
        switch (this.kind) {
            case 0:
                return OggExtractor.a();
            case 1:
                return Ac3Extractor.a();
            case 2:
                return Ac4Extractor.a();
            case 3:
                return AdtsExtractor.a();
            case 4:
                return PsExtractor.a();
            case 5:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    /**
     * No range check; unknown kinds reach each method's default branch.
     */
    public SentryMediaDispatcher(int i) {
        this.kind = i;
    }

    @Override // io.sentry.Sentry.OptionsConfiguration
    public final void configure(SentryOptions sentryOptions) {
        // Kind 14 passes the options to a static hook on Sentry. Any other kind first casts to
        // SentryAndroidOptions, so a plain SentryOptions there throws ClassCastException.
        switch (this.kind) {
            case 14:
                Sentry.e(sentryOptions);
                return;
            default:
                SentryAndroid.c((SentryAndroidOptions) sentryOptions);
                return;
        }
    }

    @Override // io.sentry.util.LazyEvaluator.Evaluator
    public final Object evaluate() {
        // Both branches call Span.a(), so the evaluated value does not depend on kind.
        switch (this.kind) {
            case 18:
                return Span.a();
            default:
                return Span.a();
        }
    }

    @Override // io.bidmachine.rendering.utils.Executable
    public final void execute(Object obj) {
        // Kinds 7 and 8 call pause and m on the same rendering type, while 9 and the default each
        // act on a different type. The object must match the cast for its kind, or a
        // ClassCastException is thrown.
        switch (this.kind) {
            case 7:
                ((io.bidmachine.rendering.internal.o) obj).pause();
                return;
            case 8:
                ((io.bidmachine.rendering.internal.o) obj).m();
                return;
            case 9:
                ((io.bidmachine.rendering.internal.h_2) obj).b();
                return;
            default:
                ((io.bidmachine.rendering.internal.p_2) obj).f();
                return;
        }
    }

    @Override // io.sentry.transport.ICurrentDateProvider
    public final long getCurrentTimeMillis() {
        int i = io.sentry.android.core.a_2.n;
        // Uptime counts milliseconds since boot and stops during deep sleep, so the result orders
        // events and measures intervals but is not a calendar date.
        return SystemClock.uptimeMillis();
    }

    @Override
    public final Object b() {
        // Ignores kind and returns whatever JsonObjectDeserializer.a() produces.
        return JsonObjectDeserializer.a();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // Kinds 1, 2, 9, 12 to 16, 21, 22, 24 and 26 onward cast to Double; kinds 0, 3 to 8, 10,
        // 11, 17 to 20, 23 and 25 cast to Long. Because the default casts to Double, a negative
        // kind also expects a Double. Example: kind 23 given 1.5 throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DivGrid.b((Long) obj);
            case 1:
                return DivGridTemplate.g((Double) obj);
            case 2:
                return DivGridTemplate.f((Double) obj);
            case 3:
                return DivGridTemplate.e((Long) obj);
            case 4:
                return DivGridTemplate.i((Long) obj);
            case 5:
                return DivGridTemplate.a((Long) obj);
            case 6:
                return DivGridTemplate.b((Long) obj);
            case 7:
                return DivGridTemplate.d((Long) obj);
            case 8:
                return DivGridTemplate.c((Long) obj);
            case 9:
                return DivImage.a((Double) obj);
            case 10:
                return DivImage.d((Long) obj);
            case 11:
                return DivImage.c((Long) obj);
            case 12:
                return DivImageBackground.a((Double) obj);
            case 13:
                return DivImageBackgroundTemplate.b((Double) obj);
            case 14:
                return DivImageBackgroundTemplate.a((Double) obj);
            case 15:
                return DivImageTemplate.a((Double) obj);
            case 16:
                return DivImageTemplate.e((Double) obj);
            case 17:
                return DivImageTemplate.g((Long) obj);
            case 18:
                return DivImageTemplate.c((Long) obj);
            case 19:
                return DivImageTemplate.d((Long) obj);
            case 20:
                return DivImageTemplate.f((Long) obj);
            case 21:
                return DivIndicator.b((Double) obj);
            case 22:
                return DivIndicator.c((Double) obj);
            case 23:
                return DivIndicator.f((Long) obj);
            case 24:
                return DivIndicator.d((Double) obj);
            case 25:
                return DivIndicator.e((Long) obj);
            case 26:
                return DivIndicatorTemplate.a((Double) obj);
            case 27:
                return DivIndicatorTemplate.e((Double) obj);
            case 28:
                return DivIndicatorTemplate.l((Double) obj);
            default:
                return DivIndicatorTemplate.d((Double) obj);
        }
    }

    @Override // io.sentry.ScopeCallback
    public final void run(IScope iScope) {
        // Kind 11 hands the scope to Hub, 22 to the replay SessionCaptureStrategy, and all others
        // to TracingUtils. The scope is passed on unchanged in each case.
        switch (this.kind) {
            case 11:
                Hub.d(iScope);
                return;
            case 22:
                SessionCaptureStrategy.d(iScope);
                return;
            default:
                TracingUtils.b(iScope);
                return;
        }
    }

    @Override // io.bidmachine.rendering.utils.Executable
    public final boolean safeExecute(Object obj) {
        // Every branch makes the same call with this instance and the object, so kind does not
        // choose the helper.
        switch (this.kind) {
            case 7:
                return io.bidmachine.rendering.utils.a_2.a(this, obj);
            case 8:
                return io.bidmachine.rendering.utils.a_2.a(this, obj);
            case 9:
                return io.bidmachine.rendering.utils.a_2.a(this, obj);
            default:
                return io.bidmachine.rendering.utils.a_2.a(this, obj);
        }
    }

    @Override // io.sentry.util.CollectionUtils.Predicate
    public final boolean test(Object obj) {
        // Kind 16 applies one SentryStackTraceFactory frame test and every other kind the other.
        // Each element must be a SentryStackFrame.
        switch (this.kind) {
            case 16:
                return SentryStackTraceFactory.a((SentryStackFrame) obj);
            default:
                return SentryStackTraceFactory.b((SentryStackFrame) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 24 and 25 both set retry to true on the hint. Kind 13 passes a Resettable to
        // OutboxSender, and 23 and 26 pass a SubmissionResult to the transport and to the rate
        // limiter respectively. The default gives the uncast object to HintUtils, so only the
        // listed kinds can fail at a cast.
        switch (this.kind) {
            case 13:
                OutboxSender.b((Resettable) obj);
                return;
            case 23:
                AsyncHttpTransport.b((SubmissionResult) obj);
                return;
            case 24:
                ((Retryable) obj).setRetry(true);
                return;
            case 25:
                ((Retryable) obj).setRetry(true);
                return;
            case 26:
                RateLimiter.b((SubmissionResult) obj);
                return;
            default:
                HintUtils.d(obj);
                return;
        }
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Each branch makes the same call with this instance, the uri and the map, so kind does
        // not select the helper here.
        switch (this.kind) {
            case 0:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 1:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 2:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 3:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 4:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 5:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            default:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
        }
    }
}
