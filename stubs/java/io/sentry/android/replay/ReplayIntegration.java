// Stand-in for Sentry: named only by a dead case of NewGameTask; nothing creates one.
package io.sentry.android.replay;

public class ReplayIntegration {
    public static void b(ReplayIntegration target) {
    }
}
