/*
 * A public DataRepository field, null until HomeHolderInjector sets it.
 */
package home;

import data.DataRepository;

public class HomeHolder {
    public DataRepository dataRepository;
}
