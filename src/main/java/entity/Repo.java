/*
 * Immutable holder of one repo row's id, type and url, read back through getters. It keeps
 * Object's identity equals, so two Repo objects with equal fields are still unequal.
 */
package entity;

import repo.RepoType;

/**
 * A repos row.
 */
public final class Repo {
    private final long id;
    private final RepoType type;
    private final String url;

    public Repo(long id, RepoType type, String url) {
        this.id = id;
        this.type = type;
        this.url = url;
    }

    public final long getId() {
        return id;
    }

    public final RepoType getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }
}
