/*
 * Registers a Clojure namespace and its -main var when the class is first initialized. The static
 * block fills the static fields with interned vars, symbols and keywords, then pushes namespace
 * and class-loader thread bindings, runs load, and pops those bindings again even on failure. load
 * switches to the namespace, runs the loading function, then gives the -main var its metadata map
 * and a new function object as its root value.
 */
package de.no.number23.commons_lib;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static Var mainVar;
    public static Keyword fileKey;
    public static Keyword lineKey;
    public static Object line;
    public static Keyword arglistsKey;
    public static Object arglists;
    public static Keyword docKey;
    public static AFn metaMap;

    static {
        try {
            // This must come first, because load reads the fields set here, and they are still
            // null before it runs.
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("de.no.number23.commons_lib.core__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any failure, checked or not, leaves initialization as the same Throwable instead of
            // being wrapped.
            throw rethrow(t);
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        ((IFn)(new core$loading__4784__auto__())).invoke();
        {
            Var v = mainVar;
            v.setMeta(((IPersistentMap)(metaMap)));
        }
        {
            Var v = (mainVar);
            // Binding the root last means the var already carries its metadata when it first gets
            // a function value.
            v.bindRoot((new core$_main()));
        }
    }

    public static void __init0() {
        {
            inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
            nsSymbol = ((AFn)(Symbol.intern(null, "de.no.number23.commons-lib.core")));
            mainVar = ((Var)(RT.var("de.no.number23.commons-lib.core", "-main")));
            fileKey = ((Keyword)(RT.keyword(null, "file")));
            lineKey = ((Keyword)(RT.keyword(null, "line")));
            line = (3);
            arglistsKey = ((Keyword)(RT.keyword(null, "arglists")));
            // The only argument list is [& args], so the var is described as taking any number of
            // arguments.
            arglists = PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{Symbol.intern(null, "&"), Symbol.intern(null, "args")}))}));
            docKey = ((Keyword)(RT.keyword(null, "doc")));
            // Keys and values alternate in the array: arglists, the doc text, the line number and
            // the source file path.
            metaMap = ((AFn)(RT.map(new Object[]{arglistsKey, arglists, docKey, "Hello Clojure, I Love U", lineKey, line, fileKey, "de/no/number23/commons_lib/core.clj"})));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
