/*
 * Adds a public noteFilter field to BaseHolder, which stays null until NoteFilterInjector assigns
 * it.
 */
package feed;

import base.BaseHolder;
import filter.NoteFilter;

public class FeedHolder extends BaseHolder {
    public NoteFilter noteFilter;
}
