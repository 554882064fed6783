package agenda;

import wj.b_2;

public abstract class TimeUtilsKt {
    public static final Long getStartOfDay(Long millis) {
        return TimeUtilsKt.computeStartOfDay(millis);
    }

    /**
     * Returns null for null input. Otherwise returns the timestamp minus the value from
     * instant.m0().b().
     */
    private static final Long computeStartOfDay(Long millis) {
        if (millis == null) {
            return null;
        }
        long timestamp = millis.longValue();
        b_2 instant = new b_2(timestamp);
        long startMillis = instant.m0().b();
        long timeOfDay = timestamp - startMillis;
        return Long.valueOf(timeOfDay);
    }
}
