// Stand-in for kotlinx.coroutines.flow.Flow under its shrunk name; it is itself a Flow.
package lf;

import kotlinx.coroutines.flow.Flow;

public interface e_2<T> extends Flow<T> {
}
