/*
 * Process-wide singleton that owns a TaskExecutor built with 3, plus pool sizes taken from the CPU
 * count: 4 processors give corePoolSize 5 and maxPoolSize 9.
 */
package tasks2;

import concurrent.TaskExecutor;

public final class ThreadPools {
   public final TaskExecutor executor= new TaskExecutor(3);
   public static final ThreadPools INSTANCE = new ThreadPools();

    public static final int corePoolSize;
    public static final int maxPoolSize;

    static {
        int processors = Runtime.getRuntime().availableProcessors();
        corePoolSize = processors + 1;
        maxPoolSize = 2 * processors + 1;
    }
}
