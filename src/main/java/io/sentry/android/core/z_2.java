package io.sentry.android.core;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.Session;
import io.sentry.util.LazyEvaluator;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Scope callback and lazy evaluator in one class; the b field selects what run does.
public final class z_2 implements ScopeCallback, LazyEvaluator.Evaluator {

  /**
   * Only 0, 1 and 3 are matched below; any other kind takes the default branch and must carry an
   * AtomicBoolean target.
   */
  public final int b;
  public final Object c;

  public z_2(final Object target, final int kind) {
    this.b = kind;
    this.c = target;
  }

  public void run(final IScope scope) {
    final int kind = this.b;
    final Object target = this.c;
    switch (kind) {
      case 0:
        final LifecycleWatcher watcher = (LifecycleWatcher) target;

        // Proceeds only while watcher.b still holds 0, so a value already recorded is never
        // overwritten.
        if (watcher.b.get() != 0) {
          return;
        }

        final Session session = scope.getSession();
        // Both the session and its start date may be null; nothing is recorded then.
        if (session != null && session.getStarted() != null) {
          long last = session.getStarted().getTime();
          watcher.b.set(last);
          watcher.c.set(true);
        }
        break;
      case 1:
        io.sentry.android.core.ActivityLifecycleIntegration.i((String) target, scope);
        break;
      case 3:
        InternalSentrySdk.c((AtomicReference) target, scope);
        break;
      default:
        io.sentry.android.core.SentryAndroid.b((AtomicBoolean) target, scope);
        break;
    }
  }

  public Object evaluate() {
    // Casts c to SentryAndroidOptions regardless of b.
    return Boolean.valueOf(
        io.sentry.android.core.cache.AndroidEnvelopeCache.hasStartupCrashMarker(
            (SentryAndroidOptions) c));
  }
}
