/*
 * Carries the DataRepository that RepoListHolderInjector sets; it stays null until something
 * assigns it.
 */
package repo;

import data.DataRepository;

public class RepoListHolder {
    public DataRepository dataRepository;
}
