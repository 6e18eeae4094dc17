/*
 * Runs exit and quit in a child JVM that reuses the current java binary and classpath, since both
 * end the process. run returns the exit status joined to all output, so "3:" shows both the status
 * and that "after" was never printed.
 */
package de.no.number23.commons_lib;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Scanner;
import org.junit.Test;

public class UtilTest {
    private static String run(String call) throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "clojure.main", "-e",
                "(use 'de.no.number23.commons-lib.util) " + call + " (println \"after\")")
                .redirectErrorStream(true).start();
        // The \A delimiter makes next() return the whole stream as one token; with no output, an
        // empty string is used.
        Scanner out = new Scanner(p.getInputStream()).useDelimiter("\\A");
        return p.waitFor() + ":" + (out.hasNext() ? out.next() : "");
    }

    @Test
    public void exitAndQuitEndTheJvmWithTheirCode() throws Exception {
        assertEquals("3:", run("(exit 3)"));
        assertEquals("0:", run("(quit)"));
    }
}
