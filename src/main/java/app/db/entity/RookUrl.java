/*
 * Immutable pair of a row id and its url, read only through the two getters.
 */
package app.db.entity;

/**
 * A rook_urls row.
 */
public final class RookUrl {
    private final long id;
    private final String url;

    public RookUrl(long id, String url) {
        this.id = id;
        this.url = url;
    }

    public final long getId() {
        return id;
    }

    public final String getUrl() {
        return url;
    }
}
