/*
 * Captures a target object, an extra object and a long so that one instance can act as a player
 * listener event, an hc.a_2 callback, an event-store function, an upload critical section or a
 * Task continuation. Only invoke(Object) reads b; the other methods always use f, c and d in fixed
 * roles. Every target receives the long as its own argument, though its position differs between
 * targets. The second constructor pins b to 5 for use as the ConfigFetchHandler continuation.
 */
package androidx.media3.exoplayer.analytics;

import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.util.ListenerSet;

import com.applovin.impl.hc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.yandex.mobile.ads.impl.bv;
import com.yandex.mobile.ads.impl.el0;
import com.yandex.mobile.ads.impl.wa;

import java.util.HashMap;
import java.util.Map;

public final class p_2 implements ListenerSet.Event, hc.a_2, SynchronizationGuard.CriticalSection,
        com.google.android.datatransport.runtime.scheduling.persistence.i_2,
        com.google.android.exoplayer2.util.ListenerSet.Event,
        Continuation,
        el0.a_2,
        io.bidmachine.media3.common.util.ListenerSet.Event {
    /**
     * b is read only by invoke(Object).
     */
    public final int b;
    public final Object f;
    /**
     * d is the long carried into every target.
     */
    public final long d;
    public final Object c;

    /**
     * General constructor: target, extra and value go to f, c and d, and kind goes to b.
     */
    public p_2(Object target, Object extra, long value, int kind) {
        this.b = kind;
        this.f = target;
        this.c = extra;
        this.d = value;
    }

    /**
     * Ignores b and always calls r0_2.z with f cast to s0_2.a_2, the untyped c, the long d and the
     * listener cast to s0_2.
     */
    @Override
    public final void a(Object listener) {
        s0_2.a_2 target = (s0_2.a_2) this.f;
        long value = this.d;
        s0_2 receiver = (s0_2) listener;
        r0_2.z(target, this.c, value, receiver);
    }

    /**
     * Sets b to 5 and stores the handler in f, the long in d and the HashMap in c, which then
     * reads it back as a Map.
     */
    public p_2(ConfigFetchHandler configFetchHandler, long value, HashMap extra) {
        this.b = 5;
        this.f = configFetchHandler;
        this.d = value;
        this.c = extra;
    }

    /**
     * Kind 0 targets media3, 4 targets exoplayer2, 6 targets bv.O, and every other kind targets
     * the bidmachine collector. c is passed as an untyped Object in all four cases, so its
     * expected type is left to the target.
     */
    @Override
    public final void invoke(Object listener) {
        int kind = this.b;
        Object extra = this.c;
        long value = this.d;
        Object target = this.f;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) target, extra, value, (AnalyticsListener) listener);
                return;
            case 4:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.n0((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) target,
                        extra, value, (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
            case 6:
                bv.O((wa.a_2) target, extra, value, (wa) listener);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.m((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) target,
                        extra, value, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
        }
    }

    /**
     * Applied to an SQLiteDatabase: f is read as a String, c as a LogEventDropped.Reason and d as
     * the long, with the database passed last.
     */
    @Override
    public final Object apply(Object database) {
        return SQLiteEventStore.i((String) this.f, (LogEventDropped.Reason) this.c, this.d, (SQLiteDatabase) database);
    }

    /**
     * Critical section: f is the Uploader, c the TransportContext and d the long, and the result
     * goes back to the guard's caller.
     */
    @Override
    public final Object execute() {
        return Uploader.f((Uploader) this.f, (TransportContext) this.c, this.d);
    }

    /**
     * Continuation for the finished task: the long is passed before the map here, unlike the
     * constructor's order, and the task comes last. The returned value becomes the result of the
     * continued Task.
     */
    @Override
    public final Object then(Task task) {
        return ConfigFetchHandler.c((ConfigFetchHandler) this.f, this.d, (Map) this.c, task);
    }
}
