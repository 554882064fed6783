/*
 * Stores the given DataRepository straight into a ListHolder's public field, overwriting any
 * earlier value.
 */
package lists;

import data.DataRepository;

public abstract class ListHolderInjector {

    public static void injectDataRepository(ListHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
