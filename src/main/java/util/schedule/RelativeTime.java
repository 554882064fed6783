/*
 * Pairs a time unit with a count behind two getters; the constructor stores both exactly as given,
 * with no check on the sign of the amount or a null unit.
 */
package util.schedule;

/**
 * An amount of a time unit, such as the "+1w" of a repeating org timestamp.
 */
public final class RelativeTime {
    public enum TimeUnit { HOUR, DAY, WEEK, MONTH, YEAR }

    private final TimeUnit unit;
    private final int amount;

    public RelativeTime(TimeUnit unit, int amount) {
        this.unit = unit;
        this.amount = amount;
    }

    public TimeUnit getUnit() {
        return unit;
    }

    public int getAmount() {
        return amount;
    }
}
