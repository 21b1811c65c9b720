// Part of the backend stand-in (see BackendServer): the mail calls. The stand-in holds mailboxes on
// its own domain: the public mailboxes anyone signed in may read, each account's temporary
// addresses (valid for the seconds asked; an expired address receives nothing) and temporary
// sender addresses, the mailboxes bought in the shop (HomeCalls) and, on any domain, the
// enterprise mailboxes (EnterpriseCalls). Each send uses one of the account's free times; a mail
// to an address the stand-in holds lands in that mailbox, one to another domain only leaves. Sends
// marked public are listed, newest first, in the latest-sent log of every account.
package backend;

import org.json.JSONArray;
import org.json.JSONException;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.EnterpriseCalls.field;
import static backend.EnterpriseCalls.object;
import static backend.EnterpriseCalls.result;

public final class MailCalls {

    static final String DOMAIN = HomeCalls.MAIL_DOMAIN;
    static final int PUBLIC_MAILBOXES = 5;
    /** The addresses Public_Welfare_Email offers as senders to everyone: 1..LAST_WELFARE@vendor.example. */
    static final int LAST_WELFARE = 10000;
    static final String WELFARE_DOMAIN = "@vendor.example";
    static final String EMAIL = "^[\\w.-]+@[\\w.-]+\\.[A-Za-z]{2,}$";

    /** One mail in a mailbox or in the sent log. */
    static final class Mail {
        Accounts.Account sender;
        String from;
        String to;
        String subject;
        String body;
        String time;
        boolean isPublic;
    }

    /** A mailbox of the stand-in's domain: owner's unionid (null: public), expiry (null: none), mail. */
    static final class Mailbox {
        String owner;
        LocalDateTime expiry;
        boolean sender;
        final List<Mail> mails = new ArrayList<>();
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Accounts accounts;
    private final HomeCalls home;
    private final EnterpriseCalls enterprise;
    private final Map<String, Mailbox> mailboxes = new LinkedHashMap<>();
    private final List<Mail> sent = new ArrayList<>();
    private final List<String[]> complaints = new ArrayList<>();
    private Duration clockShift = Duration.ZERO;

    public MailCalls(Accounts accounts, HomeCalls home, EnterpriseCalls enterprise) {
        this.accounts = accounts;
        this.home = home;
        this.enterprise = enterprise;
        for (int i = 1; i <= PUBLIC_MAILBOXES; i++) {
            mailboxes.put("public" + i + "@" + DOMAIN, new Mailbox());
        }
    }

    public void register(BackendServer server) {
        server.on("/user/function/user_get_random_temp_send_mail_token/", this::getTempSender);
        server.on("/user/function/user_send_public_email_token/", this::send);
        server.on("/user/function/user_get_public_email_other_token/", this::getPublicMailboxes);
        server.on("/user/function/user_get_random_temp_mail_token/", this::getTempAddress);
        server.on("/user/function/user_get_inbox_temp_email_token/", this::getTempAddresses);
        // Receive_Mail and Enterprise_Receive_Mail share this path: an enterprise mailbox answers
        // in Enterprise_Receive_Mail's shape.
        server.on("/user/function/user_get_inbox_receive_email_token/", form ->
                enterprise.holds(field(form, "email")) ? enterprise.getReceived(form) : getReceived(form));
        server.on("/user/function/user_get_inbox_receive_email_body_token/", form -> body(readable(form), field(form, "time")));
        server.on("/user/function/user_get_inbox_receive_email_vip_body_token/", form -> body(bought(form), field(form, "datetime")));
        server.on("/user/function/user_get_email_send_log_public_token/", this::getSentLog);
        server.on("/user/function/user_get_userinfo_token/", this::getUserInfo);
        server.on("/user/function/user_send_complaint_suggestion_token/", this::complain);
    }

    /** Moves the stand-in's clock on, so temporary addresses expire (only test code calls it). */
    public synchronized void passTime(Duration duration) {
        clockShift = clockShift.plus(duration);
    }

