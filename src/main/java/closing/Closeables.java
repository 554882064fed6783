/*
 * A stateless utility with a private constructor and one static close method.
 */
package closing;

/**
 * Closes resources, letting unchecked failures through as they are.
 */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; a checked failure comes back wrapped in a RuntimeException. */
    public static void close(AutoCloseable resource) {
        try {
            resource.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
