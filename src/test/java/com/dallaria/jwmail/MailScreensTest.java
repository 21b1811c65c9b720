/*
 * Robolectric tests of the mail screens against the in-process BackendServer: sending, temporary,
 * public and welfare mailboxes, the inbox, the readers, sent mail, user information and
 * complaints. Each test gets a new server and a signed-in account. Preconditions that the test
 * does not drive through a screen are set up by posting calls directly with post, or through
 * HomeCalls and MailCalls. Small helpers wait for list rows, build a screen from the intent the
 * previous screen started, and read the HTML that a WebView was given.
 */
package com.dallaria.jwmail;

import static com.dallaria.jwmail.ScreenHelpers.buyFreeTimes;
import static com.dallaria.jwmail.ScreenHelpers.clickRow;
import static com.dallaria.jwmail.ScreenHelpers.rowText;
import static com.dallaria.jwmail.ScreenHelpers.startSignedIn;
import static com.dallaria.jwmail.ScreenHelpers.waitFor;
import static com.dallaria.jwmail.ScreenHelpers.waitForRows;
import static com.dallaria.jwmail.ScreenHelpers.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import backend.Accounts;
import backend.BackendServer;
import backend.HomeCalls;
import backend.MailCalls;

/** The mail screens (send, temporary and public mailboxes, inbox, reading, sent mail) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MailScreensTest {

    /**
     * Rebuilt for each test in startServer and stopped in stopServer.
     */
    private BackendServer server;
    private HomeCalls home;
    private MailCalls mail;
    private Accounts.Account account;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        home = server.home;
        mail = server.mail;
        account = startSignedIn(server, "u-mail", "Tester");
        // Robolectric's media player opens no sound file it isn't told the length of.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("jwmail.server");
    }

    /** Posts one call as the signed-in account, for the setup the test doesn't go through; returns the reply. */
    private String post(String call, String fields) throws Exception {
        // The body is form-encoded: unionid, a fixed nickname and the account's token, followed by
        // the extra fields. Those fields must start with & and already be URL-encoded.
        return HttpUtil.sendPostRequest("https://mail.service.example/user/function/" + call + "/",
                "unionid=" + account.unionid + "&nickname=Tester&token=" + account.token + fields);
    }

    /**
     * Waits for the list's rows through waitForRows before returning the list.
     */
    private static ListView rows(Activity activity, int listId, int count) throws InterruptedException {
        ListView list = activity.findViewById(listId);
        waitForRows(list, count);
        return list;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checks that the intent targets the expected screen, so a wrong navigation fails here
        // rather than later.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String page(Activity activity, int webId) throws InterruptedException {
        WebView web = activity.findViewById(webId);
        // The reader screens pass their HTML with loadDataWithBaseURL after a reply arrives, so
        // the test waits until Robolectric has recorded that call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void mailSentToATemporaryAddressIsReadThroughTheInbox() throws Exception {
        // Without bought free times the send is refused, as the quota test below shows.
        buyFreeTimes(home, account);
        // Saved send settings prefill Send_Email's subject and content.
        post("user_set_email_send_set_token", "&subject=Lunch&messagecontent=See+you+at+noon");
        Temporary_Email temporary = Robolectric.setupActivity(Temporary_Email.class);
        // The address returned by the server is shown in emailtext.
        temporary.findViewById(R.id.tempbutton).performClick();
        TextView address = temporary.findViewById(R.id.emailtext);
        waitFor(() -> address.getText().length() > 0);
        String to = address.getText().toString();

        Send_Email send = Robolectric.setupActivity(Send_Email.class);
        TextView subject = send.findViewById(R.id.subjecttext);
        // The subject from the saved settings arrives asynchronously.
        waitFor(() -> subject.getText().toString().equals("Lunch"));
        send.findViewById(R.id.send_temp_button).performClick();
        // The send button is enabled again only after the temporary-sender request finishes.
        waitFor(() -> send.findViewById(R.id.send_mail_button).isEnabled());
        ((TextView) send.findViewById(R.id.emailtext)).setText(to);
        send.findViewById(R.id.send_mail_button).performClick();
        waitForToast("Sent to " + to);

        Inbox inbox = Robolectric.setupActivity(Inbox.class);
        // Inbox row 0 opens Receive_Mail for that mailbox.
        clickRow(rows(inbox, R.id.list_inbox, 1), 0);
        Receive_Mail received = open(Receive_Mail.class, shadowOf(inbox).getNextStartedActivity());
        ListView mails = rows(received, R.id.list_receive_email, 1);
        assertTrue(rowText(mails, 0, R.id.tv2).endsWith("Lunch"));
        clickRow(mails, 0);
        Read_Receive_Mail read = open(Read_Receive_Mail.class, shadowOf(received).getNextStartedActivity());
        // The reader page starts with the content, followed by a line break.
        assertTrue(page(read, R.id.read_receive_mail_web).startsWith("See you at noon<br>"));
    }

    @Test
    public void sendRefusesAnEmptyRecipientAnExpiredAddressAndPastTheQuota() throws Exception {
        // The address is requested with time=1800, then the server clock moves on 31 minutes so
        // that the send below finds it expired.
        JSONArray temporary = new JSONArray(post("user_get_random_temp_mail_token", "&time=1800"));
        String expired = temporary.getJSONObject(0).getString("email");
        mail.passTime(Duration.ofMinutes(31));

        // A public welfare address is a sender anyone may use; its list opens Send_Email with it.
        Public_Welfare_Email welfare = Robolectric.setupActivity(Public_Welfare_Email.class);
        // The welfare list is expected to show at least 5 rows; row 0 opens Send_Email.
        clickRow(rows(welfare, R.id.list_public_welfare_email, 5), 0);
        Send_Email send = open(Send_Email.class, shadowOf(welfare).getNextStartedActivity());
        ((TextView) send.findViewById(R.id.subjecttext)).setText("Hello there");
        ((TextView) send.findViewById(R.id.contenttext)).setText("A mail of some length");
        // The first click has an empty recipient.
        send.findViewById(R.id.send_mail_button).performClick();
        waitForToast(send.getString(R.string.Email_Address_Input_Notice));

        ((TextView) send.findViewById(R.id.emailtext)).setText(expired);
        send.findViewById(R.id.send_mail_button).performClick();
        waitForToast(expired + " has expired");

        // No free times left: the reply sends the user to buy a mailbox.
        ((TextView) send.findViewById(R.id.emailtext)).setText("ann@client.example");
        send.findViewById(R.id.send_mail_button).performClick();
        waitForToast("Your free sends are used up");
        assertEquals(AddMail.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        // After sending the user to AddMail, the send screen finishes.
        assertTrue(send.isFinishing());
    }

    @Test
    public void publicEmailListsTheMailboxesAndOpensOne() throws Exception {
        Public_Email publicEmail = Robolectric.setupActivity(Public_Email.class);
        ListView boxes = rows(publicEmail, R.id.list_public_email, 5);
        // A long press copies the address and is consumed, so it opens nothing.
        assertTrue(boxes.getOnItemLongClickListener().onItemLongClick(boxes, null, 0, 0));
        ClipboardManager clipboard = (ClipboardManager) publicEmail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(rowText(boxes, 0, R.id.tv1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        clickRow(boxes, 1);
        Intent opened = shadowOf(publicEmail).getNextStartedActivity();
        assertEquals(rowText(boxes, 1, R.id.tv1), opened.getStringExtra("email"));
        open(Receive_Mail.class, opened);
    }

    @Test
    public void newSendListsThePublicSentMailAndOpensIt() throws Exception {
        buyFreeTimes(home, account);
        String from = new JSONArray(post("user_get_random_temp_send_mail_token", "")).getJSONObject(0).getString("email");
        // One mail is public and one is not; only the public one is expected in New_Send's list.
        post("user_send_public_email_token", "&fromemail=" + from + "&recipientemail=bob@client.example"
                + "&subject=Minutes&messagecontent=%3Cb%3EAll+agreed%3C%2Fb%3E&public=true");
        post("user_send_public_email_token", "&fromemail=" + from + "&recipientemail=eve@client.example"
                + "&subject=Private&messagecontent=Not+for+the+list&public=false");

        New_Send sentMail = Robolectric.setupActivity(New_Send.class);
        ListView sent = rows(sentMail, R.id.list_new_send, 1);
        assertTrue(rowText(sent, 0, R.id.tv1).endsWith("bob@client.example"));
        clickRow(sent, 0);
        Read_Receive_Send_Mail read = open(Read_Receive_Send_Mail.class, shadowOf(sentMail).getNextStartedActivity());
        assertEquals("<b>All agreed</b>", page(read, R.id.read_receive_send_mail_web));
    }

    @Test
    public void aBoughtMailboxsMailOpensInTheVipReader() throws Exception {
        // 40 covers both purchases below: 10 for a mailbox and 30 for 3000 free times, the amounts
        // the home tests use.
        home.addBalance(account, 40);
        String bought = new JSONArray(post("user_get_add_mail_token", "")).getJSONObject(0).getString("email");
        post("user_set_add_mail_token", "&email=" + bought);
        post("user_set_number_of_purchases_token", "&product=3000_times");
        // The sender matches the form extra given to the reader below.
        post("user_send_public_email_token", "&fromemail=7@vendor.example&recipientemail=" + bought
                + "&subject=Welcome&messagecontent=Your+new+mailbox&public=false");
        // The time of the first inbox mail is passed as datetime, together with email and form, so
        // the reader can find that mail.
        String time = new JSONArray(post("user_get_inbox_receive_email_token", "&email=" + bought))
                .getJSONObject(0).getString("time");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Read_Receive_Mail_Vip.class)
                .putExtra("email", bought).putExtra("datetime", time).putExtra("form", "7@vendor.example");
        Read_Receive_Mail_Vip read = open(Read_Receive_Mail_Vip.class, intent);
        assertEquals("Your new mailbox", page(read, R.id.read_receive_mail_vip_web));
    }

    @Test
    public void userInformationShowsTheAccount() throws Exception {
        // The platform is set on the server's account record, which the screen then shows.
        account.platform = "DouYin";
        // Credits 1500 coins from a douyin ad.
        post("user_update_user_gold_coin_token", "&ad_type=douyin&adprice=1500");
        User_Information info = Robolectric.setupActivity(User_Information.class);
        ListView list = rows(info, R.id.list_user_information, 6);
        // Rows 1 to 5 hold these values in order; row 0 is skipped.
        String[] shown = {"Tester", "DouYin", "u-mail", "0", "1500"};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], rowText(list, i + 1, R.id.textView1));
        }
    }

    @Test
    public void aComplaintIsReceived() throws Exception {
        Complaint_Suggestions complaint = Robolectric.setupActivity(Complaint_Suggestions.class);
        TextView text = complaint.findViewById(R.id.editTextTextMultiLine);
        // This short text is refused with the suggestion notice.
        text.setText("slow");
        complaint.findViewById(R.id.complaintbutton).performClick();
        waitForToast(complaint.getString(R.string.Complaint_Suggestion_Notice));

        text.setText("The send button is hard to find");
        complaint.findViewById(R.id.complaintbutton).performClick();
        waitForToast("Thank you: we received your message");
        // Index 3 of the stored complaint holds the message text.
        assertEquals("The send button is hard to find", mail.complaints().get(0)[3]);
    }
}