    /** The complaints and suggestions received: unionid, reason, subject, text, time. */
    public synchronized List<String[]> complaints() {
        return new ArrayList<>(complaints);
    }

    private LocalDateTime now() {
        return LocalDateTime.now().plus(clockShift);
    }

    private synchronized String getTempSender(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return result("-1", "Please sign in again");
        }
        synchronized (home) {
            if (home.wallet(form).freeTimes <= 0) {
                return result("-2", "Your free sends are used up");
            }
        }
        String email = newMailbox(account, "s", null);
        mailboxes.get(email).sender = true;
        return new JSONArray().put(object("issend", "1", "email", email, "messages", "Your sender address: " + email)).toString();
    }

    private synchronized String send(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return result("-1", "Please sign in again");
        }
        String from = field(form, "fromemail");
        String to = field(form, "recipientemail");
        if (!maySendFrom(account, from)) {
            return result("-1", "You cannot send from " + from);
        }
        if (!to.matches(EMAIL)) {
            return result("-1", "Please enter a valid recipient address");
        }
        if (field(form, "subject").length() < 4 || field(form, "messagecontent").length() < 8) {
            return result("-1", "The subject or the text is too short");
        }
        Mailbox mailbox = mailboxes.get(to);
        if (mailbox != null && mailbox.expiry != null && !now().isBefore(mailbox.expiry)) {
            return result("-1", to + " has expired");
        }
        if (mailbox == null && to.endsWith("@" + DOMAIN) && home.mailboxOwner(to) == null && !enterprise.holds(to)) {
            return result("-1", "There is no mailbox " + to);
        }
        synchronized (home) {
            HomeCalls.Wallet wallet = home.wallet(form);
            if (wallet.freeTimes <= 0) {
                return result("-2", "Your free sends are used up");
            }
            wallet.freeTimes--;
        }
        Mail mail = new Mail();
        mail.sender = account;
        mail.from = from;
        mail.to = to;
        mail.subject = field(form, "subject");
        mail.body = form.getOrDefault("messagecontent", "");
        mail.time = now().format(TIME);
        mail.isPublic = !"false".equals(form.get("public"));
        sent.add(mail);
        if (mailbox == null && home.mailboxOwner(to) != null) {
            mailbox = new Mailbox();
            mailbox.owner = home.mailboxOwner(to);
            mailboxes.put(to, mailbox);
        }
        if (mailbox != null) {
            mailbox.mails.add(mail);
        }
        enterprise.receive(to, from, account.nickname, mail.subject, mail.body);
        return result("1", "Sent to " + to);
    }

    private boolean maySendFrom(Accounts.Account account, String from) {
        Mailbox mailbox = mailboxes.get(from);
        if (mailbox != null && mailbox.sender) {
            return account.unionid.equals(mailbox.owner);
        }
        if (from.endsWith(WELFARE_DOMAIN)) {
            String number = from.substring(0, from.length() - WELFARE_DOMAIN.length());
            return number.matches("[1-9][0-9]{0,4}") && Integer.parseInt(number) <= LAST_WELFARE;
        }
        return account.unionid.equals(home.mailboxOwner(from));
    }

    private synchronized String getPublicMailboxes(Map<String, String> form) throws JSONException {
        JSONArray rows = new JSONArray();
        if (accounts.signedIn(form) != null) {
            for (Map.Entry<String, Mailbox> mailbox : mailboxes.entrySet()) {
                if (mailbox.getValue().owner == null) {
                    rows.put(object("email", mailbox.getKey()));
                }
            }
        }
        return rows.toString();
    }

    private synchronized String getTempAddress(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        long seconds;
        try {
            seconds = Long.parseLong(field(form, "time"));
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        if (account == null || seconds <= 0) {
            return "[]";
        }
        String email = newMailbox(account, "t", now().plusSeconds(seconds));
        return new JSONArray().put(object("email", email, "expiry_date", mailboxes.get(email).expiry.format(TIME))).toString();
    }

    /** The account's temporary addresses that have not expired. */
    private synchronized String getTempAddresses(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        JSONArray rows = new JSONArray();
        for (Map.Entry<String, Mailbox> entry : mailboxes.entrySet()) {
            Mailbox mailbox = entry.getValue();
            if (account != null && account.unionid.equals(mailbox.owner) && mailbox.expiry != null
                    && now().isBefore(mailbox.expiry)) {
                rows.put(object("email", entry.getKey(), "expiry_date", mailbox.expiry.format(TIME)));
            }
        }
        return rows.toString();
    }

    /** The mailbox of the form's email if the account may read it (public, or its own), else null. */
    private Mailbox readable(Map<String, String> form) {
        Accounts.Account account = accounts.signedIn(form);
        Mailbox mailbox = mailboxes.get(field(form, "email"));
        if (account == null || mailbox == null) {
            return null;
        }
        if (mailbox.owner == null || account.unionid.equals(mailbox.owner)) {
            return mailbox;
        }
        return bought(form);
    }

    /** The form's email if it is a mailbox the account bought, else null. */
    private Mailbox bought(Map<String, String> form) {
        Accounts.Account account = accounts.signedIn(form);
        String email = field(form, "email");
        return account != null && account.unionid.equals(home.mailboxOwner(email)) ? mailboxes.get(email) : null;
    }

    private synchronized String getReceived(Map<String, String> form) throws JSONException {
        Mailbox mailbox = readable(form);
        JSONArray rows = new JSONArray();
        // Newest first.
        for (int i = mailbox == null ? -1 : mailbox.mails.size() - 1; i >= 0; i--) {
            Mail mail = mailbox.mails.get(i);
            rows.put(object("from", mail.from, "to", mail.to, "subject", mail.subject, "time", mail.time));
        }
        return rows.toString();
    }

    /** The HTML body of the mailbox's mail of that time; the screens show it as it is. */
    private synchronized String body(Mailbox mailbox, String time) {
        String body = "";
        for (Mail mail : mailbox == null ? new ArrayList<Mail>() : mailbox.mails) {
            if (mail.time.equals(time)) {
                body = mail.body;
            }
        }
        return body;
    }

    private synchronized String getSentLog(Map<String, String> form) throws JSONException {
        JSONArray rows = new JSONArray();
        for (int i = accounts.signedIn(form) == null ? -1 : sent.size() - 1; i >= 0; i--) {
            Mail mail = sent.get(i);
            if (mail.isPublic) {
                rows.put(object("nickname", mail.sender.nickname, "subject", mail.subject, "recipient", mail.to,
                        "messagecontent", mail.body, "create_time", mail.time, "face_pic_path", mail.sender.facePicPath));
            }
        }
        return rows.toString();
    }

    private synchronized String getUserInfo(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return "[]";
        }
        synchronized (home) {
            HomeCalls.Wallet wallet = home.wallet(form);
            return new JSONArray().put(object("mail_free_times", String.valueOf(wallet.freeTimes),
                    "gold_coin", String.valueOf(wallet.goldCoin), "platform", account.platform,
                    "face_pic_path", account.facePicPath)).toString();
        }
    }

    private synchronized String complain(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return new JSONArray().put(object("messages", "Please sign in again")).toString();
        }
        if (field(form, "messagecontent").length() < 6) {
            return new JSONArray().put(object("messages", "Please write at least 6 characters")).toString();
        }
        complaints.add(new String[]{account.unionid, field(form, "reason"), field(form, "complaint"),
                field(form, "messagecontent"), now().format(TIME)});
        return new JSONArray().put(object("messages", "Thank you: we received your message")).toString();
    }

    /** A new mailbox of the account on the stand-in's domain, named prefix and 8 random characters. */
    private String newMailbox(Accounts.Account account, String prefix, LocalDateTime expiry) {
        String email = prefix + UUID.randomUUID().toString().substring(0, 8) + "@" + DOMAIN;
        Mailbox mailbox = new Mailbox();
        mailbox.owner = account.unionid;
        mailbox.expiry = expiry;
        mailboxes.put(email, mailbox);
        return email;
    }
}
