/*
 * Immutable holder for one revision row of a rook: its own id, the rookId it belongs to, a
 * revision string and a modification time, all set once in the constructor. Equality is Object
 * identity, since equals is not overridden.
 */
package entity;

/**
 * A versioned_rooks row: one revision of a rook, with its modification time.
 */
public final class VersionedRook {
    private final long id;
    private final long rookId;
    private final String rookRevision;
    private final long rookMtime;

    public VersionedRook(long id, long rookId, String rookRevision, long rookMtime) {
        this.id = id;
        this.rookId = rookId;
        this.rookRevision = rookRevision;
        this.rookMtime = rookMtime;
    }

    public final long getId() {
        return id;
    }

    public final long getRookId() {
        return rookId;
    }

    public final String getRookRevision() {
        return rookRevision;
    }

    public final long getRookMtime() {
        return rookMtime;
    }
}
