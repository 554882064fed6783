/*
 * A BaseHolder that also carries a public NoteFilter field.
 */
package agenda;

import base.BaseHolder;
import filter.NoteFilter;

public class AgendaHolder extends BaseHolder {
    public NoteFilter noteFilter;
}
