/*
 * Loads a namespace when this class is initialised. It builds the vars, keywords and metadata maps
 * it needs, switches to that namespace, and binds two vars, exit and quit, to function objects
 * with the same doc string and the same argument lists: either no arguments, or one argument named
 * code and tagged Long. The static block runs __init0 before load, so load finds every field set.
 * Namespace and class-loader thread bindings are pushed around load and popped even if load fails.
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

public class util__init
{
	//~: constants
	public static Var inNsVar;
	/**
	 * Names the namespace that load enters through in-ns.
	 */
	public static AFn nsSymbol;
	public static Var exitVar;
	public static Keyword fileKey;
	public static Keyword lineKey;
	public static Object exitLine;
	public static Keyword arglistsKey;
	public static Object exitArglists;
	public static Keyword docKey;
	public static AFn exitMetaMap;
	public static Var quitVar;
	public static Object quitLine;
	public static Object quitArglists;
	public static AFn quitMetaMap;

	//~: namespace loading
	static
	{
		try
		{
			// Must come before load, which dereferences inNsVar, nsSymbol and the var and metadata
			// fields set here.
			util__init.__init0();
			// Pushes this class's loader together with the namespace binding, so code run by load
			// resolves classes through it.
			clojure.lang.Compiler.pushNSandLoader
			(
				Class
					.forName("de.no.number23.commons_lib.util__init")
					.getClassLoader()
			);
			try
			{
				util__init.load();
			}
			finally
			{
				// Runs in finally so the push above is always undone and the thread's bindings
				// stay balanced when load throws.
				Var.popThreadBindings();
			}
		}
		catch (Throwable t)
		{
			// rethrow never returns; it throws t itself. Because t leaves a static initializer,
			// the JVM wraps it in ExceptionInInitializerError unless it is already an Error.
			throw util__init.rethrow(t);
		}
	}

	//~: public static methods
	public static void load()
	{
		((IFn) (inNsVar.getRawRoot())).invoke(nsSymbol);

		((IFn) (new util$loading__4784__auto__())).invoke();

		exitVar.setMeta((IPersistentMap) (exitMetaMap));
		// Sets the root value, which every thread sees unless it rebinds the var.
		exitVar.bindRoot(new util$exit());

		quitVar.setMeta((IPersistentMap) (quitMetaMap));
		quitVar.bindRoot(new util$quit());
	}

	public static void __init0()
	{
		// RT.var finds the var by namespace and name, interning it if needed.
		inNsVar = RT.var("clojure.core", "in-ns");
		// A null namespace part gives an unqualified symbol; the hyphenated name differs from the
		// underscored package name.
		nsSymbol = Symbol.intern((String) null, "de.no.number23.commons-lib.util");

        exitVar = RT.var("de.no.number23.commons-lib.util", "exit");

        fileKey = RT.keyword((String) null, "file");
        lineKey = RT.keyword((String) null, "line");
        exitLine = Integer.valueOf(3);
        arglistsKey = RT.keyword((String) null, "arglists");
        // Two arities: an empty vector, and a vector holding the symbol code with Long as its tag
        // metadata.
        exitArglists = PersistentList.create(Arrays.asList(new Object[] {
        RT.vector(new Object[0]), 
        RT.vector(new Object[] {
        ((IObj) (Symbol.intern((String) null, "code")))
        .withMeta((IPersistentMap) (RT.map(new Object[] {
        RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Long") }))) })
        }));
        docKey = RT.keyword((String) null, "doc");

        exitMetaMap = ((AFn) (RT.map(new Object[] {
        RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        RT.vector(new Object[0]), 
        RT.vector(new Object[] {
        ((IObj) (Symbol.intern((String) null, "code")))
        .withMeta((IPersistentMap) (RT.map(new Object[] {
        RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Long") }))) })
        })),
        RT.keyword((String) null, "doc"), "exit the program", 
        RT.keyword((String) null, "line"), exitLine,
        RT.keyword((String) null, "file"), "de/no/number23/commons_lib/util.clj"
        })));
		
        quitVar = RT.var("de.no.number23.commons-lib.util", "quit");
        
        quitLine = Integer.valueOf(8);
        quitArglists = PersistentList.create(Arrays.asList(new Object[] {
        RT.vector(new Object[0]), 
        RT.vector(new Object[] { 
        ((IObj) (Symbol.intern((String) null, "code"))).withMeta((IPersistentMap) RT.map(
        new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Long") }))
        })}));
        // Same entries as exit's metadata except that :line is 8.
        quitMetaMap = ((AFn) (RT.map(new Object[] {
        RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        RT.vector(new Object[0]), 
        RT.vector(new Object[] { 
        ((IObj) (Symbol.intern((String) null, "code"))).withMeta((IPersistentMap) RT.map(
        new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Long") }))
        })})),
        RT.keyword((String) null, "doc"), "exit the program", 
        RT.keyword((String) null, "line"), quitLine,
        RT.keyword((String) null, "file"), "de/no/number23/commons_lib/util.clj"})));
	}

	// rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased, so no check happens and thrown passes through unchanged; the
		// RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
