/*
 * A public DataRepository field that stays null until GroupHolderInjector assigns it.
 */
package groups;

import data.DataRepository;

public class GroupHolder {
    public DataRepository dataRepository;
}
