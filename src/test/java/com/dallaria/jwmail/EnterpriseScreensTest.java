/*
 * Drives the enterprise tab and its screens under Robolectric against an in-process BackendServer.
 * The screens cover API keys, sender mailboxes, recipient lists, mass mailing, the outbox, the
 * inbox and the free-trial application. Each test starts a fresh server with a signed-in account
 * and stops it afterwards. When a test needs data it does not click through, post() writes it over
 * HTTP as that account, or the EnterpriseCalls handle changes the server directly. Screen results
 * arrive asynchronously, so rows, toasts and field values are polled for before they are asserted.
 */
package com.dallaria.jwmail;

import static com.dallaria.jwmail.ScreenHelpers.clickRow;
import static com.dallaria.jwmail.ScreenHelpers.rowText;
import static com.dallaria.jwmail.ScreenHelpers.startSignedIn;
import static com.dallaria.jwmail.ScreenHelpers.waitFor;
import static com.dallaria.jwmail.ScreenHelpers.waitForRows;
import static com.dallaria.jwmail.ScreenHelpers.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import backend.Accounts;
import backend.BackendServer;
import backend.EnterpriseCalls;

/** The enterprise tab's screens against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseScreensTest {

    private BackendServer server;
    private EnterpriseCalls enterprise;
    /**
     * The account from startSignedIn; post() sends its unionid and token with every call.
     */
    private Accounts.Account account;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        enterprise = server.enterprise;
        account = startSignedIn(server, "u-enterprise", "Boss");
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared after the server stops, so no later test inherits a setting made during this
        // one.
        System.clearProperty("jwmail.server");
    }

    /** Posts one call as the signed-in account, for the setup the test doesn't go through. */
    private void post(String call, String fields) throws Exception {
        // The fields argument is appended as-is, so it must start with "&"; for example "&email=x"
        // ends the body with "...&token=<token>&email=x".
        HttpUtil.sendPostRequest("https://mail.service.example/user/function/" + call + "/",
                "unionid=" + account.unionid + "&nickname=Boss&token=" + account.token + fields);
    }

    @Test
    public void enterpriseTabRowsOpenTheEnterpriseScreens() {
        // Marks the app as already run before MainActivity starts; commit() writes at once, so the
        // value is in place before setup reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("share", 0).edit().putBoolean("isFirstRun", false).commit();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_enterprise);
        // The rows live in the fragment that the nav host shows once the enterprise tab is
        // selected.
        ListView rows = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getView().findViewById(R.id.list_view);
        // Row i must start screens[i]; the order follows the rows in the list.
        Class<?>[] screens = {Api_Key_Management.class, Mass_Email.class, Enterprise_Sending_Settings.class,
                Enterprise_Recipient_List.class, Enterprise_Outbox.class, Enterprise_Inbox.class};
        for (int i = 0; i < screens.length; i++) {
            clickRow(rows, i);
            // getNextStartedActivity consumes one started intent per call, so each check sees only
            // its own row's start.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void apiKeyIsSavedAndShown() throws Exception {
        Api_Key_Management keys = Robolectric.setupActivity(Api_Key_Management.class);
        ((EditText) keys.findViewById(R.id.ApiHttpstext)).setText("https://ses.corp.example");
        ((EditText) keys.findViewById(R.id.SecretIDtext)).setText("AKID42");
        ((EditText) keys.findViewById(R.id.SecretKeytext)).setText("s3cret");
        ((EditText) keys.findViewById(R.id.Tokentext)).setText("tok");
        keys.findViewById(R.id.api_key_management_button).performClick();
        // The save is confirmed by a toast once the server answers.
        waitForToast("API key saved");

        Api_Key_Management again = Robolectric.setupActivity(Api_Key_Management.class);
        // A fresh screen fills the fields only after the show button fetches the saved key.
        again.findViewById(R.id.show_api_key_button).performClick();
        EditText secretKey = again.findViewById(R.id.SecretKeytext);
        // The fields fill asynchronously, so the secret key is awaited before the API URL is read.
        waitFor(() -> secretKey.getText().toString().equals("s3cret"));
        assertEquals("https://ses.corp.example", ((EditText) again.findViewById(R.id.ApiHttpstext)).getText().toString());
    }

    @Test
    public void aKeySaveThatCannotReachTheServerSaysSo() throws Exception {
        Api_Key_Management keys = Robolectric.setupActivity(Api_Key_Management.class);
        ((EditText) keys.findViewById(R.id.ApiHttpstext)).setText("https://ses.corp.example");
        ((EditText) keys.findViewById(R.id.SecretIDtext)).setText("AKID42");
        ((EditText) keys.findViewById(R.id.SecretKeytext)).setText("s3cret");
        ((EditText) keys.findViewById(R.id.Tokentext)).setText("tok");
        // With the server stopped, the save cannot connect and must report that instead of failing
        // silently.
        server.stop();
        keys.findViewById(R.id.api_key_management_button).performClick();
        waitForToast("Unable to connect to the server");
    }

    @Test
    public void sendingSettingsSavesASenderMailbox() throws Exception {
        Enterprise_Sending_Settings settings = Robolectric.setupActivity(Enterprise_Sending_Settings.class);
        ((EditText) settings.findViewById(R.id.sender_email_text)).setText("sales@corp.example");
        ((EditText) settings.findViewById(R.id.sender_name_text)).setText("Sales");
        settings.findViewById(R.id.save_sender_button).performClick();

        // The saved sender appears as a row, its address in tv1.
        ListView senders = settings.findViewById(R.id.list_sender_email);
        waitForRows(senders, 1);
        assertEquals("sales@corp.example", rowText(senders, 0, R.id.tv1));
    }

    @Test
    public void recipientListAddsAndDeletesAll() throws Exception {
        Enterprise_Recipient_List recipients = Robolectric.setupActivity(Enterprise_Recipient_List.class);
        ListView list = recipients.findViewById(R.id.list_recipient_list);
        // A new account starts with no recipients; this wait also lets the first load finish
        // before adding.
        waitForRows(list, 0);
        ((EditText) recipients.findViewById(R.id.recipient_email_text)).setText("ann@client.example");
        recipients.findViewById(R.id.add_recipient_button).performClick();
        waitForRows(list, 1);
        assertEquals("ann@client.example", rowText(list, 0, R.id.tv1));

        recipients.findViewById(R.id.deleteall_recipient_button).performClick();
        // Delete-all empties the list, not only the row just added.
        waitForRows(list, 0);
    }

    @Test
    public void massMailingToTheWholeListSeparatelyFillsTheOutbox() throws Exception {
        // Sets a sender and two recipients over HTTP, so the mass-mail screen has data to load.
        post("user_set_enterprise_send_set_token", "&email=sales@corp.example&name=Sales");
        post("user_set_enterprise_recipient_list_token", "&email=ann@client.example");
        post("user_set_enterprise_recipient_list_token", "&email=bob@client.example");

        Mass_Email mass = Robolectric.setupActivity(Mass_Email.class);
        Spinner senders = mass.findViewById(R.id.senderemailspinner);
        // The spinner gets its adapter only after the senders load, so both null and count are
        // checked.
        waitFor(() -> senders.getAdapter() != null && senders.getAdapter().getCount() == 1);
        // Runs the posted selection handling, which fills the sender name field from the selected
        // mailbox.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sales", ((EditText) mass.findViewById(R.id.sendernametext)).getText().toString());
        ((Switch) mass.findViewById(R.id.group_switch)).setChecked(true);
        ((Switch) mass.findViewById(R.id.group_simple_switch)).setChecked(true);
        ((EditText) mass.findViewById(R.id.contenttext)).setText("<b>Half price</b>");
        ((EditText) mass.findViewById(R.id.subjecttext)).setText("Sun");
        mass.findViewById(R.id.mass_email_button).performClick();
        // "Sun" as a subject is refused with the theme-input notice, while "Spring offer" below is
        // accepted.
        assertEquals(mass.getString(R.string.Theme_Input_Notice), ShadowToast.getTextOfLatestToast());
        ((EditText) mass.findViewById(R.id.subjecttext)).setText("Spring offer");
        mass.findViewById(R.id.mass_email_button).performClick();
        // With group and separate sending on, one mail is queued for each of the two recipients.
        waitForToast("Mass mailing started: 2 mails queued");

        Enterprise_Outbox outbox = Robolectric.setupActivity(Enterprise_Outbox.class);
        ListView mails = outbox.findViewById(R.id.list_enterprise_outbox);
        waitForRows(mails, 2);
        // Row 0 shows the second recipient added, prefixed by the Recipients label and a
        // full-width colon.
        assertEquals(outbox.getString(R.string.Recipients) + "：bob@client.example", rowText(mails, 0, R.id.tv1));
        // Row 1's tv2 carries the subject.
        assertTrue(rowText(mails, 1, R.id.tv2).contains("Spring offer"));
    }

    @Test
    public void stoppedMailsStayUnsent() throws Exception {
        post("user_set_enterprise_send_set_token", "&email=sales@corp.example&name=Sales");
        // Queues a single mail directly, so the stop below has exactly one unsent mail to report.
        post("user_set_enterprise_mass_email_token", "&sender_email=sales@corp.example&sender_name=Sales"
                + "&recipient_email=bob@client.example&group=0&group_simple=0&subject=Hi&content=Hello");

        Mass_Email mass = Robolectric.setupActivity(Mass_Email.class);
        // Stopping reports how many queued mails were left unsent.
        mass.findViewById(R.id.stop_mass_email_button).performClick();
        waitForToast("Mass mailing stopped: 1 mails not sent");

        // Past the time the mail was due: it was taken out of the queue, not sent.
        Thread.sleep(1300);
        Enterprise_Outbox outbox = Robolectric.setupActivity(Enterprise_Outbox.class);
        ListView mails = outbox.findViewById(R.id.list_enterprise_outbox);
        waitForRows(mails, 1);
        // The stopped mail stays in the outbox with the stopped label at the end of its tv2 text.
        assertTrue(rowText(mails, 0, R.id.tv2).endsWith(outbox.getString(R.string.Mail_Stopped)));
    }

    @Test
    public void inboxMailboxOpensItsMailAndAMailOpensItsBody() throws Exception {
        post("user_set_enterprise_send_set_token", "&email=sales@corp.example&name=Sales");
        // Certified, so the inbox shows mail; the free-trial test leaves the enterprise
        // uncertified and sees none.
        enterprise.certify(account.unionid, true);
        // Delivers a mail straight into the sender mailbox set above, as if received from outside.
        enterprise.receive("sales@corp.example", "ann@client.example", "Ann", "Order 7", "<p>Two boxes please</p>");

        Enterprise_Inbox inbox = Robolectric.setupActivity(Enterprise_Inbox.class);
        ListView boxes = inbox.findViewById(R.id.list_enterprise_inbox);
        waitForRows(boxes, 1);
        clickRow(boxes, 0);
        Intent opened = shadowOf(inbox).getNextStartedActivity();
        assertEquals(Enterprise_Receive_Mail.class.getName(), opened.getComponent().getClassName());
        // The inbox row opens the mailbox screen with the mailbox address in the "email" extra.
        assertEquals("sales@corp.example", opened.getStringExtra("email"));

        // Built with the started intent, so the screen reads the same extra the inbox passed.
        Enterprise_Receive_Mail received = Robolectric.buildActivity(Enterprise_Receive_Mail.class, opened).setup().get();
        ListView mails = received.findViewById(R.id.list_receive_email);
        waitForRows(mails, 1);
        assertTrue(rowText(mails, 0, R.id.tv2).contains("Order 7"));
        clickRow(mails, 0);
        Intent read = shadowOf(received).getNextStartedActivity();
        assertEquals(Enterprise_Read_Receive_Mail.class.getName(), read.getComponent().getClassName());
        // The sender's address travels in an extra named "form".
        assertEquals("ann@client.example", read.getStringExtra("form"));

        Enterprise_Read_Receive_Mail body = Robolectric.buildActivity(Enterprise_Read_Receive_Mail.class, read).setup().get();
        WebView web = body.findViewById(R.id.read_enterprise_receive_mail_web);
        // The body is loaded with loadDataWithBaseURL, and the HTML must reach it unchanged.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>Two boxes please</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aFreeTrialApplicationIsRecordedAndTheUncertifiedEnterpriseSeesNoMail() throws Exception {
        Enterprise_Apply_Free_Trial trial = Robolectric.setupActivity(Enterprise_Apply_Free_Trial.class);
        ((EditText) trial.findViewById(R.id.company_name_text)).setText("\u67d0\u67d0\u79d1\u6280\u6709\u9650\u516c\u53f8");
        ((EditText) trial.findViewById(R.id.company_position_text)).setText("\u7ecf\u7406");
        ((EditText) trial.findViewById(R.id.phone_number_text)).setText("13812345678");
        ((EditText) trial.findViewById(R.id.wechat_text)).setText("boss_wx");
        trial.findViewById(R.id.apply_free_trial_button).performClick();
        waitForToast("Application received: we will review it and contact you");
        // Index 2 of the recorded application is the phone number, the third field filled in.
        assertEquals("13812345678", enterprise.trialApplication(account.unionid)[2]);

        post("user_set_enterprise_send_set_token", "&email=sales@corp.example&name=Sales");
        enterprise.receive("sales@corp.example", "ann@client.example", "Ann", "Order 7", "<p>Two boxes please</p>");
        // Opens the mailbox screen directly with the extra the inbox would pass, since this
        // account's enterprise is not certified.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Enterprise_Receive_Mail.class)
                .putExtra("email", "sales@corp.example");
        Enterprise_Receive_Mail received = Robolectric.buildActivity(Enterprise_Receive_Mail.class, intent).setup().get();
        waitForToast("Your enterprise is not certified");
        // The screen shows the not-certified toast and never sets an adapter, so the mail just
        // received stays hidden.
        assertEquals(null, ((ListView) received.findViewById(R.id.list_receive_email)).getAdapter());
    }
}
