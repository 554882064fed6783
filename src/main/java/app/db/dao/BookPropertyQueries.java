/*
 * Declares the book property lookup and builds replaceValue from it, the inherited delete and
 * insert.
 */
package app.db.dao;

import app.db.entity.BookProperty;

import dao.BookPropertyRepository;

import java.util.List;

public abstract class BookPropertyQueries implements BaseDao, BookPropertyRepository {
    public abstract List findByBookAndName(long bookId, String name);

    /**
     * Leaves the book with one property of this name, holding value: every row whose name matches
     * ignoring case is deleted before the new row is inserted.
     */
    public void replaceValue(long bookId, String name, String value) {
        for (Object property : findByBookAndName(bookId, name)) {
            delete(property);
        }
        // The insert also runs when no row was found, so a first call adds the property.
        insert(new BookProperty(bookId, name, value));
    }
}
