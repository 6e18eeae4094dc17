/*
 * Builds, as a string, an exception report in the layout of clojure.repl/pst. The report has a
 * header line with the simple class name, the message and the printed ex-data, then up to depth
 * stack lines, then each cause under "Caused by:". Without a throwable it reports the root cause
 * of *e, with a default depth of 12.
 */
package de.no.number23.commons_lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class stacktrace$pst12 extends AFunction {
    public static final Var starEVar = RT.var("clojure.core", "*e");
    public static final Var rootCauseVar = RT.var("clojure.repl", "root-cause");
    public static final Var stackElementStrVar = RT.var("clojure.repl", "stack-element-str");
    public static final Var exDataVar = RT.var("clojure.core", "ex-data");
    public static final Var prStrVar = RT.var("clojure.core", "pr-str");
    public static final Var strVar = RT.var("clojure.core", "str");

    public Object invoke() {
        return invoke(12L);
    }

    public Object invoke(Object eOrDepth) {
        // A Throwable is reported with depth 12; any other argument is the depth for the root
        // cause of *e, and a nil *e gives nil.
        if (eOrDepth instanceof Throwable) {
            return invoke(eOrDepth, 12L);
        }
        Object e = starEVar.deref();
        return e == null ? null : invoke(((IFn)rootCauseVar.getRawRoot()).invoke(e), eOrDepth);
    }

    public Object invoke(Object e, Object depth) {
        Throwable t = (Throwable)e;
        IFn str = (IFn)strVar.getRawRoot();
        Object info = ((IFn)exDataVar.getRawRoot()).invoke(t);
        StringBuilder out = new StringBuilder();
        out.append(str.invoke(t.getClass().getSimpleName(), " ", t.getMessage(),
                info == null ? null : str.invoke(" ", ((IFn)prStrVar.getRawRoot()).invoke(info)))).append('\n');
        StackTraceElement[] st = t.getStackTrace();
        long left = ((Number)depth).longValue();
        // depth counts printed lines, not frames: RestFn and AFn frames are skipped without using
        // up the budget.
        for (int i = 0; i < st.length && left > 0; i++) {
            String className = st[i].getClassName();
            if (!className.equals("clojure.lang.RestFn") && !className.equals("clojure.lang.AFn")) {
                out.append('\t').append(((IFn)stackElementStrVar.getRawRoot()).invoke(st[i])).append('\n');
                left--;
            }
        }
        Throwable cause = t.getCause();
        if (cause != null) {
            out.append("Caused by:\n").append(invoke(cause,
                    Math.min(((Number)depth).longValue(), 2 + cause.getStackTrace().length - st.length)));
        }
        return out.toString();
    }
}
