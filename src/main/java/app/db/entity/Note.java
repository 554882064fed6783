/*
 * Immutable value whose four fields are set once by the constructor and read only through the
 * getters.
 */
package app.db.entity;

/**
 * A searches row: a saved search with its title (name), query and line (position).
 */
public final class Note {
    private final long id;
    private final String title;
    private final String query;
    /**
     * An int, so a row always has a position, unlike the nullable values of other entities.
     */
    private final int line;

    public Note(long id, String title, String query, int line) {
        this.id = id;
        this.title = title;
        this.query = query;
        this.line = line;
    }

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getQuery() {
        return query;
    }

    public final int getLine() {
        return line;
    }
}
