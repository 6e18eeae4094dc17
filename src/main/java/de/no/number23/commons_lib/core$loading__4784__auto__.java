/*
 * Namespace loading function that refers the public clojure.core vars into the current namespace
 * while Compiler.LOADER is bound to this class's own class loader.
 */
package de.no.number23.commons_lib;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class core$loading__4784__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final AFn coreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // The binding is popped in finally, so a failing refer does not leave LOADER bound on this
        // thread.
        Var.pushThreadBindings(RT.map(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn)referVar.getRawRoot()).invoke(coreSymbol);
        } finally {
            Var.popThreadBindings();
        }
    }
}
