// Stand-in for kotlin.Unit under its shrunk name: a is Unit.INSTANCE.
package he;

import kotlin.Unit;

public final class a0_2 {
    public static final Unit a = Unit.INSTANCE;

    private a0_2() {
    }
}
