/*
 * A holder whose public dataRepository field BookAdapterInjector fills.
 */
package capture;

import data.DataRepository;

public class BookAdapter {
    public DataRepository dataRepository;
}
