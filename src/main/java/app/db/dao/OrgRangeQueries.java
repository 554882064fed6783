/*
 * Org range DAO that adds a lookup of a range by its text.
 */
package app.db.dao;

import app.db.entity.OrgRange;

import dao.RookUrlRepository;

public interface OrgRangeQueries extends BaseDao, RookUrlRepository {
    OrgRange findByString(String string);
}
