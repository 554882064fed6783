/*
 * Extends BaseHolder with the repo factory and lookup that RepoHolderInjector assigns.
 */
package repo;

import base.BaseHolder;
import support.RepoFactory;
import support.RepoLookup;

public class RepoHolder extends BaseHolder {
    public RepoFactory repoFactory;
    public RepoLookup repoLookup;
}
