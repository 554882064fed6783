/*
 * Assigns a dependency bundle to the holder, replacing any bundle it held before.
 */
package query;

public abstract class QueryHolderInjector {

    public static void injectDependency(QueryHolder holder, QueryHolderSupport.QueryHolderDependency dependency) {
        holder.dependency = dependency;
    }
}
