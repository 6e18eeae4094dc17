/*
 * Compares pst12's string with what clojure.repl/pst writes to *err* for the same exception and
 * depth. It covers both an exception passed directly and one taken from *e, plus the nil result
 * when *e is unset.
 */
package de.no.number23.commons_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class StacktraceTest {
    private static final Var STAR_E = RT.var("clojure.core", "*e");

    private static final Var PST12 = RT.var("de.no.number23.commons-lib.stacktrace", "pst12");

    static {
        // Requiring in the static initializer binds the pst12 var before any test calls it.
        RT.var("clojure.core", "require").invoke(Symbol.intern("de.no.number23.commons-lib.stacktrace"));
    }

    private static String pst(Object e, Object depth) {
        StringWriter err = new StringWriter();
        // pst prints to *err*, so *err* is rebound to a StringWriter for the call.
        Var.pushThreadBindings(RT.map(RT.ERR, err));
        try {
            RT.var("clojure.repl", "pst").invoke(e, depth);
        } finally {
            Var.popThreadBindings();
        }
        return err.toString();
    }

    private static Throwable wrapped() {
        // An ex-info with message outer, data {:a 1} and an IllegalStateException cause, so both
        // the ex-data header and the Caused by section appear.
        return (Throwable) RT.var("clojure.core", "ex-info").applyTo(RT.list("outer",
                RT.map(RT.keyword(null, "a"), 1L), new IllegalStateException("inner")));
    }

    @Test
    public void explicitExceptionMatchesReplPst() {
        Throwable e = wrapped();
        assertEquals(pst(e, 12L), PST12.invoke(e));
        assertEquals(pst(e, 3L), PST12.invoke(e, 3L));
    }

    @Test
    public void depthOnlyUsesRootCauseOfLastException() {
        // Given only a depth, pst12 must report the root cause of *e, here the inner
        // IllegalStateException.
        Throwable e = new RuntimeException("wrapper", wrapped().getCause());
        Var.pushThreadBindings(RT.map(STAR_E, e));
        try {
            assertEquals(pst(e.getCause(), 4L), PST12.invoke(4L));
        } finally {
            Var.popThreadBindings();
        }
        // With *e bound to nil, both the no-argument and depth-only forms return nil.
        Var.pushThreadBindings(RT.map(STAR_E, null));
        try {
            assertNull(PST12.invoke());
            assertNull(PST12.invoke(5L));
        } finally {
            Var.popThreadBindings();
        }
    }
}
