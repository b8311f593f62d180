/*
 * A shared atomic counter starts at -1, so the first id returned is -2, then -3, and so on.
 */
package com.garrorix.highgarden.ui.base;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {

    private static final AtomicInteger counter = new AtomicInteger(-1);

    /**
     * 生成负数的id
     */
    public static int nextId() {
        return counter.decrementAndGet();
    }

}
