// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: e is invoke. It is a real
// Function1, so it can be handed to the Kotlin and Room API as it is.
package ve;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R e(P p);

    @Override
    default R invoke(P p) {
        return e(p);
    }
}
