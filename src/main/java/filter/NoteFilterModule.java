/*
 * Returns NoteFilterFactory itself as the Provider<NoteFilter>, so each get on it builds a new
 * NoteFilter.
 */
package filter;

import dagger.internal.Provider;

public final class NoteFilterModule {
    private NoteFilterModule() {}

    public static Provider<NoteFilter> provideNoteFilter(NoteFilterFactory factory) {
        return factory;
    }
}
