/*
 * Registers the namespace de.no.number23.commons-lib.mail and its sendmail var on first
 * initialization, using the same steps as the core init class. The fields are filled first,
 * namespace and loader bindings are pushed, load runs, and the bindings are popped in a finally
 * block. load calls in-ns with nsSymbol and runs the loading function. It then sets the var's
 * metadata and binds a new sendmail function object as its root.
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

public class mail__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static Var sendmailVar;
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
            // pushNSandLoader pushes thread bindings, so the in-ns call inside load changes the
            // current namespace only within this binding frame. The pop below then restores the
            // caller's namespace.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("de.no.number23.commons_lib.mail__init").getClassLoader());
            try {
                load();
            } finally {
                // This runs even when load throws, which keeps the thread's binding stack
                // balanced.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        ((IFn)(new mail$loading__4784__auto__())).invoke();
        {
            Var v = sendmailVar;
            // The metadata is set before the root is bound, and it replaces any metadata the var
            // already held.
            v.setMeta(((IPersistentMap)(metaMap)));
        }
        {
            Var v = (sendmailVar);
            v.bindRoot((new mail$sendmail()));
        }
    }

    public static void __init0() {
        {
            inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
            nsSymbol = ((AFn)(Symbol.intern(null, "de.no.number23.commons-lib.mail")));
            sendmailVar = ((Var)(RT.var("de.no.number23.commons-lib.mail", "sendmail")));
            fileKey = ((Keyword)(RT.keyword(null, "file")));
            lineKey = ((Keyword)(RT.keyword(null, "line")));
            line = (3);
            arglistsKey = ((Keyword)(RT.keyword(null, "arglists")));
            // With [& m], all arguments arrive as one rest sequence. The doc text below shows them
            // passed as keyword and value pairs.
            arglists = PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{Symbol.intern(null, "&"), Symbol.intern(null, "m")}))}));
            docKey = ((Keyword)(RT.keyword(null, "doc")));
            metaMap = ((AFn)(RT.map(new Object[]{arglistsKey, arglists, docKey, "simple sendmail function by smtp protocol,\n  base on javax.mail, keys:\n  host, port, user, password,\n  auth, ssl,\n  debug,\n  from, to, cc, bcc,\n  subject, text, content\n\n  if debug is true, debug output, send to bcc only,\n  from is String, to, cc, and bcc is vec,\n  if text is setup, send text/plan msg\n  content is javax.mail.Multipart\n\n  usag:\n\n  (sendmail\n    :host \"smtp.gmail.com\"\n    :user \"someone@mail.example\"\n    :password \"secret_password\"\n    :port \"587\"\n    :auth true\n    :ssl true\n    :debug false\n    :from \"someone@mail.example\"\n    :to [\"someone@mail.example\"]\n    :subject \"Sendmail by Clojure\"\n    :text \"Test\")\n\n  with Multipart:\n\n  (import 'javax.mail.internet.MimeMultipart)\n  (import 'javax.mail.internet.MimeBodyPart)\n\n  (let [mp (MimeMultipart.)\n        hp (MimeBodyPart.)]\n    (.setContent hp \"<H1>Hello Clojure</H1>\" \"text/html\")\n    (.addBodyPart mp hp)\n\n    (sendmail\n      :content mp\n      ...))", lineKey, line, fileKey, "de/no/number23/commons_lib/mail.clj"})));
        }
    }

    /**
     * Rethrows the given Throwable unchanged: T is erased, so the cast is unchecked and nothing is
     * wrapped. Declaring a RuntimeException return type lets callers write throw rethrow(t), so
     * the catch block is seen to end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
