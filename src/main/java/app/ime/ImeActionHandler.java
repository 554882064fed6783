package app.ime;

/**
 * Handles the editor's IME action. The connection factory stores it; editor actions reach
 * onEditorAction.
 */
public interface ImeActionHandler {
}
