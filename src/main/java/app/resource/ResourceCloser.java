package app.resource;

import closing.Closeables;

import java.time.Duration;
import java.util.Iterator;
import java.util.concurrent.TimeoutException;

/**
 * Static helper methods for resource closure.
 */
public abstract class ResourceCloser implements AutoCloseable {
    /**
     * Checks the timeout and hands each of the given resources in turn to {@link Closeables},
     * as long as the deadline that the timeout sets has not passed.
     *
     * @param resources   the resources to close
     * @param timeout     the timeout used to close the resources (total for all resources)
     *
     * @throws TimeoutException if the timeout is negative, or the deadline passes before the
     * last resource is closed
     */
    public static void closeAll(Iterable<? extends AutoCloseable> resources, Duration timeout)
            throws TimeoutException {

        // An empty iterable returns before the timeout is looked at, so a negative timeout goes
        // unreported then.
        Iterator<? extends AutoCloseable> iterator = resources.iterator();
        if (!iterator.hasNext()) {
            return;
        }

        long now = System.currentTimeMillis();
        // The two uses of now cancel out, so this equals timeout.toMillis(). toMillis throws
        // ArithmeticException if the value does not fit in a long.
        long timeoutMillis = (now + timeout.toMillis()) - now;

        if (timeoutMillis < 0) {
            throw new TimeoutException();
        }
        long deadline = now + timeoutMillis;
        Closeables.close(iterator.next());
        while (iterator.hasNext()) {
            if (System.currentTimeMillis() > deadline) {
                throw new TimeoutException();
            }
            Closeables.close(iterator.next());
        }
    }
}
