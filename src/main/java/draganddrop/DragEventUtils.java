/*
 * Lets code outside the package read the event a DragSession holds, because that field is
 * package-private.
 */
package draganddrop;

import android.view.DragEvent;

public final class DragEventUtils {
    private DragEventUtils() {
    }

    public static DragEvent getDragEvent(DragSession session) {
        return session.event;
    }
}
