/*
 * Immutable value holding a book id, a property name and its value, each set once by the
 * constructor.
 */
package app.db.entity;

/**
 * A book_properties row.
 */
public final class BookProperty {
    private final long bookId;
    private final String name;
    private final String value;

    public BookProperty(long bookId, String name, String value) {
        this.bookId = bookId;
        this.name = name;
        this.value = value;
    }

    public final long getBookId() {
        return bookId;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
