/*
 * Collects flow values in one of two ways chosen by kind. Kind 0 casts each value to Rect and
 * passes it with the Activity payload to setPipParamsSourceRectHint. Any other kind adds each
 * value to the Collection payload. Both paths finish synchronously and return Unit, so emit()
 * never suspends.
 */
package androidx.activity;

import android.app.Activity;
import android.graphics.Rect;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class s_2 implements FlowCollector {
    // Selects how emit() handles each value.
    public final int b;
    public final Object c;

    public s_2(Object payload, int kind) {
        this.b = kind;
        this.c = payload;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int i = this.b;
        Object target = this.c;
        switch (i) {
            case 0:
                Rect rect = (Rect) value;
                Api26Impl.INSTANCE.setPipParamsSourceRectHint((Activity) target, rect);
                return Unit.INSTANCE;
            default:
                ((Collection) target).add(value);
                return Unit.INSTANCE;
        }
    }
}
