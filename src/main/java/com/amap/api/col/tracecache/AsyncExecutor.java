/*
 * Runs tasks on a small thread pool. Each task is wrapped so that a null task does nothing and any
 * Throwable is printed instead of reaching the worker thread.
 */
package com.amap.api.col.tracecache;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncExecutor {

    private final static int DEFAULT_CORE_POOL_SIZE = 1;
    private final static int DEFAULT_MAX_POOL_SIZE = 10;
    /**
     * Keep-alive of 10,000 ms for threads above the core count, read in DEFAULT_TIME_UNIT
     * milliseconds.
     */
    private final static long DEFAULT_KEEP_ALIVE_TIME = 10 * 1000;
    private final static int DEFAULT_QUEUE_CAPACITY = 5;
    private final static TimeUnit DEFAULT_TIME_UNIT = TimeUnit.MILLISECONDS;

    private static int corePoolSize = DEFAULT_CORE_POOL_SIZE;
    private static int maxPoolSize = DEFAULT_MAX_POOL_SIZE;
    private static long keepAliveTime = DEFAULT_KEEP_ALIVE_TIME;
    private static int queueCapacity = DEFAULT_QUEUE_CAPACITY;
    private static TimeUnit timeUnit = DEFAULT_TIME_UNIT;

    /**
     * Every pool thread gets the same fixed name.
     */
    private ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName("AsyncExecutorThread");
            return thread;
        }
    };

    private ThreadPoolExecutor executor;

    public static AsyncExecutor create() {
        return new AsyncExecutor();
    }

    public AsyncExecutor() {
        // With 1 core thread, a 5-slot queue and at most 10 threads, new tasks fill the queue
        // before extra threads start. For example, 16 long tasks submitted at once give 1 core
        // thread, 5 queued tasks and 9 extra threads, and the executor's default policy rejects
        // the 16th.
        BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(queueCapacity);
        this.executor = new ThreadPoolExecutor(
                corePoolSize, maxPoolSize, keepAliveTime,
                timeUnit, workQueue, threadFactory);
    }

    public final void execute(final Runnable task) {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                if (task != null) {
                    try {
                        task.run();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
