/*
 * Stores the given DataRepository straight into a GroupHolder's public field, overwriting any
 * earlier value.
 */
package groups;

import data.DataRepository;

public abstract class GroupHolderInjector {

    public static void injectDataRepository(GroupHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
