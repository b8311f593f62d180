package com.garrorix.highgarden.core.network;

import java.util.concurrent.ThreadFactory;

/**
 * Garrorix thread factory
 */
public class GarrorixThreadFactory implements ThreadFactory {

    private String threadName;

    /**
     * Every thread made through this constructor gets the same name, "garrorix-Idle".
     */
    public GarrorixThreadFactory() {
        this("garrorix-Idle");
    }

    public GarrorixThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new GarrorixThread(runnable, threadName);
    }

    /**
     * custom thread for garrorix, runs with background priority
     */
    public static class GarrorixThread extends Thread {

        public GarrorixThread(Runnable runnable, String name) {
            super(runnable, name);
        }

        @Override
        public void run() {
            // Set here, on the new thread itself, because setThreadPriority(int) changes the
            // calling thread; doing it in the constructor would lower the creator's priority
            // instead.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }
}
