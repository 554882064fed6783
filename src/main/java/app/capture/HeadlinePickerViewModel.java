/*
 * Every public action queues a step on a single-thread executor through run, so steps run one
 * after another and any failure reaches getErrorEvent. Navigation steps call open, which rereads
 * the repository and builds the rows, and only then stores the new trail in breadcrumbs. Picking
 * steps call select, which builds a path from the trail and counts matches with countPath over the
 * bookNotes that the last open left behind. The view calls start first, and a pick made while only
 * the header is shown throws inside select and ends up on getErrorEvent.
 */
package app.capture;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import data.DataRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import model.Book;
import model.ItemData;
import model.ListItem;

import picker.PickerItem;

import text.TextBuilder;

/**
 * Walks the tree of books and headlines for HeadlinePickerDialog. getData() holds the breadcrumbs
 * (the notebook header, then the book, then the headlines entered) and the rows of the last one:
 * the books, a book's level-1 headlines or a headline's children. A pick is sent once on
 * getSelectedEvent(), a failed read on getErrorEvent(). The repository is read on a background
 * thread, one step after another.
 */
public final class HeadlinePickerViewModel extends ViewModel {
    /**
     * Every trail begins with this entry, so a trail of size 1 means the book list and position 1
     * always holds the book.
     */
    private static final PickerItem.PickerEntry HEADER = new PickerItem.PickerEntry(PickerItem.NotebookHeader.INSTANCE);

    private final DataRepository dataRepository;
    /**
     * One worker thread runs the steps in the order they were submitted, which is why breadcrumbs
     * and bookNotes need no locking.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Holds the trail and its rows as one pair, so the view never sees breadcrumbs of one level
     * with rows of another.
     */
    private final MutableLiveData<Pair<List<PickerItem.PickerEntry>, List<PickerItem.PickerEntry>>> data = new MutableLiveData<>();
    private final SingleLiveEvent<PickerResult> selectedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Throwable> errorEvent = new SingleLiveEvent<>();

    /**
     * Read and written on the executor only: the breadcrumbs shown, and the notes of their book.
     */
    private List<PickerItem.PickerEntry> breadcrumbs = Collections.singletonList(HEADER);
    /**
     * The notes of the book at trail position 1 as the last open read them, and empty at the book
     * level; countPath matches paths against these.
     */
    private List<ListItem> bookNotes = Collections.emptyList();

