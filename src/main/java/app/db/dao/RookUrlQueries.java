/*
 * Rook url DAO that adds a lookup of a row by its url.
 */
package app.db.dao;

import app.db.entity.RookUrl;

import dao.AppLogRepository;

public abstract class RookUrlQueries implements BaseDao, AppLogRepository {
    public abstract RookUrl findByUrl(String url);
}
