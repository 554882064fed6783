/*
 * Hands the repository to a time-change broadcast receiver by direct field assignment, replacing
 * any earlier value.
 */
package receivers;

import com.weldatro.android.TimeChangeBroadcastReceiver;
import data.DataRepository;

public abstract class TimeChangeInjector {

    public static void injectDataRepository(TimeChangeBroadcastReceiver target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
