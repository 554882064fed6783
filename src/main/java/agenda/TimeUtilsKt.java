package agenda;

import org.joda.time.DateTime;

public abstract class TimeUtilsKt {
    public static final Long getMillisOfDay(Long millis) {
        return TimeUtilsKt.computeMillisOfDay(millis);
    }

    /**
     * Returns null for null input. Otherwise returns the timestamp minus the value from
     * instant.withTimeAtStartOfDay().getMillis().
     */
    private static final Long computeMillisOfDay(Long millis) {
        if (millis == null) {
            return null;
        }
        long timestamp = millis.longValue();
        DateTime instant = new DateTime(timestamp);
        long startMillis = instant.withTimeAtStartOfDay().getMillis();
        long timeOfDay = timestamp - startMillis;
        return Long.valueOf(timeOfDay);
    }
}
