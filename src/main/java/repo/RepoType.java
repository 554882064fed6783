/*
 * The constants keep their declared order, so reordering them changes ordinal() and the order
 * values() returns.
 */
package repo;

/**
 * The kinds of repository a notebook syncs with, one per repository settings screen.
 */
public enum RepoType {
    DIRECTORY,
    DROPBOX,
    GIT,
    WEBDAV
}
