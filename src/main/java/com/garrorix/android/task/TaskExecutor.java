/*
 * Runs BaseTasks on three pool threads with a priority queue. Each submitted task is wrapped in a
 * PriorityFuture, and waiting futures are ordered so that higher priority runs first and equal
 * priorities run in creation order. The ordering applies only to queued work: while fewer than
 * three threads exist, a new task starts at once.
 */
package com.garrorix.android.task;

import com.garrorix.android.thread.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor implements Dispatcher {

    private ExecutorService executor;

    private TaskExecutor() {
        executor = new PriorityExecutor();
    }

    public static TaskExecutor create() {
        return new TaskExecutor();
    }

    @Override
    public <T> void execute(BaseTask<T> task) {
        //noinspection ConstantConditions
        if (task == null) {
            throw new NullPointerException("task == null");
        }
        executor.submit(task);
    }

    private static final class PriorityFuture extends FutureTask<Object> implements Comparable {
        private final BaseTask task;

        public PriorityFuture(BaseTask runnable) {
            super(runnable, null);
            task = runnable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int compareTo(Object o) {
            return comparePriority((PriorityFuture) o);
        }

        /**
         * 两个相同优先级的 task 会延篇 FIFO 的顺序执行
         */
        public int comparePriority(PriorityFuture another) {
            int myPriority = task.getPriority();
            int anotherPriority = another.task.getPriority();
            // The queue takes the smallest element first, so a higher priority must give a
            // negative result: priorities 3 against 2 give 2 - 3 = -1. On a tie, ids 4 and 9 give
            // -5, so the older task goes first.
            return myPriority == anotherPriority ? (task.getId() - another.task.getId()) : (anotherPriority - myPriority);
        }

    }

    private static final class PriorityExecutor extends ThreadPoolExecutor {
        /**
         * 最多允许 3 个并发任务
         */
        private static final int POOL_SIZE = 3;

        public PriorityExecutor() {
            // Core and maximum sizes are equal, so the pool never grows beyond three threads and
            // the zero keep-alive has no effect.
            super(
                    POOL_SIZE,
                    POOL_SIZE,
                    0,
                    TimeUnit.MILLISECONDS,
                    new PriorityBlockingQueue<Runnable>(),
                    new NamedThreadFactory()
            );

        }

        @Override
        public Future<?> submit(Runnable task) {
            // Every runnable passed here must be a BaseTask; any other type fails the cast with
            // ClassCastException.
            PriorityFuture future = new PriorityFuture((BaseTask) task);
            execute(future);
            return future;
        }
    }

}
