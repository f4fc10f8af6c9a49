package com.zentaria.lib.multiplex;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads: a pool for independent tasks, and one thread that runs its tasks in turn.
 */
public class ThreadManager {
    private static final ExecutorService sPool = Executors.newCachedThreadPool();
    private static final ExecutorService sSingle = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        sPool.execute(task);
    }

    /** Tasks given here run one at a time, in the order given. */
    public static void exectueSingleTask(Runnable task) {
        sSingle.execute(task);
    }
}
