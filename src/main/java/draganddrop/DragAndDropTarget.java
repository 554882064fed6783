/*
 * Routes each platform drag event to one DragAndDropListener callback, after wrapping the event in
 * a new DragSession. Only the start goes to accept, and its answer is returned so the platform
 * knows whether this view takes part. The enter, move, exit and end events always answer true.
 */
package draganddrop;

import android.view.DragEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A view's drag listener: a drag's start asks accept whether to take the session, and the later
 * events of a taken session go to the listener.
 */
public final class DragAndDropTarget implements View.OnDragListener {
    private final Function1 accept;
    private final DragAndDropListener listener;

    DragAndDropTarget(Function1 accept, DragAndDropListener listener) {
        this.accept = accept;
        this.listener = listener;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        DragSession session = new DragSession(event);
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // accept returns an Object, so a null or non-Boolean answer throws here.
                return ((Boolean) accept.invoke(session)).booleanValue();
            case DragEvent.ACTION_DRAG_ENTERED:
                listener.onEntered(session);
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                listener.onMoved(session);
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                listener.onExited(session);
                return true;
            case DragEvent.ACTION_DROP:
                boolean consumed = listener.onStarted(session);
                listener.onDropped(session);
                return consumed;
            case DragEvent.ACTION_DRAG_ENDED:
                listener.onEnded(session);
                return true;
            // Any other action is reported as not handled.
            default:
                return false;
        }
    }
}
