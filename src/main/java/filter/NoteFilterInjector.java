/*
 * Assigns a NoteFilter to the public noteFilter field of an AgendaHolder or a FeedHolder; the
 * holder's static type picks the overload.
 */
package filter;

import agenda.AgendaHolder;

import feed.FeedHolder;

public abstract class NoteFilterInjector {

    public static void injectNoteFilter(AgendaHolder holder, NoteFilter noteFilter) {
        holder.noteFilter = noteFilter;
    }

    public static void injectNoteFilter(FeedHolder holder, NoteFilter noteFilter) {
        holder.noteFilter = noteFilter;
    }
}
