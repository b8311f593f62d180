package com.garrorix.android.task;

/**
 * Accepts a BaseTask for execution; TaskExecutor implements it with a priority thread pool.
 */
public interface Dispatcher {

    <T> void execute(BaseTask<T> task);
}
