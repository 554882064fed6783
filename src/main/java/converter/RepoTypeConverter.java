/*
 * Stored values are RepoType ordinals, so reordering the constants remaps existing rows. fromInt
 * throws ArrayIndexOutOfBoundsException outside the ordinal range.
 */
package converter;

import repo.RepoType;

/**
 * Stores a RepoType in the repos.type column as its position in RepoType.
 */
public final class RepoTypeConverter {
    public static final RepoTypeConverter INSTANCE = new RepoTypeConverter();

    private RepoTypeConverter() {
    }

    public final int toInt(RepoType type) {
        return type.ordinal();
    }

    public final RepoType fromInt(int value) {
        return RepoType.values()[value];
    }
}
