/*
 * A stateless static assignment into a BaseHolder's public field; it checks nothing.
 */
package base;

import data.DataRepository;

public abstract class DataRepositoryInjector {

    public static void injectDataRepository(BaseHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
