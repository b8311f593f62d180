/*
 * Base for tasks run by TaskExecutor. It gives each instance a unique, increasing id and a
 * priority (default 2), which the executor uses for ordering.
 */
package com.garrorix.android.task;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseTask<T> implements Task<T> {
    private static final AtomicInteger idCounter = new AtomicInteger();
    private final int id;
    int priority = 2;

    public BaseTask() {
        // The counter is shared by all subclasses, so ids start at 1 and follow construction
        // order.
        this.id = idCounter.incrementAndGet();
    }


    public int getPriority() {
        return priority;
    }

    public int getId() {
        return id;
    }

    /**
     * Renames the running thread, e.g. Sampleapp-FooTask-7 for a FooTask with id 7. The name stays
     * after the task ends.
     */
    protected void updateThreadName() {
        final StringBuilder builder = new StringBuilder()
                .append("Sampleapp-")
                .append(getClass().getSimpleName())
                .append('-')
                .append(id);
        Thread.currentThread().setName(builder.toString());
    }
}
