/*
 * Assigns the given DataRepository directly to a HomeHolder's public field, replacing any earlier
 * value.
 */
package home;

import data.DataRepository;

public abstract class HomeHolderInjector {

    public static void injectDataRepository(HomeHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
