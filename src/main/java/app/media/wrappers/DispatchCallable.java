/*
 * Holds one of four deferred calls with up to three arguments, chosen by a tag fixed at
 * construction. call casts the untyped slots to the types its branch expects, so a mismatched slot
 * fails with ClassCastException only when call runs. Tags other than 0, 1 and 2 take the default
 * branch.
 */
package app.media.wrappers;

import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.google.common.util.concurrent.SimpleTimeLimiter;
import com.inmobi.media.hf;
import com.inmobi.media.l5_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    public final int tag;
    public final Object second;
    public final Object first;
    public final Object third;

    public DispatchCallable(int i, Object first, Object second, Object third) {
        this.tag = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (tag) {
            case 0:
                DataSourceBitmapLoader loader = (DataSourceBitmapLoader) first;
                Uri uri = (Uri) second;
                // first is the loader, second the URI and third the decode options, in the static
                // helper's parameter order.
                return DataSourceBitmapLoader.b(loader, uri, (BitmapFactory.Options) third);
            case 1:
                Method method = (Method) first;
                Object[] args = (Object[]) third;
                try {
                    // second is the receiver (null for a static method) and third is the argument
                    // array.
                    return method.invoke(second, args);
                } catch (InvocationTargetException e) {
                    // An exception from the invoked method arrives wrapped in
                    // InvocationTargetException and is handed to SimpleTimeLimiter.throwCause,
                    // whose result is thrown. Access and argument errors from invoke propagate
                    // unchanged.
                    throw SimpleTimeLimiter.throwCause(e, false);
                }
            case 2:
                com.google.firebase.concurrent.e_2 executor = (com.google.firebase.concurrent.e_2) first;
                Callable callable = (Callable) second;
                androidx.appcompat.view.menu.f_2 completer = (androidx.appcompat.view.menu.f_2) third;
                com.facebook.appevents.codeless.a_2 task = new com.facebook.appevents.codeless.a_2(23, callable, completer);
                return executor.b.submit(task);
            default:
                hf handler = (hf) first;
                String str = (String) second;
                l5_2 payload = (l5_2) third;
                return hf.a(handler, str, payload);
        }
    }
}
