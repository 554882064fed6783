/*
 * Reads the device's SDK level at each call, so the answer matches the running device rather than
 * the build target.
 */
package platform;

import android.os.Build;

public final class PlatformChecks {
    private PlatformChecks() {
    }

    /** Handwriting gestures on EditorInfo exist from API 34. */
    public static boolean isHandwritingSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}
