/*
 * Carries the query dependency bundle that QueryHolderInjector assigns; it is null until then.
 */
package query;

public class QueryHolder {
    public QueryHolderSupport.QueryHolderDependency dependency;
}
