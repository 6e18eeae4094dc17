package de.no.number23.commons_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import clojure.lang.ArraySeq;
import clojure.lang.RT;
import clojure.lang.Symbol;
import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.util.ServerSetup;
import java.util.List;
import javax.mail.AuthenticationFailedException;
import javax.mail.Multipart;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import org.junit.Rule;
import org.junit.Test;

public class MailTest {
    @Rule
    public final GreenMailRule greenMail = new GreenMailRule(new ServerSetup(3025, "127.0.0.1", "smtp"));

    private void sendmail(Object... options) {
        // require loads the namespace on first use only, so calling it on every send just makes
        // sure the sendmail var is bound.
        RT.var("clojure.core", "require").invoke(Symbol.intern("de.no.number23.commons-lib.mail"));
        Object[] common = {RT.keyword(null, "host"), "127.0.0.1", RT.keyword(null, "port"), "3025",
                RT.keyword(null, "from"), "alice@example.org", RT.keyword(null, "subject"), "Sendmail by Clojure"};
        Object[] all = new Object[common.length + options.length];
        System.arraycopy(common, 0, all, 0, common.length);
        System.arraycopy(options, 0, all, common.length, options.length);
        RT.var("de.no.number23.commons-lib.mail", "sendmail").applyTo(ArraySeq.create(all));
    }

    private List<StoredMessage> inbox(String address) throws Exception {
        // setUser yields a GreenMail user for the address, and that user's inbox holds the
        // messages delivered to it.
        return greenMail.getManagers().getImapHostManager().getInbox(greenMail.setUser(address, "pw")).getMessages();
    }

    @Test
    public void textMailWithAuthReachesEveryRecipientOnce() throws Exception {
        // Gives the server a login alice with password secret, so the credentials sent with :auth
        // true are accepted.
        greenMail.setUser("alice@example.org", "alice", "secret");
        sendmail(RT.keyword(null, "auth"), true, RT.keyword(null, "user"), "alice",
                RT.keyword(null, "password"), "secret", RT.keyword(null, "text"), "Test",
                RT.keyword(null, "to"), RT.vector("to1@example.org", "to2@example.org"),
                RT.keyword(null, "cc"), RT.vector("cc@example.org"), RT.keyword(null, "bcc"), RT.vector("bcc@example.org"));
        // Each TO, CC and BCC address must hold exactly one copy; the address is the assertion
        // message, so a failure names the recipient.
        for (String address : new String[]{"to1@example.org", "to2@example.org", "cc@example.org", "bcc@example.org"}) {
            List<StoredMessage> messages = inbox(address);
            assertEquals(address, 1, messages.size());
            MimeMessage message = messages.get(0).getMimeMessage();
            assertEquals("Sendmail by Clojure", message.getSubject());
            assertEquals("Test", message.getContent());
            assertEquals("alice@example.org", message.getFrom()[0].toString());
        }
    }

    @Test
    public void debugSendsToBccOnly() throws Exception {
        sendmail(RT.keyword(null, "debug"), true, RT.keyword(null, "text"), "Test",
                RT.keyword(null, "to"), RT.vector("to1@example.org"), RT.keyword(null, "cc"), RT.vector("cc@example.org"),
                RT.keyword(null, "bcc"), RT.vector("bcc@example.org"));
        // With :debug true, TO and CC are never set on the message, so only the BCC inbox receives
        // a copy.
        assertEquals(0, inbox("to1@example.org").size());
        assertEquals(0, inbox("cc@example.org").size());
        assertEquals(1, inbox("bcc@example.org").size());
    }

    @Test
    public void multipartContentArrivesAsHtml() throws Exception {
        MimeMultipart content = new MimeMultipart();
        MimeBodyPart html = new MimeBodyPart();
        html.setContent("<H1>Hello Clojure</H1>", "text/html");
        content.addBodyPart(html);
        // Without :text, sendmail uses :content as the message body.
        sendmail(RT.keyword(null, "to"), RT.vector("to1@example.org"), RT.keyword(null, "content"), content);
        Multipart received = (Multipart) greenMail.getReceivedMessages()[0].getContent();
        // Only the MIME type before any ';' parameter, such as a charset, is compared.
        assertEquals("text/html", received.getBodyPart(0).getContentType().split(";")[0]);
        assertEquals("<H1>Hello Clojure</H1>", received.getBodyPart(0).getContent());
    }

    @Test
    public void wrongPasswordFailsAndSendsNothing() {
        greenMail.setUser("alice@example.org", "alice", "secret");
        // The checked AuthenticationFailedException itself must reach the caller, since sendmail
        // rethrows it unwrapped.
        assertThrows(AuthenticationFailedException.class, () -> sendmail(RT.keyword(null, "auth"), true,
                RT.keyword(null, "user"), "alice", RT.keyword(null, "password"), "wrong",
                RT.keyword(null, "text"), "Test", RT.keyword(null, "to"), RT.vector("to1@example.org")));
        // A failed authentication must leave the server with no received message.
        assertEquals(0, greenMail.getReceivedMessages().length);
    }
}
