/*
 * Sends one email over SMTP, configured by keyword options passed as trailing arguments. doInvoke
 * folds those arguments into a map and turns host, port, user, auth and ssl into session
 * properties. It then wires a proxied Authenticator to the user and password, builds a MimeMessage
 * from the from, recipient, subject and body options, and passes it to Transport.send. The two
 * helpers skip absent options, so optional keys can be left out.
 */
package de.no.number23.commons_lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import de.no.number23.commons_lib.mail.proxy$javax.mail.AuthenticatorClosure0;

import java.util.List;
import java.util.Properties;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public final class mail$sendmail extends RestFn {
    public static final Var applyVar = RT.var("clojure.core", "apply");
    public static final Var hashMapVar = RT.var("clojure.core", "hash-map");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword portKey = RT.keyword(null, "port");
    public static final Keyword userKey = RT.keyword(null, "user");
    public static final Keyword passwordKey = RT.keyword(null, "password");
    public static final Keyword authKey = RT.keyword(null, "auth");
    public static final Keyword sslKey = RT.keyword(null, "ssl");
    public static final Keyword debugKey = RT.keyword(null, "debug");
    public static final Keyword fromKey = RT.keyword(null, "from");
    public static final Keyword toKey = RT.keyword(null, "to");
    public static final Keyword ccKey = RT.keyword(null, "cc");
    public static final Keyword bccKey = RT.keyword(null, "bcc");
    public static final Keyword subjectKey = RT.keyword(null, "subject");
    public static final Keyword textKey = RT.keyword(null, "text");
    public static final Keyword contentKey = RT.keyword(null, "content");

    public Object doInvoke(Object m) {
        // m is the seq of trailing arguments, e.g. (:host "h" :port "25"); applying hash-map gives
        // {:host "h", :port "25"}, and an odd argument count makes hash-map throw.
        Object opts = ((IFn)applyVar.getRawRoot()).invoke(hashMapVar.getRawRoot(), m);
        // These defaults give the authenticator strings even when the options are omitted;
        // mail.smtp.user below uses the raw value and stays unset instead.
        final Object user = RT.get(opts, userKey, "");
        final Object password = RT.get(opts, passwordKey, "");
        boolean debug = RT.booleanCast(RT.get(opts, debugKey));
        Properties props = new Properties();
        put(props, "mail.smtp.host", RT.get(opts, hostKey));
        put(props, "mail.smtp.port", RT.get(opts, portKey));
        put(props, "mail.smtp.user", RT.get(opts, userKey));
        if (RT.booleanCast(RT.get(opts, authKey))) {
            props.put("mail.smtp.auth", "true");
            // ssl is read only when auth is truthy; on its own it sets nothing.
            if (RT.booleanCast(RT.get(opts, sslKey))) {
                props.put("mail.smtp.starttls.enable", "true");
            }
        }
        // The proxy answers getPasswordAuthentication through this fn map, using the captured user
        // and password; a non-String value fails with ClassCastException there.
        AuthenticatorClosure0 authenticator = new AuthenticatorClosure0();
        authenticator.__initClojureFnMappings(RT.map("getPasswordAuthentication", new AFunction() {
            public Object invoke(Object self) {
                return new PasswordAuthentication((String)user, (String)password);
            }
        }));
        Session session = Session.getInstance(props, authenticator);
        session.setDebug(debug);
        try {
            MimeMessage msg = new MimeMessage(session);
            msg.setFrom(new InternetAddress((String)RT.get(opts, fromKey)));
            // In debug mode TO and CC stay empty, so only BCC addresses receive the message.
            if (!debug) {
                setRecipients(msg, Message.RecipientType.TO, RT.get(opts, toKey));
                setRecipients(msg, Message.RecipientType.CC, RT.get(opts, ccKey));
            }
            setRecipients(msg, Message.RecipientType.BCC, RT.get(opts, bccKey));
            msg.setSubject((String)RT.get(opts, subjectKey));
            Object text = RT.get(opts, textKey);
            // :text wins when present and is sent as plain text; otherwise :content must be a
            // Multipart.
            if (text != null) {
                msg.setText((String)text);
            } else {
                msg.setContent((Multipart)RT.get(opts, contentKey));
            }
            Transport.send(msg);
        } catch (MessagingException e) {
            // sneakyThrow rethrows the checked exception unchanged, so callers can catch the
            // concrete type, e.g. AuthenticationFailedException.
            throw clojure.lang.Util.sneakyThrow(e);
        }
        return null;
    }

    /**
     * Properties is a Hashtable and throws on null values, so nulls are skipped.
     */
    private static void put(Properties props, String name, Object value) {
        if (value != null) {
            props.put(name, value);
        }
    }

    /**
     * addresses must be a java.util.List of strings, such as a Clojure vector; nil leaves that
     * type unset, and a malformed address throws AddressException.
     */
    private static void setRecipients(MimeMessage msg, Message.RecipientType type, Object addresses)
            throws MessagingException {
        if (addresses != null) {
            List<?> list = (List<?>)addresses;
            InternetAddress[] to = new InternetAddress[list.size()];
            for (int i = 0; i < to.length; i++) {
                to[i] = new InternetAddress((String)list.get(i));
            }
            msg.setRecipients(type, to);
        }
    }

    /**
     * With zero required arguments, every argument lands in the rest seq.
     */
    public int getRequiredArity() {
        return 0;
    }
}
