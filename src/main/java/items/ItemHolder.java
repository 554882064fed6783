/*
 * A public DataRepository field, left null until ItemHolderInjector assigns it.
 */
package items;

import data.DataRepository;

public class ItemHolder {
    public DataRepository dataRepository;
}
