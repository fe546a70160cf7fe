/*
 * Supplies a lazily created per-thread value whose type depends on kind: 0 gives a 1024-char
 * buffer, 1 an empty ArrayDeque, and any other kind Boolean.FALSE.
 */
package escape;

import com.google.common.collect.Queues;

public final class ScratchThreadLocal extends ThreadLocal {
    public final int kind;

    public ScratchThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new char[1024];
            case 1:
                return Queues.newArrayDeque();
            default:
                return Boolean.FALSE;
        }
    }

    /**
     * Same as kind 0, the char buffer.
     */
    public ScratchThreadLocal() {
        this.kind = 0;
    }
}
