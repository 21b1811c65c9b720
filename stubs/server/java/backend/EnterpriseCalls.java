// Part of the backend stand-in (see BackendServer): the enterprise tab's calls. Each account has
// its API key, its sender mailboxes, its recipient list and its outbox; a mass mailing queues its
// mails, the k-th to be sent k * SEND_INTERVAL_MS later, and a worker sends each when due,
// delivering it to the received mail of any enterprise mailbox it is addressed to. A free-trial
// application is recorded for people to review; certification is off until test code sets it.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class EnterpriseCalls {

    static final long SEND_INTERVAL_MS = 1000;
    static final String QUEUED = "0";
    static final String SENT = "1";
    static final String STOPPED = "-1";

    /** One mail: in an outbox (with status), or received by an enterprise mailbox. */
    static final class Mail {
        String datetime;
        String from;
        String fromName;
        String to;
        String subject;
        String body;
        String status;
        long due;
    }

    /** The enterprise state of one account. */
    static final class Enterprise {
        boolean certified;
        String[] apiKey;
        final Map<String, String> senders = new LinkedHashMap<>();
        final Map<String, String> recipients = new LinkedHashMap<>();
        final List<Mail> outbox = new ArrayList<>();
        /** The free-trial application: company name, position, phone number, WeChat, time. */
        String[] trialApplication;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Accounts accounts;
    private final Map<String, Enterprise> enterprises = new LinkedHashMap<>();
    /** Owner (unionid) of each sender mailbox address. */
    private final Map<String, String> owners = new LinkedHashMap<>();
    /** Received mail of each sender mailbox address. */
    private final Map<String, List<Mail>> received = new LinkedHashMap<>();
    private final List<Mail> queue = new ArrayList<>();

    public EnterpriseCalls(Accounts accounts) {
        this.accounts = accounts;
    }

    public void register(BackendServer server) {
        server.on("/user/function/user_get_enterprise_api_key_token/", this::getApiKey);
        server.on("/user/function/user_set_enterprise_api_key_token/", this::setApiKey);
        server.on("/user/function/user_get_enterprise_send_set_token/", this::getSenders);
        server.on("/user/function/user_set_enterprise_send_set_token/", this::setSender);
        server.on("/user/function/user_get_enterprise_recipient_list_token/", this::getRecipients);
        server.on("/user/function/user_set_enterprise_recipient_list_token/", this::addRecipient);
        server.on("/user/function/user_delete_enterprise_recipient_list_token/", this::deleteRecipients);
        server.on("/user/function/user_set_enterprise_mass_email_token/", this::massEmail);
        server.on("/user/function/user_stop_enterprise_mass_email_token/", this::stopMassEmail);
        server.on("/user/function/user_get_enterprise_outbox_token/", this::getOutbox);
        server.on("/user/function/user_get_enterprise_certification_token/", this::getCertification);
        server.on("/user/function/user_enterprise_apply_free_trial_token/", this::applyFreeTrial);
        // Enterprise_Receive_Mail reads its mailbox's list through MailCalls (Receive_Mail shares the path).
        server.on("/user/function/user_get_enterprise_inbox_receive_email_body_token/", this::getReceivedBody);
        ScheduledExecutorService sender = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "enterprise-mass-mail");
            thread.setDaemon(true);
            return thread;
        });
        sender.scheduleWithFixedDelay(this::sendDue, 100, 100, TimeUnit.MILLISECONDS);
    }

    /** Sets whether the account's enterprise is certified (only test code sets it). */
    public synchronized void certify(String unionid, boolean certified) {
        enterprise(unionid).certified = certified;
    }

    /** The account's recorded free-trial application, or null. */
    public synchronized String[] trialApplication(String unionid) {
        return enterprise(unionid).trialApplication;
    }

    /** A mail arriving at an enterprise mailbox; mail to an address no enterprise holds is dropped. */
    public synchronized void receive(String email, String from, String fromName, String subject, String body) {
        List<Mail> mails = received.get(email);
        if (mails == null) {
            return;
        }
        Mail mail = new Mail();
        mail.datetime = now();
        mail.from = from;
        mail.fromName = fromName;
        mail.subject = subject;
        mail.body = body;
        mails.add(mail);
    }

    /** Whether the address is an enterprise sender mailbox. */
    synchronized boolean holds(String email) {
        return received.containsKey(email);
    }

    private Enterprise enterprise(String unionid) {
        return enterprises.computeIfAbsent(unionid, id -> new Enterprise());
    }

    private synchronized String getApiKey(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null || enterprise(account.unionid).apiKey == null) {
            return "[]";
        }
        String[] key = enterprise(account.unionid).apiKey;
        return new JSONArray().put(object("api_https", key[0], "secret_id", key[1], "secret_key", key[2], "api_token", key[3])).toString();
    }

    private synchronized String setApiKey(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return result("-1", "Please sign in again");
        }
        enterprise(account.unionid).apiKey = new String[]{field(form, "api_https"), field(form, "secret_id"),
                field(form, "secret_key"), field(form, "api_token")};
        return result("1", "API key saved");
    }

    private synchronized String getSenders(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        JSONArray rows = new JSONArray();
        if (account != null) {
            for (Map.Entry<String, String> sender : enterprise(account.unionid).senders.entrySet()) {
                rows.put(object("email", sender.getKey(), "name", sender.getValue()));
            }
        }
        return rows.toString();
    }

    private synchronized String setSender(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return result("-1", "Please sign in again");
        }
        String email = field(form, "email");
        String owner = owners.get(email);
        if (owner != null && !owner.equals(account.unionid)) {
            return result("-1", "This mailbox belongs to another enterprise");
        }
        owners.put(email, account.unionid);
        received.computeIfAbsent(email, address -> new ArrayList<>());
        enterprise(account.unionid).senders.put(email, field(form, "name"));
        return result("1", "Sender mailbox saved");
    }

    private synchronized String getRecipients(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        JSONArray rows = new JSONArray();
        if (account != null) {
            for (Map.Entry<String, String> recipient : enterprise(account.unionid).recipients.entrySet()) {
                rows.put(object("email", recipient.getKey(), "datetime", recipient.getValue()));
            }
        }
        return rows.toString();
    }

    private synchronized String addRecipient(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return result("-1", "Please sign in again");
        }
        Map<String, String> recipients = enterprise(account.unionid).recipients;
        String email = field(form, "email");
        if (recipients.containsKey(email)) {
            return result("-1", "This recipient is already in the list");
        }
        recipients.put(email, now());
        return result("1", "Recipient added");
    }

    private synchronized String deleteRecipients(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return result("-1", "Please sign in again");
        }
        Map<String, String> recipients = enterprise(account.unionid).recipients;
        int count = recipients.size();
        recipients.clear();
        return result("1", count + " recipients deleted");
    }

    private synchronized String massEmail(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return result("-1", "Please sign in again");
        }
        Enterprise enterprise = enterprise(account.unionid);
        String from = field(form, "sender_email");
        if (!enterprise.senders.containsKey(from)) {
            return result("-1", "Choose a sender mailbox of the send settings");
        }
        List<String> to = new ArrayList<>();
        if ("1".equals(form.get("group"))) {
            to.addAll(enterprise.recipients.keySet());
        } else if (!field(form, "recipient_email").isEmpty()) {
            to.add(field(form, "recipient_email"));
        }
        if (to.isEmpty()) {
            return result("-1", "There is no recipient to send to");
        }
        // Sent separately, each recipient gets a mail of its own; otherwise one mail goes to all.
        List<String> addressees = new ArrayList<>();
        if ("1".equals(form.get("group_simple"))) {
            addressees.addAll(to);
        } else {
            addressees.add(String.join(",", to));
        }
        long due = System.currentTimeMillis();
        for (String addressee : addressees) {
            due += SEND_INTERVAL_MS;
            Mail mail = new Mail();
            mail.datetime = now();
            mail.from = from;
            mail.fromName = field(form, "sender_name");
            mail.to = addressee;
            mail.subject = field(form, "subject");
            mail.body = field(form, "content");
            mail.status = QUEUED;
            mail.due = due;
            enterprise.outbox.add(mail);
            queue.add(mail);
        }
        return result("1", "Mass mailing started: " + addressees.size() + " mails queued");
    }

    private synchronized String stopMassEmail(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return result("-1", "Please sign in again");
        }
        int stopped = 0;
        for (Mail mail : enterprise(account.unionid).outbox) {
            if (QUEUED.equals(mail.status)) {
                mail.status = STOPPED;
                queue.remove(mail);
                stopped++;
            }
        }
        if (stopped == 0) {
            return result("-1", "No mass mailing is running");
        }
        return result("1", "Mass mailing stopped: " + stopped + " mails not sent");
    }

    private synchronized void sendDue() {
        long now = System.currentTimeMillis();
        for (Mail mail : new ArrayList<>(queue)) {
            if (mail.due <= now) {
                queue.remove(mail);
                mail.status = SENT;
                for (String address : mail.to.split(",")) {
                    receive(address, mail.from, mail.fromName, mail.subject, mail.body);
                }
            }
        }
    }

    private synchronized String getOutbox(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        JSONArray rows = new JSONArray();
        if (account != null) {
            List<Mail> outbox = enterprise(account.unionid).outbox;
            // Latest first.
            for (int i = outbox.size() - 1; i >= 0; i--) {
                Mail mail = outbox.get(i);
                rows.put(object("datetime", mail.datetime, "from", mail.from, "to", mail.to,
                        "subject", mail.subject, "status", mail.status));
            }
        }
        return rows.toString();
    }

    private synchronized String getCertification(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return result("-1", "Please sign in again");
        }
        if (!enterprise(account.unionid).certified) {
            return result("-1", "Your enterprise is not certified");
        }
        return result("1", "Certified");
    }

    private synchronized String applyFreeTrial(Map<String, String> form) throws JSONException {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return result("-1", "Please sign in again");
        }
        enterprise(account.unionid).trialApplication = new String[]{field(form, "company_name"),
                field(form, "company_position"), field(form, "phone_number"), field(form, "wechat"), now()};
        return result("1", "Application received: we will review it and contact you");
    }

    private List<Mail> ownMailbox(Map<String, String> form) {
        Accounts.Account account = accounts.signedIn(form);
        String email = field(form, "email");
        if (account == null || !account.unionid.equals(owners.get(email))) {
            return new ArrayList<>();
        }
        return received.get(email);
    }

    synchronized String getReceived(Map<String, String> form) throws JSONException {
        JSONArray rows = new JSONArray();
        for (Mail mail : ownMailbox(form)) {
            rows.put(object("datatime", mail.datetime, "from", mail.from, "fromName", mail.fromName,
                    "subject", mail.subject));
        }
        return rows.toString();
    }

    private synchronized String getReceivedBody(Map<String, String> form) {
        String body = "";
        for (Mail mail : ownMailbox(form)) {
            if (mail.datetime.equals(form.get("datetime"))) {
                body = mail.body;
            }
        }
        return body;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String field(Map<String, String> form, String name) {
        String value = form.get(name);
        return value == null ? "" : value.trim();
    }

    static String result(String issend, String messages) throws JSONException {
        return new JSONArray().put(object("messages", messages, "issend", issend)).toString();
    }

    static JSONObject object(String... keysAndValues) throws JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }
}
