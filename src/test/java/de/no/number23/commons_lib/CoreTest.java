/*
 * Checks that -main prints the fixed greeting while ignoring its arguments.
 */
package de.no.number23.commons_lib;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class CoreTest {
    @Test
    public void mainPrintsGreeting() {
        RT.var("clojure.core", "require").invoke(Symbol.intern("de.no.number23.commons-lib.core"));
        StringWriter out = new StringWriter();
        // *out* is rebound to a StringWriter on this thread so println's output can be compared;
        // finally pops the binding.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            RT.var("de.no.number23.commons-lib.core", "-main").invoke("a", "b");
        } finally {
            Var.popThreadBindings();
        }
        assertEquals("Hello Clojure, I Love U\n", out.toString());
    }
}
