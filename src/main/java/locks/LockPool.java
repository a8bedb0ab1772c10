package locks;

import java.util.ArrayDeque;
import java.util.Queue;

/** Released key locks kept for reuse. */
public final class LockPool {
    public final int kind;
    public final Queue<WriteLock> locks = new ArrayDeque<>();

    public LockPool(int kind) {
        this.kind = kind;
    }
}
