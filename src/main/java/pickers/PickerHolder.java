/*
 * Carries the DataRepository that PickerHolderInjector sets; it stays null until something assigns
 * it.
 */
package pickers;

import data.DataRepository;

public class PickerHolder {
    public DataRepository dataRepository;
}
