/*
 * Thread factory that names each thread with a prefix plus a counter and lowers it to background
 * priority when it starts.
 */
package com.garrorix.android.thread;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    /**
     * Static, so all factories share one sequence starting at 0, even when they use different
     * prefixes.
     */
    private static final AtomicInteger threadCount = new AtomicInteger();


    private String namePrefix = "Sampleapp-";

    public NamedThreadFactory() {
    }

    @SuppressWarnings("unused")
    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThread(r, namePrefix + threadCount.getAndIncrement());
    }

    /**
     * 用来设定新的 Thread 的优先级的
     */
    public static class PriorityThread extends Thread {
        public PriorityThread(Runnable runnable, String threadName) {
            super(runnable, threadName);
        }

        @Override
        public void run() {
            // Process.setThreadPriority affects the calling thread, so it must run here on the new
            // thread rather than in the constructor.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }
}
