/*
 * A public DataRepository field, null until FragmentHolderInjector sets it.
 */
package fragments;

import data.DataRepository;

public class FragmentHolder {
    public DataRepository dataRepository;
}
