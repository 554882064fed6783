/*
 * A final class with no fields or methods beyond those of Object.
 */
package support;

public final class RepoLookup {
}
