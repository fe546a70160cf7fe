// Stand-in for Sentry: named only by a dead case of NewGameTask; nothing creates one.
package io.sentry;

public class ShutdownHookIntegration {
    public static void c(ShutdownHookIntegration target) {
    }
}
