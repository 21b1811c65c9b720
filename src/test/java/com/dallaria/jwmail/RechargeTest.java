/*
 * Exercises User_Recharge on devices of different makers, and the WeChat pay result screen,
 * against a local BackendServer with a signed-in payer. The recharge helper sets the maker, picks
 * a method and an amount and taps Recharge; the tests then check toasts, the WxPayOrder
 * preferences and the checkout results handed back through onActivityResult. For WeChat, the
 * stored out_trade_no is what WXPayEntryActivity later settles with the server, so markPaid
 * decides whether a success reply credits the balance.
 */
package com.dallaria.jwmail;

import static com.dallaria.jwmail.ScreenHelpers.startSignedIn;
import static com.dallaria.jwmail.ScreenHelpers.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.dallaria.jwmail.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.PaymentCalls;

/** User_Recharge's payment paths by device, and the WeChat pay result, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private BackendServer server;
    private PaymentCalls payments;
    /**
     * Holds out_trade_no and type of the order waiting for a WeChat reply; an empty out_trade_no
     * means no order is pending.
     */
    private SharedPreferences wxOrder;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        payments = server.payments;
        startSignedIn(server, "u-pay", "Payer");
        wxOrder = RuntimeEnvironment.getApplication().getSharedPreferences("WxPayOrder", Context.MODE_PRIVATE);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("jwmail.server");
    }

    /** On a device of the maker, checks the method and amount (0: none checked) and taps Recharge. */
    private static User_Recharge recharge(String maker, int method, int amount) {
        // The maker is set before the activity is created, so the screen already knows it when it
        // sets up.
        ShadowBuild.setManufacturer(maker);
        User_Recharge screen = Robolectric.setupActivity(User_Recharge.class);
        ((RadioGroup) screen.findViewById(R.id.select_recharge_audio)).check(method == 0 ? -1 : method);
        ((RadioGroup) screen.findViewById(R.id.recharge_audio)).check(amount == 0 ? -1 : amount);
        // Passing 0 becomes -1, which RadioGroup.check treats as clearing the group, so a test can
        // leave the method or the amount unchecked.
        screen.findViewById(R.id.recharege_button).performClick();
        return screen;
    }

    private static PayResp payResult(int errCode) {
        PayResp resp = new PayResp();
        // Only errCode is set; the tests use 0 for success, -1 for failure and -2 for cancel, as
        // the WeChat SDK defines them.
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void honorPayFailsAndItsCheckoutResultIsCancelled() {
        User_Recharge screen = recharge("HONOR", R.id.recharege_alipay, R.id.recharege_10);
        // On this maker the method group is hidden and the maker's own pay is tried; it reports
        // itself unavailable and starts no activity.
        assertEquals(View.GONE, screen.findViewById(R.id.select_recharge_audio).getVisibility());
        assertEquals("Honor payment service is not available on this device", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Request code 1000 with RESULT_CANCELED, fed by hand, must give the cancelled toast.
        screen.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void huaweiPayFailsQuietlyAndItsCheckoutResultIsFailed() {
        User_Recharge screen = recharge("HUAWEI", R.id.recharege_wechat, R.id.recharege_20);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());
        // Even with WeChat picked, this maker's path shows no dialog or toast and stores no WeChat
        // order.
        assertEquals("", wxOrder.getString("out_trade_no", ""));
        // Request code 6666 with RESULT_OK and an empty intent must still end as failed.
        screen.onActivityResult(6666, Activity.RESULT_OK, new Intent());
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayOnOtherDevicesEndsFailed() throws Exception {
        recharge("Google", R.id.recharege_alipay, R.id.recharege_50);
        waitForToast("Payment failed");
    }

    @Test
    public void weChatPayStoresTheOrderIsRefusedWithoutWeChatAndStaysUnpaid() throws Exception {
        recharge("Google", R.id.recharege_wechat, R.id.recharege_100);
        // On other makers WeChat pay is chosen, and the order is stored with type balance and a
        // 15-character out_trade_no even though WeChat is missing.
        waitForToast("WeChat is not installed");
        assertEquals("balance", wxOrder.getString("type", ""));
        assertEquals(15, wxOrder.getString("out_trade_no", "").length());

        WXPayEntryActivity result = Robolectric.setupActivity(WXPayEntryActivity.class);
        result.onResp(payResult(-1));
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
        result.onResp(payResult(-2));
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        // A success result that no payment backs: the server refuses, and the order is dropped.
        Robolectric.setupActivity(WXPayEntryActivity.class).onResp(payResult(0));
        // The server refuses an unpaid order, and the pending out_trade_no is cleared either way.
        waitForToast("This order has not been paid");
        assertEquals("", wxOrder.getString("out_trade_no", ""));
    }

    @Test
    public void paidWeChatOrderCreditsTheBalanceOnce() throws Exception {
        recharge("Google", R.id.recharege_wechat, R.id.recharege_30);
        waitForToast("WeChat is not installed");
        String order = wxOrder.getString("out_trade_no", "");
        // The server is told the order was paid 30, so the success reply credits it; the toast
        // shows 30 added to a starting balance of 0.
        payments.markPaid(order, 30);
        Robolectric.setupActivity(WXPayEntryActivity.class).onResp(payResult(0));
        waitForToast("Recharged 30, balance 30");
        // Writing the settled order back makes the same success arrive a second time; the server
        // must refuse to credit it again.
        wxOrder.edit().putString("out_trade_no", order).putString("type", "balance").commit();
        Robolectric.setupActivity(WXPayEntryActivity.class).onResp(payResult(0));
        waitForToast("This order was already credited");
    }

    @Test
    public void uncheckedMethodOrAmountDoesNothing() throws Exception {
        recharge("Google", 0, R.id.recharege_10);
        recharge("Google", R.id.recharege_wechat, 0);
        // There is no reply to wait for, so a short sleep lets any worker thread post, and one
        // idle runs the posts before nothing is asserted to have happened.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals("", wxOrder.getString("out_trade_no", ""));
    }
}
