/*
 * Every call creates a separate cached pool, so callers that each call it do not share threads.
 */
package support;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorsProvider {
    private ExecutorsProvider() {}

    /**
     * Threads start only when work is handed in, and end when idle.
     */
    public static Executor provideExecutors() {
        return Executors.newCachedThreadPool();
    }
}
