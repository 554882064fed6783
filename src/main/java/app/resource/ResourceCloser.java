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
     * Checks the timeout and hands the first of the given resources to
     * {@link Closeables}; a non-empty input always ends in a NullPointerException.
     *
     * @param resources   the resources to close
     * @param timeout     the timeout used to close the resources (total for all resources)
     *
     * @throws TimeoutException if the timeout is negative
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
        Closeables.close(iterator.next());

        Duration.ofMillis(timeoutMillis);
        throw null;
    }
}
