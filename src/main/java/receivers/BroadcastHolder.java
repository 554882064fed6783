/*
 * Carries the DataRepository that BroadcastHolderInjector sets; it stays null until something
 * assigns it.
 */
package receivers;

import data.DataRepository;

public class BroadcastHolder {
    public DataRepository dataRepository;
}
