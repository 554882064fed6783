/*
 * Checks that ResourceCloser.closeAll closes resources in list order and throws TimeoutException
 * once its deadline has passed; each resource sleeps, then records its name in closed.
 */
package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class ResourceCloserTest {
    private final List<String> closed = new ArrayList<>();

    private AutoCloseable resource(String name, long millis) {
        return () -> {
            Thread.sleep(millis);
            closed.add(name);
        };
    }

    @Test
    public void closesEveryResource() throws Exception {
        ResourceCloser.closeAll(List.of(resource("a", 0), resource("b", 0), resource("c", 0)), Duration.ofMinutes(1));
        assertEquals(List.of("a", "b", "c"), closed);
    }

    @Test
    public void timesOutOnceTheDeadlinePasses() {
        // The 50 ms close of slow outlasts the 10 ms deadline, so slow finishes but late is never
        // closed.
        assertThrows(TimeoutException.class, () -> ResourceCloser.closeAll(
                List.of(resource("slow", 50), resource("late", 0)), Duration.ofMillis(10)));
        assertEquals(List.of("slow"), closed);
        // A negative deadline throws before any resource is closed.
        assertThrows(TimeoutException.class, () -> ResourceCloser.closeAll(
                List.of(resource("a", 0)), Duration.ofMillis(-1)));
        assertEquals(List.of("slow"), closed);
    }
}
