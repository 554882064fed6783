/*
 * A public DataRepository field that stays null until ListHolderInjector assigns it.
 */
package lists;

import data.DataRepository;

public class ListHolder {
    public DataRepository dataRepository;
}
