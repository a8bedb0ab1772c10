/*
 * Builds one shared thread pool when the class loads, sized from the processor count.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder {
	public static final ThreadPoolExecutor executor;

	static {
		new Handler(Looper.getMainLooper());
		int processors = Runtime.getRuntime().availableProcessors();
		// With 8 processors: core is min(7, 4) = 4 and the maximum is 17; with 2 processors the
		// core is 2.
		int corePoolSize = Math.max(2, Math.min(processors - 1, 4));
		// Bounded at 128 tasks; the pool only grows past its core size once this queue is full.
		LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(128);
		NamedThreadFactory factory = new NamedThreadFactory(0);
		ThreadPoolExecutor pool = new ThreadPoolExecutor(corePoolSize, processors * 2 + 1, 30L, TimeUnit.SECONDS, queue, factory);
		pool.allowCoreThreadTimeOut(true);
		executor = pool;
	}
}
