/*
 * Writes the given DataRepository into an ItemHolder's public field, overwriting any earlier
 * value.
 */
package items;

import data.DataRepository;

public abstract class ItemHolderInjector {

    public static void injectDataRepository(ItemHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
