/*
 * Immutable pair of name and title with value equality. equals and hashCode both use the two
 * fields through Objects, so a null title matches another null title and equal Books hash alike.
 */
package model;

import java.util.Objects;

/**
 * A book as the pickers list it: its name (the file name without extension) and its title, null
 * when the book sets none. Equal when both are equal.
 */
public final class Book {
    private final String name;
    private final String title;

    public Book(String name, String title) {
        this.name = name;
        this.title = title;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof Book)) {
            return false;
        }
        Book book = (Book) other;
        return Objects.equals(name, book.name) && Objects.equals(title, book.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, title);
    }
}
