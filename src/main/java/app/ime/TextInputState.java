package app.ime;

/**
 * The editor's input state as the connection factory and key handler are handed it; neither reads
 * it.
 */
public interface TextInputState {
}
