/*
 * Callbacks that DragAndDropTarget makes, one per drag event, each handed a DragSession built
 * fresh for that event, so sessions differ between calls.
 */
package draganddrop;

/**
 * Receives the drag events of an accepted session. onStarted takes the drop and returns whether
 * it was consumed; onDropped follows it.
 */
public interface DragAndDropListener {
    boolean onStarted(DragSession dragSession);

    void onEntered(DragSession dragSession);

    void onExited(DragSession dragSession);

    void onEnded(DragSession dragSession);

    void onMoved(DragSession dragSession);

    void onDropped(DragSession dragSession);
}
