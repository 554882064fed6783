/*
 * Sets a BroadcastHolder's public repository field, overwriting any value it held before it.
 */
package receivers;

import data.DataRepository;

public abstract class BroadcastHolderInjector {

    public static void injectDataRepository(BroadcastHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
