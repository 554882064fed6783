/*
 * A public DataRepository field, null until LinkHolderInjector sets it.
 */
package links;

import data.DataRepository;

public class LinkHolder {
    public DataRepository dataRepository;
}
