/*
 * A static helper that only assigns the repository into a BookAdapter.
 */
package capture;

import data.DataRepository;

public abstract class BookAdapterInjector {

    public static void injectDataRepository(BookAdapter target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
