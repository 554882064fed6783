/*
 * Base for VersionedRook data access, adding an upsert that returns a long.
 */
package app.db.dao;

import entity.VersionedRook;

public abstract class VersionedRookDao implements BaseDao<VersionedRook> {
    public VersionedRookDao() {
    }

    public abstract long upsert(VersionedRook entity);
}
