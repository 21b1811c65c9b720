/*
 * Robolectric tests that drive the home-tab and account-tab activities against an in-process
 * BackendServer. Before each test, a fresh server is started and an account is signed in through
 * startSignedIn. After each test, the server is stopped and the jwmail.server property is cleared.
 * Tests click list rows or buttons, then check the Intent that Robolectric recorded as started, or
 * wait for a toast, adapter or field that a background reply fills in. The server, its HomeCalls
 * and the signed-in account are shared fields, so tests can add balance or inspect sign-in state
 * directly.
 */
package com.dallaria.jwmail;

import static com.dallaria.jwmail.ScreenHelpers.clickRow;
import static com.dallaria.jwmail.ScreenHelpers.rowText;
import static com.dallaria.jwmail.ScreenHelpers.startSignedIn;
import static com.dallaria.jwmail.ScreenHelpers.waitFor;
import static com.dallaria.jwmail.ScreenHelpers.waitForRows;
import static com.dallaria.jwmail.ScreenHelpers.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import backend.Accounts;
import backend.BackendServer;
import backend.HomeCalls;

/** The home tab's and account tab's screens against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * A new server for each test, stopped in stopServer; nothing carries from one test to the
     * next.
     */
    private BackendServer server;
    private HomeCalls home;
    private Accounts.Account account;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        // Lets a test change server-side state directly, such as adding balance, without going
        // through a screen.
        home = server.home;
        // The server's record of the signed-in account; later tests read its token and unionid and
        // credit its balance.
        account = startSignedIn(server, "u-home", "Tester");
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared after each test so the property does not outlive the test that set it.
        System.clearProperty("jwmail.server");
    }

    /**
     * Taps the positive button of the most recently shown dialog, so it must follow the click that
     * opens the confirmation and come before any other dialog appears.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void missionCenterRowsOpenTheTaskScreens() {
        Mission_Center center = Robolectric.setupActivity(Mission_Center.class);
        ListView rows = center.findViewById(R.id.list_mission_center);
        // The order must match the list's rows: row i is expected to start screens[i].
        Class<?>[] screens = {Honor_RewardAd.class, TikTok_RewardAd.class, Gold_Coin_Exchange.class,
                History_Record.class, Ranking_List.class};
        for (int i = 0; i < screens.length; i++) {
            clickRow(rows, i);
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // start caused by that pass's click.
            assertEquals(screens[i].getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** On a phone that is not a Honor device the Honor ads SDK never starts, so its reward load fails at once. */
    @Test
    public void honorRewardRowWithoutTheHonorSdkSaysTheVideoFailed() throws Exception {
        Honor_RewardAd videos = Robolectric.setupActivity(Honor_RewardAd.class);
        // Row 1 is the Honor reward row; the failure toast shows without any device setup.
        clickRow(videos.findViewById(R.id.list_honor_rewared_ad), 1);

        waitForToast(videos.getString(R.string.Video_Loading_Failed_Notice));
        // After the failure, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardedCoinsAreListedRankedAndExchanged() throws Exception {
        // Makes the stub ad report a price of 100, for which the credit toast below expects 10000
        // coins.
        System.setProperty("stub.ad.ecpm", "100");
        // The finally block clears the price even when the toast wait fails, so later tests run
        // without it.
        try {
            TikTok_RewardAd videos = Robolectric.setupActivity(TikTok_RewardAd.class);
            // Row 3 starts TikTok_RewardAd_Show; its intent is reused so the show screen gets the
            // same extras.
            clickRow(videos.findViewById(R.id.list_tik_tok_rewared_ad), 3);
            Intent play = shadowOf(videos).getNextStartedActivity();
            TikTok_RewardAd_Show show = Robolectric.buildActivity(TikTok_RewardAd_Show.class, play).setup().get();
            // Runs the work posted on the main looper so the reward dialog exists before it is
            // dismissed; the credit toast is awaited only after that dismissal.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().dismiss();
            waitForToast(show.getString(R.string.Successfully_Obtained) + " 10000 " + show.getString(R.string.Gold_Coin));
        } finally {
            System.clearProperty("stub.ad.ecpm");
        }
        // The history, ranking and exchange screens load from the same server afterwards, so each
        // one sees the reward just credited.
        History_Record history = Robolectric.setupActivity(History_Record.class);
        ListView records = history.findViewById(R.id.list_history_record);
        waitFor(() -> records.getAdapter() != null);
        // The first history row names the ad type douyin, the type recorded for the TikTok reward.
        assertEquals(history.getString(R.string.Ad_Type) + ":douyin", records.getAdapter().getItem(0));

        Ranking_List ranking = Robolectric.setupActivity(Ranking_List.class);
        ListView ranks = ranking.findViewById(R.id.list_ranking_list);
        waitFor(() -> ranks.getAdapter() != null);
        // Tester is the only account on this server, so it ranks first.
        assertEquals("Tester", ranks.getAdapter().getItem(0));

        Gold_Coin_Exchange exchange = Robolectric.setupActivity(Gold_Coin_Exchange.class);
        exchange.findViewById(R.id.exchange_button).performClick();
        // The coins from the reward buy the exchange; the toast expects 10 free times.
        waitForToast(exchange.getString(R.string.Exchange_Successful) + "," + exchange.getString(R.string.Free_Times) + "10");
    }

    /** A tab chosen while the list still shows another tab's ranking leaves those rows whole. */
    @Test
    public void rankingRowsStayWholeWhenAnotherTabIsChosen() throws Exception {
        Ranking_List ranking = Robolectric.setupActivity(Ranking_List.class);
        ListView ranks = ranking.findViewById(R.id.list_ranking_list);
        // Waits for the first tab's rows, so the tab below is chosen while the list still holds
        // that ranking.
        waitForRows(ranks, 1);
        ((TabLayout) ranking.findViewById(R.id.tab)).getTabAt(2).select();
        // Row 0's nickname text is unchanged after the tab switch.
        assertEquals("Tester", rowText(ranks, 0, R.id.tv1));
    }

    @Test
    public void sendingSettingsSavesAndReloads() throws Exception {
        Sending_Settings settings = Robolectric.setupActivity(Sending_Settings.class);
        EditText subject = settings.findViewById(R.id.subjecttext);
        EditText content = settings.findViewById(R.id.contenttext);
        subject.setText("Weekly news");
        content.setText("Hello from the settings");
        settings.findViewById(R.id.save_mail_button).performClick();
        waitForToast("Send settings saved");

        // A second instance must get the saved values back from the server; the content field
        // fills asynchronously, hence the wait.
        Sending_Settings again = Robolectric.setupActivity(Sending_Settings.class);
        EditText reloaded = again.findViewById(R.id.contenttext);
        waitFor(() -> reloaded.getText().toString().equals("Hello from the settings"));
        assertEquals("Weekly news", ((EditText) again.findViewById(R.id.subjecttext)).getText().toString());
    }

    @Test
    public void boughtMailboxIsListedAndItsPasswordChanged() throws Exception {
        // A balance of 10 covers the first offer; mailboxPurchaseNeedsTheBalance shows that the
        // purchase is refused without it.
        home.addBalance(account, 10);
        AddMail shop = Robolectric.setupActivity(AddMail.class);
        ListView offers = shop.findViewById(R.id.list_add_email);
        waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getCount() > 0);
        // Each adapter item is the offered address, which is later matched against the toast and
        // the opened intent's extra.
        String email = (String) offers.getAdapter().getItem(0);
        clickRow(offers, 0);
        confirmDialog();
        waitForToast("Bought " + email);

        My_MailBox mine = Robolectric.setupActivity(My_MailBox.class);
        ListView boxes = mine.findViewById(R.id.list_my_mail_box);
        // The bought mailbox appears in My_MailBox once its list has loaded.
        waitForRows(boxes, 1);
        clickRow(boxes, 0);
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(Send_Email_Vip.class.getName(), opened.getComponent().getClassName());
        assertEquals(email, opened.getStringExtra("email"));
        // The generated password must have at least 8 characters, including a digit, an uppercase
        // letter and a lowercase letter.
        assertTrue(opened.getStringExtra("password").matches("(?=.*\\d)(?=.*[A-Z])(?=.*[a-z]).{8,}"));

        Send_Email_Vip change = Robolectric.buildActivity(Send_Email_Vip.class, opened).setup().get();
        ((TextView) change.findViewById(R.id.passordtext)).setText("NewPass123");
        change.findViewById(R.id.change_password_button).performClick();
        confirmDialog();
        waitForToast("Password changed");
    }

    @Test
    public void mailboxPurchaseNeedsTheBalance() throws Exception {
        // No balance is added here, so the confirmed purchase is refused.
        AddMail shop = Robolectric.setupActivity(AddMail.class);
        ListView offers = shop.findViewById(R.id.list_add_email);
        waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getCount() > 0);
        clickRow(offers, 0);
        confirmDialog();
        waitForToast(shop.getString(R.string.Insufficient_Account_Balance_Notice));
    }

    @Test
    public void numberOfPurchasesBuysFreeTimesFromTheBalance() throws Exception {
        Number_Of_Purchases buy = Robolectric.setupActivity(Number_Of_Purchases.class);
        Button button = buy.findViewById(R.id.number_of_purchases_button);
        // The first click comes before any balance is added and must be refused.
        button.performClick();
        waitForToast(buy.getString(R.string.Insufficient_Account_Balance_Notice));

        // A balance of 30 buys 3000 free times, according to the toast awaited next.
        home.addBalance(account, 30);
        button.performClick();
        waitForToast(buy.getString(R.string.User_Pay_Success) + "," + buy.getString(R.string.Free_Times) + "3000");
    }

    @Test
    public void accountSecurityDeletesTheAccount() throws Exception {
        // The token is kept before deletion so it can be checked afterwards against the server.
        String oldToken = account.token;
        Account_Security security = Robolectric.setupActivity(Account_Security.class);
        security.findViewById(R.id.accountbutton).performClick();
        confirmDialog();
        // Deletion finishes asynchronously and ends with the screen finishing.
        waitFor(security::isFinishing);

        assertEquals(Login.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
        // The UserInfo preferences are left empty after deletion.
        assertTrue(security.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getAll().isEmpty());
        Map<String, String> form = new HashMap<>();
        form.put("unionid", account.unionid);
        form.put("token", oldToken);
        // signedIn returns null for the old unionid and token pair, so the server no longer
        // accepts that sign-in.
        assertNull(server.accounts.signedIn(form));
    }

    @Test
    public void signedOutScreenOpensLogin() {
        // Clearing UserInfo signs the app out; commit writes synchronously, so the activity below
        // already sees no user.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().clear().commit();
        Activity mailbox = Robolectric.setupActivity(My_MailBox.class);
        // With no user, the mailbox screen finishes during setup and starts Login.
        assertTrue(mailbox.isFinishing());
        assertEquals(Login.class.getName(), shadowOf(mailbox).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userPrivacyShowsThePolicy() {
        User_Privacy privacy = Robolectric.setupActivity(User_Privacy.class);
        // The policy is loaded from the app's English asset file.
        assertEquals("file:///android_asset/privacy_EN.txt", shadowOf((android.webkit.WebView) privacy.findViewById(R.id.privacy_web)).getLastLoadedUrl());
    }
}
