/*
 * Ends the JVM with status 0, or with the given code converted by RT.intCast.
 */
package de.no.number23.commons_lib;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class util$exit extends AFunction {
    public Object invoke() {
        System.exit(0);
        return null;
    }

    public Object invoke(Object code) {
        System.exit(RT.intCast(code));
        return null;
    }
}
