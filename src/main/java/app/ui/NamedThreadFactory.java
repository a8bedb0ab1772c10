/*
 * Thread factory that names threads by type. Type 0 gives "ThreadUtils #1", "ThreadUtils #2" and
 * so on; other types give "arch_disk_io_" names.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
	public final int type;
	public final AtomicInteger counter;

	public NamedThreadFactory(int type) {
		this.type = type;
		// Type 1 numbers from 0 and every other type from 1, so type 1 yields "arch_disk_io_0"
		// first.
		switch (type) {
			case 1:
				this.counter = new AtomicInteger(0);
				break;
			default:
				this.counter = new AtomicInteger(1);
				break;
		}
	}

	@Override
	public final Thread newThread(Runnable runnable) {
	    switch (type) {
			case 0:
				return new Thread(runnable, "ThreadUtils #" + this.counter.getAndIncrement());
			default:
				Thread thread = new Thread(runnable);
				thread.setName("arch_disk_io_" + this.counter.getAndIncrement());
				return thread;
		}
	}
}
