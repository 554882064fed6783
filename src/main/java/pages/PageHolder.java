/*
 * Carries the DataRepository that PageHolderInjector sets; it stays null until something assigns
 * it.
 */
package pages;

import data.DataRepository;

public class PageHolder {
    public DataRepository dataRepository;
}
