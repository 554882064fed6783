package modules;

/**
 * Module for the storage bindings; it holds no state.
 */
public final class StorageModule {
}
