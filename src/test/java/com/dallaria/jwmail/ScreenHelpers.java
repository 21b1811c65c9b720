package com.dallaria.jwmail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.Accounts;
import backend.BackendServer;
import backend.HomeCalls;

/**
 * What the screen tests share: the backend stand-in with a signed-in account, waiting for a worker
 * thread's reply, and tapping a list row.
 */
final class ScreenHelpers {

    private ScreenHelpers() {
    }

    /** Starts the stand-in on a free port, points the app at it and signs the account in. */
    static Accounts.Account startSignedIn(BackendServer server, String unionid, String nickname) throws IOException {
        System.setProperty("jwmail.server", "http://127.0.0.1:" + server.start(0));
        Accounts.Account account = server.accounts.signIn(unionid, nickname, "283.jpg");
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
                .putString("unionid", account.unionid).putString("nickname", account.nickname)
                .putString("token", account.token).commit();
        return account;
    }

    /** Buys 3000 free times with 30 of balance that the test adds, as Number_Of_Purchases does. */
    static void buyFreeTimes(HomeCalls home, Accounts.Account account) throws IOException {
        home.addBalance(account, 30);
        HttpUtil.sendPostRequest("https://service.example/user/function/user_set_number_of_purchases_token/",
                "unionid=" + account.unionid + "&token=" + account.token + "&product=3000_times");
    }

    /** The device is an online phone of that maker (the Honor ads kit asks for a network). */
    static void deviceOf(String maker) {
        ShadowBuild.setManufacturer(maker);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /** Runs the main looper until the worker thread's reply has arrived and cond holds. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 250 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(cond.getAsBoolean());
    }

    /** Waits for the worker threads started since running was taken to end: their answers have been posted. */
    static void joinWorkersStartedSince(Set<Thread> running) throws InterruptedException {
        for (Thread worker : Thread.getAllStackTraces().keySet()) {
            if (!running.contains(worker) && worker.getName().startsWith("Thread-")) {
                worker.join(5000);
            }
        }
    }

    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper until the list shows count rows. */
    static void waitForRows(ListView list, int count) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }

    /** The text of the row's view with that id. */
    static String rowText(ListView list, int position, int textId) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    /** The first view of that class in the tree, depth first. */
    static <T extends View> T viewOf(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = viewOf(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
