/*
 * Namespace loading function for the stacktrace namespace. With Compiler.LOADER bound to this
 * class's loader, it refers clojure.core and then requires clojure.repl, whose root-cause and
 * stack-element-str vars pst12 resolves.
 */
package de.no.number23.commons_lib;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class stacktrace$loading__4784__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final AFn coreSymbol = Symbol.intern(null, "clojure.core");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final AFn replSymbol = Symbol.intern(null, "clojure.repl");

    public Object invoke() {
        Var.pushThreadBindings(RT.map(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)referVar.getRawRoot()).invoke(coreSymbol);
            return ((IFn)requireVar.getRawRoot()).invoke(replSymbol);
        } finally {
            // Popping in finally undoes the LOADER binding even when refer or require throws.
            Var.popThreadBindings();
        }
    }
}
