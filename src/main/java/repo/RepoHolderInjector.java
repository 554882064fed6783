/*
 * Sets a RepoHolder's factory and lookup through two independent assignments; either can be called
 * alone, or again to replace the earlier value.
 */
package repo;

import support.RepoFactory;
import support.RepoLookup;

public abstract class RepoHolderInjector {

    public static void injectRepoFactory(RepoHolder target, RepoFactory repoFactory) {
        target.repoFactory = repoFactory;
    }

    public static void injectRepoLookup(RepoHolder target, RepoLookup repoLookup) {
        target.repoLookup = repoLookup;
    }
}
