/*
 * Clojure function that prints a fixed greeting through clojure.core/println and returns println's
 * result.
 */
package de.no.number23.commons_lib;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class core$_main extends RestFn {
    public static final Var printlnVar = RT.var("clojure.core", "println");

    /**
     * The rest-args seq is never read, so any arguments are accepted and ignored.
     */
    public Object doInvoke(Object args) {
        return ((IFn)printlnVar.getRawRoot()).invoke("Hello Clojure, I Love U");
    }

    public int getRequiredArity() {
        return 0;
    }
}
