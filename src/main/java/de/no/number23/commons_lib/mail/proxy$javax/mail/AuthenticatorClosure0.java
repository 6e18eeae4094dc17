/*
 * Routes each overridable Authenticator method through a map of functions keyed by method name:
 * when the map holds a function under that name, it is invoked with this object (and the compared
 * object for equals), and otherwise the superclass method runs. All five overrides read the shared
 * map, so it should be set through __initClojureFnMappings before any of them is called.
 */
package de.no.number23.commons_lib.mail.proxy$javax.mail;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;
import clojure.lang.Util;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public
class
AuthenticatorClosure0
	extends Authenticator
	implements IProxy
{

	/**
	 * Volatile so that a replaced map is seen by threads calling the overrides.
	 */
	private volatile IPersistentMap fnMap;

    public void __initClojureFnMappings(IPersistentMap m) {
        fnMap = m;
    }

    public void __updateClojureFnMappings(IPersistentMap m) {
        // Adds the entries of m to the current map, so a function in m replaces one under the same
        // name; fnMap must already be set.
        fnMap = (IPersistentMap) fnMap.cons(m);
    }

    public IPersistentMap __getClojureFnMappings() {
        return fnMap;
    }

    public Object clone(){
        Object f = RT.get(fnMap,"clone");
        try {
            return (f != null) ? ((IFn) f).invoke(this) : super.clone();
        } catch (CloneNotSupportedException e) {
            // Passes the checked exception on unchanged even though this clone declares no
            // exceptions.
            throw Util.sneakyThrow(e);
        }
    }
    public int hashCode(){
        Object f = RT.get(fnMap,"hashCode");
        // The function must return a Number; a Long 7, for example, becomes the int 7.
        return (f != null) ? ((Number) ((IFn) f).invoke(this)).intValue() : super.hashCode();
    }
    public String toString(){
        Object f = RT.get(fnMap,"toString");
        return (f != null) ? (String) ((IFn) f).invoke(this) : super.toString();
    }
    public boolean equals(Object toEq){
        Object f = RT.get(fnMap,"equals");
        return (f != null) ? ((Boolean) ((IFn) f).invoke(this,toEq)).booleanValue() : super.equals(toEq);
    }
    public PasswordAuthentication getPasswordAuthentication(
        ){
        Object f = RT.get(fnMap,"getPasswordAuthentication");
        return (f != null) ? (PasswordAuthentication) ((IFn) f).invoke(this) : super.getPasswordAuthentication();
    }
}
