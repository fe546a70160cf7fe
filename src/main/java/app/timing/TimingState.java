/*
 * Holds six public mutable timing fields, all zero or false until a caller assigns them.
 */
package app.timing;

/**
 * Mutable state container.
 */
public final class TimingState {
    public boolean paused = false;
    public float speed = 0.0f;
    public long startTime = 0L;
    public long endTime = 0L;
    public long elapsed = 0L;
    public long lastUpdate = 0L;
}
