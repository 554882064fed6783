/*
 * Immutable value for one book row, filled entirely by the constructor and read through getters.
 * Primitive fields always hold a value, while boxed Long and Boolean fields may be null.
 */
package app.db.entity;

/**
 * A books row.
 */
public final class NamedItem {
    private final long id;
    private final String name;
    private final String title;
    /**
     * A Long, so a row can lack a modification time, and getMtime then returns null.
     */
    private final Long mtime;
    /**
     * A primitive, so it is always true or false.
     */
    private final boolean isDummy;
    /**
     * A Boolean with three states, true, false and null. Callers that unbox it must check for null
     * first.
     */
    private final Boolean isDeleted;
    private final String preface;
    private final String filetags;
    /**
     * Like isDeleted, this may be null, and unboxing it then throws NullPointerException.
     */
    private final Boolean isIndented;
    /**
     * The three encoding strings are stored side by side, and nothing here chooses among them.
     */
    private final String usedEncoding;
    private final String detectedEncoding;
    private final String selectedEncoding;
    /**
     * Stored as a plain String without any check of its value.
     */
    private final String syncStatus;
    private final boolean isModified;
    /**
     * The three last-action fields are set independently, and nothing here ties them to one
     * another or to syncStatus.
     */
    private final String lastActionType;
    private final String lastActionMessage;
    private final Long lastActionTimestamp;

    /**
     * Arguments follow the field order. Neighbouring parameters of the same type, such as the
     * encoding strings, swap without a compile error.
     */
    public NamedItem(long id, String name, String title, Long mtime, boolean isDummy, Boolean isDeleted, String preface, String filetags, Boolean isIndented, String usedEncoding, String detectedEncoding, String selectedEncoding, String syncStatus, boolean isModified, String lastActionType, String lastActionMessage, Long lastActionTimestamp) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.mtime = mtime;
        this.isDummy = isDummy;
        this.isDeleted = isDeleted;
        this.preface = preface;
        this.filetags = filetags;
        this.isIndented = isIndented;
        this.usedEncoding = usedEncoding;
        this.detectedEncoding = detectedEncoding;
        this.selectedEncoding = selectedEncoding;
        this.syncStatus = syncStatus;
        this.isModified = isModified;
        this.lastActionType = lastActionType;
        this.lastActionMessage = lastActionMessage;
        this.lastActionTimestamp = lastActionTimestamp;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final Long getMtime() {
        return mtime;
    }

    public final boolean getIsDummy() {
        return isDummy;
    }

    /**
     * Returns the stored Boolean as is, possibly null.
     */
    public final Boolean getIsDeleted() {
        return isDeleted;
    }

    public final String getPreface() {
        return preface;
    }

    public final String getFiletags() {
        return filetags;
    }

    public final Boolean getIsIndented() {
        return isIndented;
    }

    public final String getUsedEncoding() {
        return usedEncoding;
    }

    public final String getDetectedEncoding() {
        return detectedEncoding;
    }

    public final String getSelectedEncoding() {
        return selectedEncoding;
    }

    public final String getSyncStatus() {
        return syncStatus;
    }

    public final boolean getIsModified() {
        return isModified;
    }

    public final String getLastActionType() {
        return lastActionType;
    }

    public final String getLastActionMessage() {
        return lastActionMessage;
    }

    public final Long getLastActionTimestamp() {
        return lastActionTimestamp;
    }
}
