package listener;

/**
 * Listens to an editor's input session. The connection factory takes one and keeps none.
 */
public interface TextInputListener {
}
