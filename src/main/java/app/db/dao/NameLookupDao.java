/*
 * Declares name-based lookups of Rook rows: all matches, a count, or one row.
 */
package app.db.dao;

import java.util.List;

import entity.Rook;

public interface NameLookupDao extends BaseDao {
    List<Rook> findAllByName(String name);

    int countByName(String name);

    Rook findByName(String name);
}
