/*
 * A stateless class with only its default constructor.
 */
package support;

public final class RepoFactoryHelper {
}
