/*
 * Registers the namespace de.no.number23.commons-lib.stacktrace and its pst12 var when the class
 * is first initialized. __init0 fills the static fields, and pushNSandLoader sets up thread
 * bindings around load. Those bindings are then popped whether load succeeds or throws. load
 * switches to the namespace with in-ns, runs the loading function, attaches the doc metadata to
 * pst12, and binds a new stacktrace$pst12 instance as its root.
 */
package de.no.number23.commons_lib;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class stacktrace__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static Var pst12Var;
    public static Keyword fileKey;
    public static Keyword lineKey;
    public static Object line;
    public static Keyword arglistsKey;
    public static Object arglists;
    public static Keyword docKey;
    public static AFn metaMap;

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("de.no.number23.commons_lib.stacktrace__init").getClassLoader());
            try {
                load();
            } finally {
                // The pop must pair with the push above, or the thread's namespace and loader
                // bindings would stay changed after initialization.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        ((IFn)(new stacktrace$loading__4784__auto__())).invoke();
        {
            Var v = pst12Var;
            v.setMeta(((IPersistentMap)(metaMap)));
        }
        {
            Var v = (pst12Var);
            // This replaces any earlier root, so calls made through the var afterwards reach this
            // function object.
            v.bindRoot((new stacktrace$pst12()));
        }
    }

    public static void __init0() {
        {
            inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
            nsSymbol = ((AFn)(Symbol.intern(null, "de.no.number23.commons-lib.stacktrace")));
            pst12Var = ((Var)(RT.var("de.no.number23.commons-lib.stacktrace", "pst12")));
            fileKey = ((Keyword)(RT.keyword(null, "file")));
            lineKey = ((Keyword)(RT.keyword(null, "line")));
            // This number is stored under :line in the var's metadata, with the source path stored
            // under :file.
            line = (4);
            arglistsKey = ((Keyword)(RT.keyword(null, "arglists")));
            // There are three arities: no arguments, one e-or-depth argument, or e and depth. The
            // e symbol carries :tag Throwable metadata as a type hint.
            arglists = PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{})), (RT.vector(new Object[]{Symbol.intern(null, "e-or-depth")})), (RT.vector(new Object[]{((IObj)(Symbol.intern(null, "e"))).withMeta(((IPersistentMap)(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Throwable")})))), Symbol.intern(null, "depth")}))}));
            docKey = ((Keyword)(RT.keyword(null, "doc")));
            metaMap = ((AFn)(RT.map(new Object[]{arglistsKey, arglists, docKey, "Deprecated.  use with-err-str to get pst output\n\n  return a stack trace of the exception, to the depth requested.\n  If none supplied, uses the root cause of the most recent repl exception (*e),\n  and a depth of 12.\n\n  source code copy from clojure.repl.pst\n  ", lineKey, line, fileKey, "de/no/number23/commons_lib/stacktrace.clj"})));
        }
    }

    /**
     * Works like the rethrow in the other init classes. The cast cannot fail at run time, because
     * T is erased to Throwable.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
