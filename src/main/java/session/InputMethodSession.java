/*
 * Stores one flag that starts true and changes only through setEditable; readers see the last
 * value set.
 */
package session;

/**
 * The editor's input mode: editable while input comes from the on-screen keyboard or touch.
 */
public final class InputMethodSession {
    private boolean editable = true;

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
