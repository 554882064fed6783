/*
 * Declares the three generic writes that the DAO types in this package extend or implement.
 */
package app.db.dao;

/**
 * The writes every DAO offers for its entity: insert returns the new row id, update and delete the
 * number of rows changed.
 */
public interface BaseDao<T> {
    long insert(T entity);

    int update(T entity);

    int delete(T entity);
}
