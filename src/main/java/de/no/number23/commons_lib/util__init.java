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
	public static Var const__0;
	public static AFn const__1;
	public static Var const__2;
	public static Keyword const__3;
	public static Keyword const__4;
	public static Object const__5;
	public static Keyword const__6;
	public static Object const__7;
	public static Keyword const__8;
	public static AFn const__9;
	public static Var const__10;
	public static Object const__11;
	public static Object const__12;
	public static AFn const__13;

	//~: namespace loading
	static
	{
		try
		{
			util__init.__init0();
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
				Var.popThreadBindings();
			}
		}
		catch (Throwable t)
		{
			throw util__init.rethrow(t);
		}
	}

	//~: public static methods
	public static void load()
	{
		((IFn) (const__0.getRawRoot())).invoke(const__1);

		((IFn) (new util$loading__4784__auto__())).invoke();

		Var exitVar = util__init.const__2;
		exitVar.setMeta((IPersistentMap) (const__9));
		exitVar.bindRoot(new util$exit());

		Var quitVar = util__init.const__10;
		quitVar.setMeta((IPersistentMap) (const__13));
		quitVar.bindRoot(new util$quit());
	}

	public static void __init0()
	{
		const__0 = RT.var("clojure.core", "in-ns");
		const__1 = Symbol.intern((String) null, "de.no.number23.commons-lib.util");

        const__2 = RT.var("de.no.number23.commons-lib.util", "exit");

        const__3 = RT.keyword((String) null, "file");
        const__4 = RT.keyword((String) null, "line");
        const__5 = Integer.valueOf(3);
        const__6 = RT.keyword((String) null, "arglists");
        const__7 = PersistentList.create(Arrays.asList(new Object[] {
        RT.vector(new Object[0]), 
        RT.vector(new Object[] {
        ((IObj) (Symbol.intern((String) null, "code")))
        .withMeta((IPersistentMap) (RT.map(new Object[] {
        RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Long") }))) })
        }));
        const__8 = RT.keyword((String) null, "doc");

        const__9 = ((AFn) (RT.map(new Object[] {
        RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        RT.vector(new Object[0]), 
        RT.vector(new Object[] {
        ((IObj) (Symbol.intern((String) null, "code")))
        .withMeta((IPersistentMap) (RT.map(new Object[] {
        RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Long") }))) })
        })),
        RT.keyword((String) null, "doc"), "exit the program", 
        RT.keyword((String) null, "line"), Integer.valueOf(3),
        RT.keyword((String) null, "file"), "de/no/number23/commons_lib/util.clj"
        })));
		
        const__10 = RT.var("de.no.number23.commons-lib.util", "quit");
        
        const__11 = Integer.valueOf(8);
        const__12 = PersistentList.create(Arrays.asList(new Object[] {
        RT.vector(new Object[0]), 
        RT.vector(new Object[] { 
        ((IObj) (Symbol.intern((String) null, "code"))).withMeta((IPersistentMap) RT.map(
        new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Long") }))
        })}));
        const__13 = ((AFn) (RT.map(new Object[] {
        RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        RT.vector(new Object[0]), 
        RT.vector(new Object[] { 
        ((IObj) (Symbol.intern((String) null, "code"))).withMeta((IPersistentMap) RT.map(
        new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Long") }))
        })})),
        RT.keyword((String) null, "doc"), "exit the program", 
        RT.keyword((String) null, "line"), Integer.valueOf(8),
        RT.keyword((String) null, "file"), "de/no/number23/commons_lib/util.clj"})));
	}

	// rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
