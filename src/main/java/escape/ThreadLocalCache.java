/*
 * Holds one shared per-thread 1024-char buffer, created on each thread's first get().
 */
package escape;

public abstract class ThreadLocalCache {
    public static final ScratchThreadLocal scratch = new ScratchThreadLocal();
}
