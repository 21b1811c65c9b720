/*
 * Runs a balance top-up screen. The user picks a payment method and an amount, and the click
 * handler turns that choice into a product id, price, order subject and order number, all kept in
 * fields. On Honor or Huawei devices the purchase goes through that vendor's in-app purchase
 * client, and its checkout result comes back through onActivityResult. There the purchase is
 * consumed, and once consumption succeeds networkTask posts the order to the server on a new
 * thread. On other devices the order is handed to JWPay or WxLoginUtil, and server replies reach
 * the main thread through handler, which shows a toast.
 */
package com.dallaria.jwmail;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.framework.utils.JsonUtil;
import com.hihonor.iap.sdk.IapClient;
import com.hihonor.iap.sdk.bean.ConsumeReq;
import com.hihonor.iap.sdk.bean.ConsumeResult;
import com.hihonor.iap.sdk.bean.ProductOrderIntentReq;
import com.hihonor.iap.sdk.bean.ProductOrderIntentResult;
import com.hihonor.iap.sdk.bean.PurchaseProductInfo;
import com.hihonor.iap.sdk.bean.PurchaseResultInfo;
import com.hihonor.iap.sdk.utils.IapUtil;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.support.api.client.Status;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that owns the recharge UI; its public fields carry the current order from the click
 * handler to networkTask, which reads them only after a purchase has been consumed.
 */
public class User_Recharge extends AppCompatActivity {

    /**
     * Honor in-app purchase client created in onCreate; honorpay uses it to open checkout and
     * onActivityResult uses it to consume the purchase, so both need onCreate to have run first.
     */
    private IapClient iapClient;

