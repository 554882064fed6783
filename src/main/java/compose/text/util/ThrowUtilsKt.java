/*
 * A static helper whose one method always throws IllegalArgumentException with the given message.
 */
package compose.text.util;

public final class ThrowUtilsKt {
    private ThrowUtilsKt() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
