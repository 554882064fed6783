/*
 * Declares reading all named items and a lookup by name.
 */
package app.db.dao;

import app.db.entity.NamedItem;

import java.util.List;

public interface NamedItemDao extends BaseDao {
    List getAll();

    NamedItem findByName(String name);
}
