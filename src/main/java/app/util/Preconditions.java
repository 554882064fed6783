/*
 * Throw helpers. Each one rejects a null message and otherwise always throws the exception it
 * names with that message, so none of them returns normally.
 */
package app.util;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public abstract class Preconditions {
    /**
     * A null message fails the parameter check before the intended exception is built.
     */
    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    public static final void throwNoSuchElement(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new NoSuchElementException(message);
    }

}
