/*
 * Builds a drag-and-drop target from plain callbacks. A drag session is accepted only when one of
 * the provider's mime type filters matches the dragged clip, and each listener event is forwarded
 * to its callback. On start, the clip data and description are converted to Compose clip entry and
 * metadata and handed to dragPerformer, whose Boolean becomes the result of onStarted. Move events
 * deliver the pointer position as an offset instead of the session. The $default variant replaces
 * the optional callbacks flagged in its mask with null before delegating.
 */
package app.ime;

import android.content.ClipDescription;
import android.view.DragEvent;

import content.MimeTypeFilter;

import draganddrop.DragAndDropListener;
import draganddrop.DragAndDropTarget;
import draganddrop.DragAndDropTargetFactory;
import draganddrop.DragEventUtils;
import draganddrop.DragSession;

import geometry.OffsetHelper;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class DragAndDropHelper {
    // True when a filter accepts any type or the dragged clip has one of the filters' mime types
    private static final boolean hasAcceptableMimeType(Function0 mimeTypesProvider, DragSession dragSession) {
        // The provider is invoked on every acceptance check, so a changed filter list applies to
        // the next session.
        ClipDescription description = DragEventUtils.getDragEvent(dragSession).getClipDescription();
        Iterable<MimeTypeFilter> filters = (Iterable) mimeTypesProvider.invoke();
        // An empty collection returns false at once. An iterable that is not a collection and
        // yields nothing also ends with false after the loop.
        if (filters instanceof Collection && ((Collection) filters).isEmpty()) {
            return false;
        }
        for (MimeTypeFilter filter : filters) {
            // A null clip description can pass only through the any filter. Example: filters
            // [image/png] with a text/plain clip give false, while filters [any] give true for
            // every clip.
            if (!Intrinsics.areEqual(filter, MimeTypeFilter.Companion.any())
                    && (description == null || !description.hasMimeType(filter.getMimeType()))) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * onStarted and dragPerformer are invoked without null checks, so callers must supply both.
     * The other callbacks may be null and are then skipped.
     */
    public static final DragAndDropTarget dragAndDropTarget(Function0 mimeTypesProvider, final Function2 dragPerformer, final Function1 onStarted, Function1 onEntered, Function1 onExited, Function1 onMoved, Function1 onUnused, Function1 onEnded, Function1 onDropped) {

        // The lambda decides per session whether the target takes part. The listener only receives
        // events for sessions that were accepted.
        return DragAndDropTargetFactory.create(session -> hasAcceptableMimeType(mimeTypesProvider, (DragSession) session), new DragAndDropListener() {
            @Override
            public boolean onStarted(DragSession dragSession) {
                // onStarted runs before dragPerformer, so the callback sees the session before the
                // clip is handed over.
                onStarted.invoke(dragSession);

                // The drag event is fetched twice, once for the clip data and once for its
                // description, and both are converted before dragPerformer runs.
                return ((Boolean) dragPerformer.invoke(androidx.compose.ui.platform.AndroidClipboardManager_androidKt.toClipEntry(DragEventUtils.getDragEvent(dragSession).getClipData()), androidx.compose.ui.platform.AndroidClipboardManager_androidKt.toClipMetadata(DragEventUtils.getDragEvent(dragSession).getClipDescription()))).booleanValue();
            }

            @Override
            public void onEntered(DragSession dragSession) {
                // Optional callbacks are copied to a local and invoked only when non-null;
                // onEntered, onExited, onEnded and onDropped all receive the session itself.
                Function1 callback = onEntered;
                if (callback != null) {
                    callback.invoke(dragSession);
                }

            }

            @Override
            public void onExited(DragSession dragSession) {
                Function1 callback = onExited;
                if (callback != null) {
                    callback.invoke(dragSession);
                }

            }

            @Override
            public void onEnded(DragSession dragSession) {
                Function1 callback = onEnded;
                if (callback != null) {
                    callback.invoke(dragSession);
                }

            }

            @Override
            public void onMoved(DragSession dragSession) {
                DragEvent event = DragEventUtils.getDragEvent(dragSession);
                Function1 callback = onMoved;
                if (callback != null) {
                    float x = event.getX();
                    float y = event.getY();
                    // x in the high 32 bits, y in the low 32 bits
                    long dragOffset = OffsetHelper.create((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
                    callback.invoke(OffsetHelper.offsetFromPacked(dragOffset));
                }

            }

            @Override
            public void onDropped(DragSession dragSession) {
                Function1 callback = onDropped;
                if (callback != null) {
                    callback.invoke(dragSession);
                }

            }
        });
    }

    /**
     * Each mask bit marks an omitted parameter that defaults to null: 8 onEntered, 16 onExited, 32
     * onMoved, 64 onUnused, 128 onEnded, 256 onDropped. Lower bits are not tested, so the first
     * three arguments always pass through. Example: mask 40 (8 + 32) nulls onEntered and onMoved.
     */
    public static DragAndDropTarget dragAndDropTarget$default(Function0 mimeTypesProvider, Function2 dragPerformer, Function1 onStarted, Function1 onEntered, Function1 onExited, Function1 onMoved, Function1 onUnused, Function1 onEnded, Function1 onDropped, int mask, Object marker) {
        if ((mask & 8) != 0) {
            onEntered = null;
        }

        if ((mask & 16) != 0) {
            onExited = null;
        }

        if ((mask & 32) != 0) {
            onMoved = null;
        }

        if ((mask & 64) != 0) {
            onUnused = null;
        }

        if ((mask & 128) != 0) {
            onEnded = null;
        }

        if ((mask & 256) != 0) {
            onDropped = null;
        }

        return DragAndDropHelper.dragAndDropTarget(mimeTypesProvider, dragPerformer, onStarted, onEntered, onExited, onMoved, onUnused, onEnded, onDropped);
    }
}