    /**
     * Store product id for the selected amount, built as "balance_" plus the amount, e.g.
     * "balance_50".
     */
    public String product = null;
    /**
     * Login values read from the "UserInfo" preferences in onCreate; an empty value in any of them
     * counts as logged out.
     */
    public String unionid = null;
    public String nickname = null;
    public String token = null;
    public String orderInfo = null;
    /**
     * Amount as a decimal string; starts at "10" and is overwritten by the amount button chosen on
     * each click.
     */
    public String price = "10";
    /**
     * Order number from getOutTradeNo, regenerated on every click and sent to the server by
     * networkTask.
     */
    public String out_trade_no = null;
    /**
     * Order title paired with the amount, passed to the payment call and posted as "subject".
     */
    public String subject = null;
    /**
     * Set to "balance" only on the WeChat path, where it is passed to WxLoginUtil.payWx.
     */
    public String type = null;
    /**
     * Sets up the toolbar, checks login state, hides the payment-method group on vendor devices,
     * initialises the payment helpers and wires the recharge button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_recharge);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle(getString(R.string.User_Recharge).toString());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getString defaults to "", so a missing key is treated the same as a stored empty value
        // by the check below.
        SharedPreferences preferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = preferences.getString("unionid","");
        nickname = preferences.getString("nickname","");
        token = preferences.getString("token","");

        // Any missing login value sends the user to Login and closes this screen, so a recharge is
        // never started without credentials.
        if(unionid.isEmpty() || nickname.isEmpty() || token.isEmpty())
        {
            Intent intent = new Intent(getApplicationContext(), Login.class);
            startActivity(intent);
            finish();
        }

        WxLoginUtil.initWx(this);

        // On Honor, Huawei and Samsung devices the payment-method choice is hidden from the user.
        // The click handler still reads that group's checked state, so only a button checked by
        // default can start a payment.
        if(SplashActivity.isHonor() || SplashActivity.isHuaweiDevice() || SplashActivity.isSamsung()){
            findViewById(R.id.select_recharge_audio).setVisibility(View.GONE);
        }

        // Both payment helpers and the Honor client are set up before the click listener exists,
        // so a click can always reach them.
        JWPay.initPay(this);
        iapClient = com.hihonor.iap.sdk.Iap.getIapClient(this);

        // Finds the checked payment method, then the checked amount, fills the order fields and
        // starts the payment that matches the device. If either group has nothing checked, no
        // payment starts.
        findViewById(R.id.recharege_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Login is checked again at click time; failing the check falls through to the
                // Login redirect at the end.
                if(!unionid.isEmpty() && !nickname.isEmpty() && !token.isEmpty())
                {
                    RadioGroup radioGroup = findViewById(R.id.select_recharge_audio);
                    // Walks every child of the method group; the group is expected to hold only
                    // RadioButtons, because each child is cast without a check.
                    for(int i=0;i<radioGroup.getChildCount();i++){
                        RadioButton rb =(RadioButton)radioGroup.getChildAt(i);
                        if(rb.isChecked()){
                            // Alipay branch: on non-vendor devices this order goes to
                            // JWPay.alipayV2.
                            if(rb.getId()==R.id.recharege_alipay){
                                RadioGroup radioGroup2 = findViewById(R.id.recharge_audio);
                                for(int j=0;j<radioGroup2.getChildCount();j++) {
                                    RadioButton rb2 = (RadioButton) radioGroup2.getChildAt(j);
                                    if(rb2.isChecked()){
                                        // A fresh order number is made before the amount is
                                        // mapped, so each click gets its own number even if the
                                        // amount is unchanged.
                                        out_trade_no = getOutTradeNo();
                                        // Each amount button sets all three fields together. For
                                        // example, recharege_100 gives subject "余额充值-100元",
                                        // product "balance_100" and price "100". The vendor store
                                        // uses product, while the server post uses price and
                                        // subject.
                                        if(rb2.getId()==R.id.recharege_10){
                                            subject = "余额充值-10元";
                                            product = "balance_10";
                                            price = "10";
                                        }

                                        if(rb2.getId()==R.id.recharege_20){
                                            subject = "余额充值-20元";
                                            product = "balance_20";
                                            price = "20";
                                        }

                                        if(rb2.getId()==R.id.recharege_30){
                                            subject = "余额充值-30元";
                                            product = "balance_30";
                                            price = "30";
                                        }

                                        if(rb2.getId()==R.id.recharege_50){
                                            subject = "余额充值-50元";
                                            product = "balance_50";
                                            price = "50";
                                        }

                                        if(rb2.getId()==R.id.recharege_100){
                                            subject = "余额充值-100元";
                                            product = "balance_100";
                                            price = "100";
                                        }

                                        if(rb2.getId()==R.id.recharege_200){
                                            subject = "余额充值-200元";
                                            product = "balance_200";
                                            price = "200";
                                        }

                                        if(rb2.getId()==R.id.recharege_500){
                                            subject = "余额充值-500元";
                                            product = "balance_500";
                                            price = "500";
                                        }

                                        // Honor is checked before Huawei, so a device that matches
                                        // both goes through the Honor client.
                                        if(SplashActivity.isHonor()){
                                           honorpay(product);
                                        }else if(SplashActivity.isHuaweiDevice()){
                                            huaweipay(product);
                                        }else{
                                            JWPay.alipayV2(view,price,subject,out_trade_no);
                                        }
                                    }
                                }
                            }

                            // WeChat branch: the same amount mapping as the Alipay branch, plus
                            // type, with WxLoginUtil.payWx used on non-vendor devices.
                            if(rb.getId()==R.id.recharege_wechat){
                                RadioGroup radioGroup2 = findViewById(R.id.recharge_audio);
                                for(int j=0;j<radioGroup2.getChildCount();j++) {
                                    RadioButton rb2 = (RadioButton) radioGroup2.getChildAt(j);
                                    if(rb2.isChecked()){
                                        out_trade_no = getOutTradeNo();
                                        type = "balance";
                                        if(rb2.getId()==R.id.recharege_10){
                                            subject = "余额充值-10元";
                                            product = "balance_10";
                                            price = "10";
                                        }

                                        if(rb2.getId()==R.id.recharege_20){
                                            subject = "余额充值-20元";
                                            product = "balance_20";
                                            price = "20";
                                        }

                                        if(rb2.getId()==R.id.recharege_30){
                                            subject = "余额充值-30元";
                                            product = "balance_30";
                                            price = "30";
                                        }

                                        if(rb2.getId()==R.id.recharege_50){
                                            subject = "余额充值-50元";
                                            product = "balance_50";
                                            price = "50";
                                        }

                                        if(rb2.getId()==R.id.recharege_100){
                                            subject = "余额充值-100元";
                                            product = "balance_100";
                                            price = "100";
                                        }

                                        if(rb2.getId()==R.id.recharege_200){
                                            subject = "余额充值-200元";
                                            product = "balance_200";
                                            price = "200";
                                        }

                                        if(rb2.getId()==R.id.recharege_500){
                                            subject = "余额充值-500元";
                                            product = "balance_500";
                                            price = "500";
                                        }

                                        // The vendor purchase flows ignore the chosen method;
                                        // Honor or Huawei devices always pay through their own
                                        // store.
                                        if(SplashActivity.isHonor()){
                                            honorpay(product);
                                        }else if(SplashActivity.isHuaweiDevice()){
                                            huaweipay(product);
                                        }else{
                                            // The last two arguments fix the channel name "wxpay"
                                            // and an empty extra value for this call.
                                            WxLoginUtil.payWx(subject,price,out_trade_no,type,"wxpay","");
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                else
                {
                    // Reached when login values became empty before the click; same redirect as in
                    // onCreate.
                    Intent intent = new Intent(getApplicationContext(), Login.class);
                    startActivity(intent);
                    finish();
                }


            }
        });
    }

    /**
     * Asks the Honor client for a checkout intent for the given product id. On success the
     * checkout is launched with request code 1000, and onActivityResult consumes the purchase and
     * reports it. On failure the SDK's message is shown as a toast.
     */
    public void honorpay(String product){
        ProductOrderIntentReq productOrderIntentReq = new ProductOrderIntentReq();
        productOrderIntentReq.setProductType(0);//消耗型商品
        productOrderIntentReq.setProductId(product);
        iapClient.createProductOrderIntent(productOrderIntentReq).addOnSuccessListener(new com.hihonor.iap.sdk.tasks.OnSuccessListener<ProductOrderIntentResult>() {
            @Override
            public void onSuccess(ProductOrderIntentResult productOrderIntentResult) {
                //拉起支付界面
                Intent intent = productOrderIntentResult.getIntent();
                // A null intent means no checkout is shown and nothing else happens for this
                // click.
                if (intent != null) {
                    startActivityForResult(intent, 1000);

                }

            }
        }).addOnFailureListener(new com.hihonor.iap.sdk.tasks.OnFailureListener() {
            @Override
            public void onFailure(ApiException e) {
                //交易请求失败
                Toast.makeText(User_Recharge.this,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

        });
    }


    /**
     * Starts a Huawei purchase for the given consumable product id while a loading dialog is
     * shown. The checkout page is opened through the returned Status with request code 6666, which
     * onActivityResult handles.
     */
    public void huaweipay(String product){
        //提示框
        ProgressDialogUtils.showProgressDialog(this,getString(R.string.Loading));
        // Kept in a local variable because inside the anonymous listeners `this` refers to the
        // listener, not the activity that startResolutionForResult needs.
        Activity activity = this;
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(product);
        // consumable product
        req.setPriceType(0);
        req.setDeveloperPayload("test");
        // The dialog is hidden as soon as the request returns, before the checkout page opens.
        Iap.getIapClient(this).createPurchaseIntent(req).addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                ProgressDialogUtils.hideProgressDialog();
                Status status = result.getStatus();
                // Checkout can only open when the status carries a resolution; without one, the
                // success callback just closes the dialog.
                if (status.hasResolution()) {
                    try {
                        //open the checkout page
                        status.startResolutionForResult(activity, 6666);
                    } catch (IntentSender.SendIntentException exp) {
                    }
                }
            }

        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only IapApiException is examined, because it carries the status code and Status
                // used below.
                if (e instanceof IapApiException) {
                    ProgressDialogUtils.hideProgressDialog();
                    IapApiException apiException = (IapApiException) e;
                    int returnCode = apiException.getStatusCode();
                    // For these two return codes the SDK's own resolution is launched with request
                    // code 8888 when the Status offers one; other codes end silently.
                    if (returnCode == 60050 || returnCode == 60055) {
                        Status status = apiException.getStatus();
                        if (status != null && status.hasResolution()) {
                            try {
                                status.startResolutionForResult(activity, 8888);
                            } catch (IntentSender.SendIntentException exp) {
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a 15-character order number from the current time and a random int. For example,
     * "0315142530" plus 123456789 becomes "0315142530123456789", which is cut to
     * "031514253012345". A negative int leaves a "-" after the time part, e.g. "0315142530-9876".
     */
    private static String getOutTradeNo() {
        // The ten-digit month-day-hour-minute-second prefix makes numbers made at different
        // seconds differ; the random suffix separates clicks within the same second.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    /**
     * Created while the activity is being constructed, so it is bound to the main thread's looper;
     * networkTask posts here so the toasts run on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String ispay = bundle.getString("ispay");
            String messages = bundle.getString("messages");
            String balance = bundle.getString("balance");
            // "1" means the server credited the payment, and the toast shows the new balance; any
            // other value shows the server's message.
            if(ispay.equals("1"))
            {
                Toast.makeText(User_Recharge.this,getString(R.string.User_Pay_Success)+","+getString(R.string.Balance)+":"+ balance,Toast.LENGTH_LONG).show();
            }
            else
            {
                Toast.makeText(User_Recharge.this,messages,Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The Up arrow enabled in onCreate arrives as android.R.id.home and simply closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the current order (login values, out_trade_no, subject, price and a paymethod chosen
     * by device type) as a URL-encoded form to the payment endpoint. It then forwards the parsed
     * reply to handler. It does network I/O, so it is started on its own Thread after a purchase
     * is consumed.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            String data = null;
            try {

                // The paymethod value follows the same device order as the click handler: Honor
                // first, then Huawei, otherwise "alipay".
                if(SplashActivity.isHonor()){
                    data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8") + "&out_trade_no=" + URLEncoder.encode(out_trade_no, "UTF-8") + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&paymethod=" + URLEncoder.encode("honorpay", "UTF-8") + "&price=" + URLEncoder.encode(price, "UTF-8");
                }else{
                    if(SplashActivity.isHuaweiDevice()){
                        data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8") + "&out_trade_no=" + URLEncoder.encode(out_trade_no, "UTF-8") + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&paymethod=" + URLEncoder.encode("huaweipay", "UTF-8") + "&price=" + URLEncoder.encode(price, "UTF-8");
                    }
                    else{
                        data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8") + "&out_trade_no=" + URLEncoder.encode(out_trade_no, "UTF-8") + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&paymethod=" + URLEncoder.encode("alipay", "UTF-8") + "&price=" + URLEncoder.encode(price, "UTF-8");
                    }
                }

            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform supports, so this catch is not reached in
                // practice.
                throw new RuntimeException(e);
            }
            String url = "https://mail.example/user/function/updateandroidalipayment/";
            try {
                // The reply is expected to be a JSON array of objects with "ispay" and "messages",
                // plus "balance" when ispay is "1".
                String json = HttpUtil.sendPostRequest(url,data);
                JSONArray jsonArray = new JSONArray(json);
                String ispay = "";
                String messages = "";
                String balance = "";
                // If the array has several objects, the values of the last one win; an empty array
                // leaves all three as "" and the handler shows an empty message.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ispay = jsonObject.getString("ispay");
                    messages = jsonObject.getString("messages");
                    if(ispay.equals("1"))
                    {
                        balance = jsonObject.getString("balance");
                    }
                }

                // The results travel in a Bundle so that handleMessage on the main thread can read
                // them by the same three keys.
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("ispay",ispay);
                bundle.putString("messages",messages);
                bundle.putString("balance",balance);
                msg.setData(bundle);
                handler.sendMessage(msg);

            } catch (IOException e) {
                throw new RuntimeException(e);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    };

    /**
     * Handles the two checkout request codes used here: 1000 from honorpay and 6666 from
     * huaweipay. Each branch consumes a successful purchase and, only after consumption succeeds,
     * starts networkTask to report it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result, or OK with no parsable result info, is shown as a cancelled payment.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                PurchaseResultInfo purchaseResultInfo= IapUtil.parsePurchaseResultInfoFromIntent(data);
                if(purchaseResultInfo == null){
                    Toast.makeText(User_Recharge.this,R.string.User_Cancel_Pay_Notice,Toast.LENGTH_SHORT).show();
                }else{
                    // The product info is a JSON string; a parse failure or any other throw while
                    // consuming is shown as a failed payment.
                    String purchaseProductInfo = purchaseResultInfo.getPurchaseProductInfo();
                    try {
                        //parse payment information and process inventory
                        PurchaseProductInfo productInfo = JsonUtil.parse(purchaseProductInfo,PurchaseProductInfo.class);
                        // 0: purchased
                        if (productInfo.getPurchaseState() == 0) {
                            //consume the purchased product
                            ConsumeReq consumeReq = new ConsumeReq();
                            // Consuming by purchase token lets the same consumable product be
                            // bought again.
                            consumeReq.setPurchaseToken(productInfo.getPurchaseToken());
                            // networkTask starts only after the store confirms consumption, so the
                            // server is told only about purchases that have been consumed.
                            iapClient.consumeProduct(consumeReq).addOnSuccessListener(new com.hihonor.iap.sdk.tasks.OnSuccessListener<ConsumeResult>() {
                                       @Override
                                       public void onSuccess(ConsumeResult consumeResult) {
                                           //consumption successful
                                           new Thread(networkTask).start();
                                       }
                                   }).addOnFailureListener(new com.hihonor.iap.sdk.tasks.OnFailureListener() {
                                           @Override
                                           public void onFailure(ApiException e) {
                                       }
                                   });
                        }

                    } catch (Throwable throwable) {
                        Toast.makeText(User_Recharge.this,R.string.User_Pay_Failed,Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(User_Recharge.this,R.string.User_Cancel_Pay_Notice,Toast.LENGTH_SHORT).show();
            }
        }

        // Huawei checkout result: the switch handles cancel, failure and success codes, and any
        // other code falls through without a message.
        if (requestCode == 6666) {
            if (data != null) {
                IapClientHelper.parseRespCodeFromIntent(data);
            }
            com.huawei.hms.iap.entity.PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
            switch (purchaseResultInfo.getReturnCode()) {
                // cancelled
                case 60000:
                    Toast.makeText(User_Recharge.this, R.string.User_Cancel_Pay_Notice, Toast.LENGTH_SHORT).show();
                    break;
                // failed
                case -1:
                    Toast.makeText(User_Recharge.this, R.string.User_Pay_Failed, Toast.LENGTH_SHORT).show();
                    break;
                // success
                case 0:
                    // The purchase data is a JSON string; InAppPurchaseData parses it to get the
                    // token needed for consumption.
                    String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                    purchaseResultInfo.getInAppDataSignature();
                    ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
                    try {
                        InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                        req.setPurchaseToken(inAppPurchaseDataBean.getPurchaseToken());
                    } catch (JSONException e) {
                        // If the purchase data cannot be parsed, the consume request still goes
                        // out, with an empty token.
                        req.setPurchaseToken("");
                    }
                    // As with Honor, the server is posted to only when consumption succeeds; a
                    // failed consume shows nothing to the user.
                    Iap.getIapClient(this).consumeOwnedPurchase(req).addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
                        @Override
                        public void onSuccess(ConsumeOwnedPurchaseResult result) {
                            new Thread(networkTask).start();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            if (e instanceof IapApiException) {
                                IapApiException apiException = (IapApiException) e;
                                apiException.getStatus();
                                apiException.getStatusCode();
                            }
                        }
                    });
                    break;
            }
        }
    }
}
