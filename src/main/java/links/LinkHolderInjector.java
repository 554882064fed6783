/*
 * Assigns the given DataRepository directly to a LinkHolder's public field, replacing any earlier
 * value.
 */
package links;

import data.DataRepository;

public abstract class LinkHolderInjector {

    public static void injectDataRepository(LinkHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
