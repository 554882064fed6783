/*
 * Defines the values the picker adapters list; the private constructor leaves the outer type as a
 * namespace only. NotebookHeader can be reached only as INSTANCE, so any two entries wrapping it
 * compare equal. PickerEntry delegates equals and hashCode to its payload through Objects, so a
 * null payload is allowed.
 */
package picker;

import java.util.Objects;

/**
 * What the pickers list: entries, each wrapping a payload (a book, a headline's data or the
 * notebook header that stands for the list of books).
 */
public final class PickerItem {
    private PickerItem() {
    }

    /**
     * The top of the tree: the list of all books.
     */
    public static final class NotebookHeader {
        public static final NotebookHeader INSTANCE = new NotebookHeader();

        private NotebookHeader() {
        }
    }

    /**
     * One row or breadcrumb. Equal when the payloads are equal.
     */
    public static final class PickerEntry {
        private final Object payload;

        public PickerEntry(Object payload) {
            this.payload = payload;
        }

        public final Object getPayload() {
            return payload;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PickerEntry && Objects.equals(payload, ((PickerEntry) other).payload);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(payload);
        }
    }
}
