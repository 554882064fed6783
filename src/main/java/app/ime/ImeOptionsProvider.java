package app.ime;

/**
 * Provides the editor's ImeOptions. The connection factory stores it and is handed the options
 * themselves.
 */
public interface ImeOptionsProvider {
}
