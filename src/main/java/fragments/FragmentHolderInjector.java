/*
 * Assigns the given DataRepository directly to a FragmentHolder's public field, replacing any
 * earlier value.
 */
package fragments;

import data.DataRepository;

public abstract class FragmentHolderInjector {

    public static void injectDataRepository(FragmentHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
