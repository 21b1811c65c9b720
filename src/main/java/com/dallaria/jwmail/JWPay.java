package com.dallaria.jwmail;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay for the recharge screen: pays an order through the Alipay SDK on a worker thread. A paid
 * order (resultStatus 9000) is confirmed with the backend by User_Recharge's networkTask; a
 * cancelled or failed one is told to the user.
 */
public class JWPay {

    private static Activity activity;

    public static void initPay(Activity act) {
        activity = act;
    }

    public static void alipayV2(View view, String price, String subject, String out_trade_no) {
        final Activity act = activity;
        final String orderInfo = new Uri.Builder()
                .appendQueryParameter("out_trade_no", out_trade_no)
                .appendQueryParameter("subject", subject)
                .appendQueryParameter("total_amount", price)
                .build().getEncodedQuery();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(act).payV2(orderInfo, true);
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String resultStatus = result.get("resultStatus");
                        if ("9000".equals(resultStatus)) {
                            if (act instanceof User_Recharge) {
                                new Thread(((User_Recharge) act).networkTask).start();
                            }
                        } else if ("6001".equals(resultStatus)) {
                            Toast.makeText(act, R.string.User_Cancel_Pay_Notice, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(act, R.string.User_Pay_Failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }
}
