/*
 * Sets a RepoListHolder's public repository field, overwriting any value it held before.
 */
package repo;

import data.DataRepository;

public abstract class RepoListHolderInjector {

    public static void injectDataRepository(RepoListHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
