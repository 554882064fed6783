/*
 * Wraps a note's tag list so two Tags are equal exactly when their lists hold equal strings in the
 * same order, and hash as the list does.
 */
package model;

import java.util.List;

/**
 * The tags of one note, in the order they were written.
 */
public final class Tags {
    private final List<String> list;

    public Tags(List<String> list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Tags && list.equals(((Tags) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
