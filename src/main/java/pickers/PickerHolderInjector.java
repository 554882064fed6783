/*
 * Sets a PickerHolder's public repository field, overwriting any value it held before.
 */
package pickers;

import data.DataRepository;

public abstract class PickerHolderInjector {

    public static void injectDataRepository(PickerHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
