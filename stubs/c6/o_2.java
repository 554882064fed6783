// Stand-in for androidx.room.util.StringUtil under its shrunk name: a is appendPlaceholders.
package c6;

import androidx.room.util.StringUtil;

public final class o_2 {
    private o_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
