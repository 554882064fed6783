/*
 * Sets a PageHolder's public repository field, overwriting any value it held before.
 */
package pages;

import data.DataRepository;

public abstract class PageHolderInjector {

    public static void injectDataRepository(PageHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
