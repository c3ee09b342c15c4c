/*
 * Keeps one single-thread scheduled executor per group id in a map and runs a periodic task on it.
 * Callers can check that task, change its period or stop it. An entry whose executor has shut down
 * is dropped and replaced on the next schedule call. The shared instance comes from getInstance.
 */
package com.amap.api.col.tracecache;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskManager {

    /**
     * Maps a group id to its current executor, future, period and runnable, and each call reads
     * and replaces the entry for one id.
     */
    private HashMap<Long, ScheduledTask> tasks = new HashMap<>();

    /**
     * The instance is built when getInstance first touches this holder class, and class
     * initialization makes that happen only once.
     */
    final static class SingletonHolder {
        public static ScheduledTaskManager instance = new ScheduledTaskManager();
    }

    private final static TimeUnit TIME_UNIT = TimeUnit.MILLISECONDS;

    public static ScheduledTaskManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 线程是否运行
     */
    public final boolean isRunning(long groupId) {
        if (this.tasks == null || this.tasks.get(groupId) == null || this.tasks.get(groupId).getExecutor() == null) {
            return false;
        }
        ExecutorService executor = this.tasks.get(groupId).getExecutor();
        return !executor.isShutdown() && !executor.isTerminated();
    }

    /**
     * 启动线程
     */
    public final void schedule(long groupId, String name, Runnable runnable, long period) {
        ScheduledTask task = tasks.get(groupId);
        ScheduledExecutorService executor = null;
        if (task != null) {
            executor = task.getExecutor();
        }
        // A live executor for the group is reused; otherwise a new one, with its thread named
        // after name, replaces the old entry.
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            tasks.remove(groupId);
            executor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(name));
        }
        // The first run is immediate, and later runs start every period milliseconds measured from
        // the previous start.
        ScheduledFuture future = executor.scheduleAtFixedRate(runnable, 0L, period,
                ScheduledTaskManager.TIME_UNIT);
        ScheduledTask newTask = new ScheduledTask(executor, future,
                period, runnable);
        tasks.put(groupId, newTask);
    }

    /**
     * 重新调度设置
     */
    public final void reschedule(long groupId, long period) {
        ScheduledTask task = tasks.get(groupId);
        ScheduledExecutorService executor = null;
        if (task != null) {
            executor = task.getExecutor();
        }
        // Without a live executor there is nothing to reschedule, so the call returns without
        // scheduling anything.
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            return;
        }
        // cancel(false) lets a run already in progress finish. The runnable then restarts with a
        // fixed delay between the end of one run and the start of the next, and its first run
        // comes after one period.
        task.getFuture().cancel(false);
        ScheduledFuture future = executor.scheduleWithFixedDelay(task.getRunnable(), period, period, ScheduledTaskManager.TIME_UNIT);
        tasks.remove(task);
        tasks.put(groupId, new ScheduledTask(executor, future, period, task.getRunnable()));
    }

    /**
     * 取消线程
     */
    public final void cancel(long groupId) {
        ScheduledTask task = tasks.get(groupId);
        ScheduledExecutorService executor = null;
        if (task != null) {
            executor = task.getExecutor();
        }
        // A missing or already stopped executor only needs its map entry cleared.
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            tasks.remove(groupId);
            return;
        }
        if (executor != null) {
            // shutdownNow interrupts a running execution and discards pending runs, so isRunning
            // reports false for the group afterwards.
            executor.shutdownNow();
            try {
                executor.awaitTermination(0, ScheduledTaskManager.TIME_UNIT);
            } catch (InterruptedException exception) {
                TraceLog.log("ScheduledExecutorService teminate " + exception);
                exception.printStackTrace();
            }
            tasks.remove(groupId);
        }
    }

    /**
     * Holds one scheduled group; reschedule reuses its runnable and cancels its future.
     */
    public final class ScheduledTask {
        private ScheduledExecutorService executor;
        private ScheduledFuture future;
        private long period;
        private Runnable runnable;

        public ScheduledTask(ScheduledExecutorService executor, ScheduledFuture future, long period, Runnable runnable) {
            this.executor = executor;
            this.future = future;
            this.period = period;
            this.runnable = runnable;
        }

        public final ScheduledExecutorService getExecutor() {
            return executor;
        }

        public final ScheduledFuture getFuture() {
            return future;
        }

        public final Runnable getRunnable() {
            return runnable;
        }
    }

    /**
     * Gives each group's thread the name passed to schedule.
     */
    private final static class NamedThreadFactory implements ThreadFactory {

        private String threadName;

        public NamedThreadFactory(String name) {
            threadName = name;
        }

        @Override
        public final Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(threadName);
            return thread;
        }
    }

}
