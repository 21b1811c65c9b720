/*
 * Covers the app's entry paths under Robolectric: splash and main tabs, first-run privacy consent,
 * sign-in callbacks, the server token check on tab switches, logout and a WeChat text share. Each
 * test starts a local BackendServer and points jwmail.server at it, then writes the share and
 * UserInfo preferences directly to set consent and the stored account, and reads them back to see
 * what the screens wrote. Started activities are only recorded, so tests pop intents from the
 * application shadow and build the next activity themselves, pumping the main looper while
 * worker-thread replies arrive.
 */
package com.dallaria.jwmail;

import static com.dallaria.jwmail.ScreenHelpers.joinWorkersStartedSince;
import static com.dallaria.jwmail.ScreenHelpers.waitFor;
import static com.dallaria.jwmail.ScreenHelpers.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.dallaria.jwmail.douyinapi.DouYinEntryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.huawei.agconnect.auth.wechat.WechatAuthProvider;
import com.huawei.agconnect.auth.wechat.wxapi.AGCWxEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import backend.Accounts;
import backend.BackendServer;

/** The start of the app: launcher, tabs, privacy consent, sign-in (DouYin, Samsung, AGConnect WeChat reply), token check and logout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Unlike the other screen tests nothing is signed in here; each test writes UserInfo itself
     * when it needs an account.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        // Port 0 lets the server take a free port, which start returns for the property.
        System.setProperty("jwmail.server", "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps later test classes from pointing at this stopped server.
        System.clearProperty("jwmail.server");
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void consented() {
        // A false isFirstRun lets MainActivity skip the privacy screen; the first-run test leaves
        // it unset.
        prefs("share").edit().putBoolean("isFirstRun", false).commit();
    }

    private static void signedInAs(String unionid, String token) {
        // Stores an account without asking the server, so the token can be stale or unknown to it.
        prefs("UserInfo").edit().putString("unionid", unionid).putString("nickname", "Tester")
                .putString("token", token).commit();
    }

    /** The backend's account that the stored UserInfo names, or null when it names none. */
    private Accounts.Account storedAccount() {
        Map<String, String> form = new HashMap<>();
        form.put("unionid", prefs("UserInfo").getString("unionid", ""));
        form.put("token", prefs("UserInfo").getString("token", ""));
        // A non-null result proves the app stored a unionid and token pair that the server issued;
        // missing prefs are sent as empty strings.
        return server.accounts.signedIn(form);
    }

    private static Intent nextStarted() {
        // The application shadow collects starts made from any activity, and each call pops one
        // intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static ListView tabRows(MainActivity main) {
        // The tab's list lives in the fragment hosted by nav_host_fragment; each tab reuses the
        // list_view id.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getView().findViewById(R.id.list_view);
    }

    private static Intent waitForStart(Class<?> cls) throws InterruptedException {
        // Each poll pops one intent and drops those for other classes; the match is kept in a
        // one-slot array because the lambda cannot assign a local.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = nextStarted();
            if (next != null && cls.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    @Test
    public void launcherReachesMainWithTheHomeTabsEightRows() {
        consented();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Built with the launch intent that the package manager gives for this app.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Splash finishes at once after starting MainActivity.
        assertTrue(splash.isFinishing());

        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(8, tabRows(main).getAdapter().getCount());
        // With consent stored, main opens on the home tab's eight rows and starts nothing else.
        assertNull(nextStarted());
    }

    @Test
    public void tabRowsOpenTheirDeclaredScreens() {
        consented();
        // With checkActivities on, starting an activity the manifest does not declare throws, so
        // each row's target must be registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pairs each bottom navigation item id with the screens its rows open, row i opening
        // screens[i].
        Object[][] tabs = {
                {R.id.navigation_home, new Class<?>[]{Mission_Center.class, AddMail.class, My_MailBox.class,
                        Public_Email.class, Sending_Settings.class, Send_Email.class, Number_Of_Purchases.class,
                        New_Send.class}},
                {R.id.navigation_dashboard, new Class<?>[]{Public_Email.class, Temporary_Email.class, Inbox.class}},
                {R.id.navigation_notifications, new Class<?>[]{Account_Security.class, User_Information.class,
                        User_Privacy.class}}};
        for (Object[] tab : tabs) {
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId((Integer) tab[0]);
            ListView rows = tabRows(main);
            Class<?>[] screens = (Class<?>[]) tab[1];
            for (int i = 0; i < screens.length; i++) {
                // A fresh row view is passed in; the intent is popped right after, so each row
                // must start its screen at once on the main thread.
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
            }
        }
    }

    @Test
    public void firstRunOpensPrivacyAndAgreeingReturnsToTheTabs() {
        // Without isFirstRun stored, creating MainActivity starts Privacy first.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent privacyIntent = nextStarted();
        assertEquals(Privacy.class.getName(), privacyIntent.getComponent().getClassName());

        Privacy privacy = Robolectric.buildActivity(Privacy.class, privacyIntent).setup().get();
        ((CheckBox) privacy.findViewById(R.id.privacy_select)).setChecked(true);
        // Agreeing with the checkbox ticked stores isFirstRun false and finishes the privacy
        // screen.
        privacy.findViewById(R.id.agree_button).performClick();
        assertTrue(privacy.isFinishing());
        assertFalse(prefs("share").getBoolean("isFirstRun", true));

        Intent back = nextStarted();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The intent back to main goes to the existing instance through newIntent, which must not
        // open Privacy again.
        main.newIntent(back);
        assertNull(nextStarted());
        assertEquals(8, tabRows(main.get()).getAdapter().getCount());
    }

    @Test
    public void signingInThroughLoginStoresUserInfoAndLandsOnMain() throws Exception {
        Login login = Robolectric.setupActivity(Login.class);
        login.findViewById(R.id.login_button).performClick();
        Intent callback = nextStarted();
        // The login button's start here is the DouYin callback activity, which the test then runs
        // itself.
        assertEquals(DouYinEntryActivity.class.getName(), callback.getComponent().getClassName());

        Robolectric.buildActivity(DouYinEntryActivity.class, callback).setup();
        // The callback signs in with the server on a worker thread, and MainActivity is started
        // once it is done.
        waitForStart(MainActivity.class);
        Accounts.Account account = storedAccount();
        assertNotNull(account);
        // The stored nickname must match the server account that the stored unionid and token
        // name.
        assertEquals(account.nickname, prefs("UserInfo").getString("nickname", ""));
    }

    @Test
    public void switchingTabsWhileTheTokenCheckAndBannerArePendingStillSendsToLogin() throws Exception {
        consented();
        server.accounts.signIn("u-start", "Tester", "");
        // The server knows this unionid, but the stored token is not one it issued, so every token
        // check must fail.
        signedInAs("u-start", "stale-token");
        // Started but not yet idle: the home tab's check and banner answers wait on the main looper.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start();
        BottomNavigationView nav = main.get().findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_dashboard);
        nav.setSelectedItemId(R.id.navigation_enterprise);
        // Resuming only now lets the three queued checks answer after both switches have been
        // made.
        main.resume().visible();
        // Each of the three tabs' checks answers after the switches, and each sends to Login.
        int[] logins = {0};
        // Intents are drained on each poll and only Login starts are counted; three means each
        // tab's failed check sent to Login, even for tabs no longer shown.
        waitFor(() -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                logins[0] += Login.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
            }
            return logins[0] == 3;
        });
        // A failed check clears the stored token.
        assertEquals("", prefs("UserInfo").getString("token", ""));
    }

    /** The enterprise tab's token check answers after the app was closed, when the tab has no activity. */
    @Test
    public void closingTheAppBeforeTheTokenCheckAnswersDoesNotCrash() throws Exception {
        consented();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling first settles main's own start-up before any account is stored, so later only the
        // enterprise check is in flight.
        shadowOf(Looper.getMainLooper()).idle();
        server.accounts.signIn("u-start", "Tester", "");
        signedInAs("u-start", "stale-token");
        // A snapshot of live threads, so the join below waits only for workers started after it.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_enterprise);
        // The activity is destroyed while the enterprise check can still be pending.
        main.pause().stop().destroy();
        // Joining lets the worker post its answer, and the idle runs that answer with no activity
        // left; the test passes if nothing throws.
        joinWorkersStartedSince(running);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAccountTheServerDoesNotHaveSendsTheAccountTabToLogin() throws Exception {
        consented();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The unknown account is stored after main is set up, so only the notifications tab's
        // check meets it.
        signedInAs("u-nobody", "some-token");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        waitForStart(Login.class);
        // The account tab still shows its four rows, and the failed check has cleared the stored
        // unionid.
        assertEquals(4, tabRows(main).getAdapter().getCount());
        assertEquals("", prefs("UserInfo").getString("unionid", ""));
    }

    @Test
    public void logoutClearsUserInfo() throws Exception {
        consented();
        Accounts.Account account = server.accounts.signIn("u-start", "Tester", "");
        signedInAs(account.unionid, account.token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        ListView rows = tabRows(main);
        // Row 3 of the account tab asks to log out; the positive button confirms, clearing
        // UserInfo and starting Login.
        rows.performItemClick(rows.getAdapter().getView(3, null, rows), 3, 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs("UserInfo").getAll().isEmpty());
        assertEquals(Login.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Installs Samsung Apps with its sign-in activity (the stand-in), as the device would have it. */
    private static void installSamsungApps() {
        // Registers the package together with the AccountActivity class, so the intent the sign-in
        // starts resolves in the package manager.
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.sec.android.app.samsungapps";
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg.packageName;
        activity.name = com.samsung.android.sso.activity.AccountActivity.class.getName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(activity);
    }

    /** Runs the activity that caller started for a result (and those it starts in turn), and hands caller the result. */
    @SuppressWarnings("unchecked")
    private static void answer(Activity caller) throws Exception {
        // Pops the intent started for result, builds that activity and answers any request it made
        // first; the nested result must come back before the callee's own result is read.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
        Activity callee = Robolectric.buildActivity(cls, started.intent).setup().get();
        if (shadowOf(callee).peekNextStartedActivityForResult() != null) {
            answer(callee);
        }
        // The callee must have finished, or it has set no final result to hand back.
        assertTrue(callee.isFinishing());
        // The original intent, the callee's result code and its result intent go back to caller as
        // one result.
        shadowOf(caller).receiveResult(started.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    @Test
    public void samsungSignInStoresTheAccountsUserInfo() throws Exception {
        installSamsungApps();
        Samsung_Login login = Robolectric.setupActivity(Samsung_Login.class);
        answer(login);
        // After the result, the sign-in reaches the server on a worker thread and finishes once it
        // is done.
        waitFor(login::isFinishing);
        Accounts.Account account = storedAccount();
        assertNotNull(account);
        // The nickname is built from the first six characters of the server's unionid; for
        // example, unionid abcdef12 gives "Samsung user abcdef".
        assertEquals("Samsung user " + account.unionid.substring(0, 6), prefs("UserInfo").getString("nickname", ""));
    }

    @Test
    public void withoutSamsungAppsTheSignInIsCancelled() throws Exception {
        Samsung_Login login = Robolectric.setupActivity(Samsung_Login.class);
        answer(login);
        // Without the package installed, the sign-in ends with the profile failure toast, finishes
        // and stores nothing.
        waitForToast("Failed to obtain user profile of SamsungAccount");
        assertTrue(login.isFinishing());
        assertTrue(prefs("UserInfo").getAll().isEmpty());
    }

    @Test
    public void agcWxEntryHandsTheWeChatAuthReplyToTheProvider() {
        // Builds the reply WeChat would send: a SendAuth response with code and state, packed into
        // a bundle and sent to AGCWxEntryActivity, which MMessageActV2 starts.
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.code = "wx-code-1";
        reply.state = "agc-state";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = AGCWxEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        reply.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));

        // WeChat marks its own messages with this token, which the open SDK's handleIntent checks.
        Intent fromWeChat = nextStarted().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The entry activity must pass code and state on to the provider's auth api and finish.
        AGCWxEntryActivity entry = Robolectric.buildActivity(AGCWxEntryActivity.class, fromWeChat).setup().get();
        assertTrue(entry.isFinishing());
        assertEquals("wx-code-1", WechatAuthProvider.getAuthApi().code);
        assertEquals("agc-state", WechatAuthProvider.getAuthApi().state);
    }

    @Test
    public void aSecondWeChatTextShareCarriesTheSecondText() {
        // getInstance gives a shared manager whose state lasts between shares, so a second text
        // asked for after a first share must carry "second".
        WechatShareManager share = WechatShareManager.getInstance(RuntimeEnvironment.getApplication());
        share.shareByWebchat(share.getShareContentText("first"), 0);
        assertEquals("second", ((WechatShareManager.ShareContentText) share.getShareContentText("second")).getContent());
    }
}
