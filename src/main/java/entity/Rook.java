/*
 * Immutable holder for a rook row. repoId and rookUrlId are ids of other rows, stored as plain
 * longs, and nothing here checks that those rows exist. Equality is Object identity.
 */
package entity;

/**
 * A rooks row: a rook url within one repo.
 */
public final class Rook {
    private final long id;
    private final long repoId;
    private final long rookUrlId;

    public Rook(long id, long repoId, long rookUrlId) {
        this.id = id;
        this.repoId = repoId;
        this.rookUrlId = rookUrlId;
    }

    public final long getId() {
        return id;
    }

    public final long getRepoId() {
        return repoId;
    }

    public final long getRookUrlId() {
        return rookUrlId;
    }
}
