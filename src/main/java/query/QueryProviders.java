/*
 * Returns the factory as is; it already is the provider and builds a new bundle on each get().
 */
package query;

import dagger.internal.Provider;

public final class QueryProviders {
    private QueryProviders() {}

    public static Provider<QueryHolderSupport.QueryHolderDependency> provideDependency(QueryRepoFactory factory) {
        return factory;
    }
}
