/*
 * Wraps core in a new provider that defers to core.get on every call and caches nothing.
 */
package data;

import dagger.internal.Provider;

/**
 * No type is named for the api client; the core it is built from serves as it.
 */
public final class ApiClientFactory {
    private ApiClientFactory() {}

    public static Provider<Object> create(Provider<Object> core) {
        return core::get;
    }
}
