package tasks;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks2.ThreadPools;

/**
 * Holds the executors used by tasks.
 */
public final class TaskExecutor {

    /**
     * Shared instance.
     */
    public static final TaskExecutor instance = new TaskExecutor();

    /**
     * The {@link ThreadPoolExecutor} used to dispatch tasks.
     */
    public final ThreadPoolExecutor executor;

    /**
     * The scheduler taken from {@link ThreadPools}.
     */
    public final concurrent.TaskExecutor scheduler;


    /**
     * Create a new executor whose core threads time out after one second of idleness.
     */
    public TaskExecutor(){

        // ThreadPoolExecutor only adds threads beyond the core size when the queue is full; this
        // LinkedBlockingQueue is unbounded, so the pool stays at corePoolSize.
        executor = new ThreadPoolExecutor(ThreadPools.corePoolSize, ThreadPools.maxPoolSize, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Lets even core threads exit after one idle second, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        scheduler = ThreadPools.INSTANCE.executor;
    }
}
