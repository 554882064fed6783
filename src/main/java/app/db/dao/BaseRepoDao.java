/*
 * Declares the repo reads by id, by url and in full, and builds upsert from findByUrl, insert and
 * update. The url lookup is what keeps one row per url.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import dao.RepoUrlRepository;

import entity.Repo;

import java.util.List;

public abstract class BaseRepoDao implements BaseDao<Repo>, RepoUrlRepository {
    public abstract void deleteById(long id);

    public abstract LiveData<List<Repo>> observeAll();

    public abstract List<Repo> getAll();

    public abstract Repo findById(long id);

    public abstract Repo findByUrl(String url);

    /**
     * Urls are unique: a new url is inserted, a known one keeps its row and id and gets the type.
     * Returns the repo's id.
     */
    public long upsert(Repo entity) {
        Repo existing = findByUrl(entity.getUrl());
        if (existing == null) {
            return insert(entity);
        }
        // The new Repo carries the existing id, so update changes that same row rather than adding
        // one, and callers keep a stable id.
        update(new Repo(existing.getId(), entity.getType(), entity.getUrl()));
        return existing.getId();
    }
}