    public HeadlinePickerViewModel(DataRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    public final LiveData<Pair<List<PickerItem.PickerEntry>, List<PickerItem.PickerEntry>>> getData() {
        return data;
    }

    public final SingleLiveEvent<PickerResult> getSelectedEvent() {
        return selectedEvent;
    }

    public final SingleLiveEvent<Throwable> getErrorEvent() {
        return errorEvent;
    }

    /**
     * Loads the current level: the books at first, the level left before a new view otherwise.
     */
    public final void start() {
        // Reopens the saved trail rather than the header alone, so a recreated view gets back the
        // level it left and fresh rows for it.
        run(() -> open(breadcrumbs));
    }

    /**
     * Enters a row.
     */
    public final void onItemClick(PickerItem.PickerEntry item) {
        run(() -> {
            // The trail is copied and only stored by open after the reads succeed, so a failed
            // read leaves the current level in place.
            List<PickerItem.PickerEntry> trail = new ArrayList<>(breadcrumbs);
            trail.add(item);
            open(trail);
        });
    }

    /**
     * Goes back to a breadcrumb.
     */
    public final void onBreadcrumbClick(PickerItem.PickerEntry item) {
        run(() -> {
            // A crumb that is not in the trail does nothing. Example: with trail [header, book, A,
            // B], a click on A finds index 2 and reopens [header, book, A].
            int index = breadcrumbs.indexOf(item);
            if (index >= 0) {
                // The sublist is copied because subList is a view backed by the old trail.
                open(new ArrayList<>(breadcrumbs.subList(0, index + 1)));
            }
        });
    }

    /**
     * Picks a row.
     */
    public final void onButtonClick(PickerItem.PickerEntry item) {
        run(() -> {
            // The picked row is only appended to a copy, so breadcrumbs and bookNotes stay those
            // of the level shown.
            List<PickerItem.PickerEntry> trail = new ArrayList<>(breadcrumbs);
            trail.add(item);
            select(trail, null);
        });
    }

    /**
     * Picks the level shown.
     */
    public final void selectCurrent() {
        run(() -> select(breadcrumbs, null));
    }

    /**
     * Picks a headline named name under the level shown. It need not exist yet: nothing is
     * written, the template creates it when it captures.
     */
    public final void createHeadline(String name) {
        // The path gets name as its last segment, and countPath finds it 0 or more times among the
        // existing notes.
        run(() -> select(breadcrumbs, name));
    }

    private void run(Runnable step) {
        // Any Throwable from a step, including a failed cast of a payload, is posted instead of
        // escaping on the worker thread.
        executor.execute(() -> {
            try {
                step.run();
            } catch (Throwable error) {
                // The step runs off the main thread, so the value is posted rather than set.
                errorEvent.postValue(error);
            }
        });
    }

    private void open(List<PickerItem.PickerEntry> trail) {
        List<PickerItem.PickerEntry> rows = new ArrayList<>();
        // Only the header is present, so the rows are all books and there is no book whose notes
        // could be kept.
        if (trail.size() == 1) {
            for (Book book : dataRepository.getBooks()) {
                rows.add(new PickerItem.PickerEntry(book));
            }
            bookNotes = Collections.emptyList();
        } else {
            // The notes are reread on every open, so rows and later path counts follow the
            // repository's current contents.
            bookNotes = dataRepository.getNotesByBookName(((Book) trail.get(1).getPayload()).getName());
            Object last = trail.get(trail.size() - 1).getPayload();
            for (ListItem note : bookNotes) {
                ItemData item = note.getData();
                // Below a headline the rows are the notes whose parent id is that headline's id.
                // Directly under the book, where the last payload is a Book, they are the level-1
                // notes.
                boolean isRow = last instanceof ItemData
                        ? item.getTree().getParentId() == ((ItemData) last).getId()
                        : item.getTree().getLevel() == 1;
                if (isRow) {
                    rows.add(new PickerItem.PickerEntry(item));
                }
            }
        }
        // Reached only when every read above succeeded.
        breadcrumbs = trail;
        data.postValue(new Pair<>(trail, rows));
    }

    /**
     * Sends the book of trail, the path of its headlines (and of newName when given) and a label
     * naming them all, ambiguous when more than one headline of the book has that path.
     */
    private void select(List<PickerItem.PickerEntry> trail, String newName) {
        // The trail must hold at least the header and a book, otherwise get(1) throws.
        Book book = (Book) trail.get(1).getPayload();
        List<String> segments = new ArrayList<>();
        // Entries from index 2 on are headlines, and their titles make the path segments in order
        // from top to bottom.
        for (PickerItem.PickerEntry entry : trail.subList(2, trail.size())) {
            segments.add(((ItemData) entry.getPayload()).getTitle());
        }
        if (newName != null) {
            segments.add(newName);
        }
        // Example: trail [header, book, Work, Tasks] with newName "Call" gives "Work/Tasks/Call".
        // Picking the book itself gives "".
        String path = String.join("/", segments);
        List<String> labelParts = new ArrayList<>();
        // The book's title is used when it has one and its name otherwise, followed by each
        // segment.
        labelParts.add(book.getTitle() != null ? book.getTitle() : book.getName());
        labelParts.addAll(segments);
        String label = String.join(TextBuilder.SEPARATOR, labelParts);
        // A book pick is never ambiguous. A new name that no note has counts 0, so it is not
        // ambiguous either.
        selectedEvent.postValue(new PickerResult(book.getName(), path, label, !path.isEmpty() && countPath(path) > 1));
    }

    /**
     * How many notes of the current book have path, their titles from level 1 down joined by "/".
     */
    private int countPath(String path) {
        // Maps each note id to the path computed for it so far.
        Map<Long, String> paths = new HashMap<>();
        int count = 0;
        // Notes come in lft order, so a parent's path is known before its children's.
        for (ListItem note : bookNotes) {
            ItemData item = note.getData();
            // Level-1 notes start a path of their own, and deeper notes extend their parent's
            // path.
            String parentPath = item.getTree().getLevel() == 1 ? "" : paths.get(item.getTree().getParentId());
            // The parent has no path yet, so this note is skipped, and so are its descendants,
            // since none of them gets an entry either.
            if (parentPath == null) {
                continue;
            }
            // Example: level-1 "Work" gets "Work", and its child "Tasks" gets "Work/Tasks".
            String notePath = parentPath.isEmpty() ? item.getTitle() : parentPath + "/" + item.getTitle();
            paths.put(item.getId(), notePath);
            if (notePath.equals(path)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Shutting down lets queued steps finish and refuses new ones.
     */
    @Override
    protected void onCleared() {
        executor.shutdown();
    }

    /**
     * A pick: the book's name, the "/"-joined headline path (empty for the book itself) and a
     * label to show for it.
     */
    public static final class PickerResult {
        private final String book;
        private final String path;
        private final String label;
        /**
         * True when more than one note of the book has this path.
         */
        private final boolean ambiguous;

        public PickerResult(String book, String path, String label, boolean ambiguous) {
            this.book = book;
            this.path = path;
            this.label = label;
            this.ambiguous = ambiguous;
        }

        public final String getBook() {
            return book;
        }

        public final String getPath() {
            return path;
        }

        public final String getLabel() {
            return label;
        }

        public final boolean isAmbiguous() {
            return ambiguous;
        }
    }

    /**
     * A value delivered once: observeSingle's observer gets each value set, and a view created
     * later does not get it again.
     */
    public static final class SingleLiveEvent<T> extends MutableLiveData<T> {
        /**
         * Set by every setValue and cleared by the first delivery that claims it.
         */
        private final AtomicBoolean pending = new AtomicBoolean(false);

        public final void observeSingle(LifecycleOwner owner, Observer<? super T> observer) {
            observe(owner, value -> {
                // compareAndSet lets only one delivery take each value. An observer attached after
                // the value was taken sees pending false and gets nothing.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            });
        }

        /**
         * LiveData's postValue ends in setValue on the main thread, so values posted from the
         * executor also mark pending.
         */
        @Override
        public void setValue(T value) {
            // pending is set before super.setValue because observers are notified synchronously
            // inside that call.
            pending.set(true);
            super.setValue(value);
        }
    }
}
