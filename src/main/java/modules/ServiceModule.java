package modules;

/**
 * Module for the repository and sync bindings; it holds no state.
 */
public final class ServiceModule {
}
