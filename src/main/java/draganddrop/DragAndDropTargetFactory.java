/*
 * Builds a DragAndDropTarget from an accept function and a listener and passes both through
 * unchanged; the private constructor leaves only the static method.
 */
package draganddrop;

import kotlin.jvm.functions.Function1;

public final class DragAndDropTargetFactory {
    private DragAndDropTargetFactory() {
    }

    /** accept gets the session of a starting drag and returns a Boolean. */
    public static DragAndDropTarget create(Function1 accept, DragAndDropListener listener) {
        return new DragAndDropTarget(accept, listener);
    }
}
