package app.capture;

import androidx.lifecycle.l0_2;

import he.e_2;

import ve.l_2;

import we.j_2;
import we.p_2;

/**
 * Wraps a function as an observer. Equality and hash use the wrapped function, so two wrappers of
 * one function compare equal.
 */
final class FunctionObserver implements l0_2, j_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        p_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        this.function.e(obj);
    }

    @Override
    public final e_2 b() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof l0_2) && (obj instanceof j_2)) {
            return p_2.b(b(), ((j_2) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
