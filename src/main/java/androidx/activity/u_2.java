/*
 * Each scroll change in the view tree computes the view's current position in the window as a Rect
 * and offers it to the producer with trySend. That call does not suspend, and its result is
 * ignored, so a send that fails is lost.
 */
package androidx.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class u_2 implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope b;
    public final View c;

    public u_2(ProducerScope producerScope, View view) {
        this.b = producerScope;
        this.c = view;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        ProducerScope producerScope = this.b;
        View view = this.c;
        Rect rect = PipHintTrackerKt.trackPipAnimationHintView$positionInWindow(view);
        producerScope.trySend_JP2dKIU(rect);
    }
}
