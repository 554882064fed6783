/*
 * Immutable value holding a note row's fourteen fields. Only id, title, content and tree have
 * getters, but equals and hashCode cover every field. Two ItemData are equal only when all fields
 * match, so a change to any column, tags and tree included, makes them differ.
 */
package model;

import java.util.Objects;

/**
 * One notes row: its own columns and its place in the tree.
 */
public final class ItemData {
    private final long id;
    private final long isCut;
    /**
     * The boxed Long fields can hold null; equals compares them with Objects.equals, so two nulls
     * match.
     */
    private final Long createdAt;
    private final String title;
    private final Tags tags;
    private final String state;
    private final String priority;
    private final String content;
    private final int contentLineCount;
    private final Long scheduledRangeId;
    private final Long deadlineRangeId;
    private final Long closedRangeId;
    private final Long clockRangeId;
    private final NoteTree tree;

    /**
     * Stores each argument as given; nothing is checked or copied, so a null title or tags stays
     * null.
     */
    public ItemData(long id, long isCut, Long createdAt, String title, Tags tags, String state, String priority, String content, int contentLineCount, Long scheduledRangeId, Long deadlineRangeId, Long closedRangeId, Long clockRangeId, NoteTree tree) {
        this.id = id;
        this.isCut = isCut;
        this.createdAt = createdAt;
        this.title = title;
        this.tags = tags;
        this.state = state;
        this.priority = priority;
        this.content = content;
        this.contentLineCount = contentLineCount;
        this.scheduledRangeId = scheduledRangeId;
        this.deadlineRangeId = deadlineRangeId;
        this.closedRangeId = closedRangeId;
        this.clockRangeId = clockRangeId;
        this.tree = tree;
    }

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final NoteTree getTree() {
        return tree;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemData)) {
            return false;
        }
        ItemData that = (ItemData) other;
        // Primitive fields are compared with ==, the rest with Objects.equals, which also treats
        // null as equal to null; tags and tree compare through their own equals.
        return id == that.id && isCut == that.isCut && Objects.equals(createdAt, that.createdAt)
                && Objects.equals(title, that.title) && Objects.equals(tags, that.tags)
                && Objects.equals(state, that.state) && Objects.equals(priority, that.priority)
                && Objects.equals(content, that.content) && contentLineCount == that.contentLineCount
                && Objects.equals(scheduledRangeId, that.scheduledRangeId)
                && Objects.equals(deadlineRangeId, that.deadlineRangeId)
                && Objects.equals(closedRangeId, that.closedRangeId)
                && Objects.equals(clockRangeId, that.clockRangeId) && Objects.equals(tree, that.tree);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal objects hash alike;
        // Objects.hash boxes the primitives and allocates an array on each call.
        return Objects.hash(id, isCut, createdAt, title, tags, state, priority, content, contentLineCount,
                scheduledRangeId, deadlineRangeId, closedRangeId, clockRangeId, tree);
    }
}
