/*
 * Forwards zero or one argument to the current root of the util namespace's exit var, so
 * redefining exit also changes quit.
 */
package de.no.number23.commons_lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class util$quit extends AFunction {
    public static final Var exitVar = RT.var("de.no.number23.commons-lib.util", "exit");

    public Object invoke() {
        return ((IFn)exitVar.getRawRoot()).invoke();
    }

    public Object invoke(Object code) {
        return ((IFn)exitVar.getRawRoot()).invoke(code);
    }
}
