/*
 * Keeps the helper it was given in a package-private final field.
 */
package support;

/**
 * Built with its own helper for each RepoHolder.
 */
public final class RepoFactory {
    final RepoFactoryHelper helper;

    public RepoFactory(RepoFactoryHelper helper) {
        this.helper = helper;
    }
}
