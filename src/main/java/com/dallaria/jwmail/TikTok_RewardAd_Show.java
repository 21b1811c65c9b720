/*
 * Plays a rewarded video ad and then credits the user's gold coins on the server once the ad SDK
 * reports a valid reward. onCreate reads the saved login fields. If they are present, it starts
 * loading the ad using the slot id and price from the launching Intent; otherwise it sends the
 * user to Login. The ad callbacks set ad_type and adprice when the ad shows. On a valid reward
 * they copy adprice into rewardPrice and run networkTask on a new thread, whose result reaches the
 * main thread through handler as a toast. A skip, a load error or the home button closes the
 * screen without crediting anything.
 */
package com.dallaria.jwmail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TikTok_RewardAd_Show extends AppCompatActivity {
    /**
     * These static fields are filled in onCreate and onAdShow and read later by networkTask on its
     * worker thread.
     */
    private static String codeid;
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String ad_type;
    /**
     * Set to price*100 when the ad shows, used in the success toast, and reset to 0 after each
     * result toast.
     */
    private int adprice = 0;
    /**
     * Written in onRewardArrived just before the worker thread starts and read in networkTask;
     * volatile makes that write visible to the worker.
     */
    private volatile int rewardPrice = 0;
    private int price = 0;
    private int defaultValue = 0;
    /**
     * Receives one message per result from networkTask; an isget of "1" shows the success toast
     * with adprice, and any other value shows the failure toast. Because adprice is reset to 0
     * after each message, a second element in the same response would report 0 coins.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String isget = data.getString("isget");
            if (isget.equals("1")){
                Toast.makeText(TikTok_RewardAd_Show.this.getApplicationContext(), TikTok_RewardAd_Show.this.getString(R.string.Successfully_Obtained)+" "+adprice+ " " + TikTok_RewardAd_Show.this.getString(R.string.Gold_Coin), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(TikTok_RewardAd_Show.this.getApplicationContext(), R.string.Acquisition_Failed, Toast.LENGTH_SHORT).show();
            }
            adprice = 0;
        }
    };
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Each value is URL-encoded as UTF-8 to build a form body; the amount sent is
                // rewardPrice, not adprice.
                String postData = "unionid="+ URLEncoder.encode(unionid,"UTF-8")+"&nickname="+ URLEncoder.encode(nickname,"UTF-8")+"&token="+ URLEncoder.encode(token,"UTF-8")+"&ad_type="+ URLEncoder.encode(ad_type,"UTF-8")+"&adprice="+ URLEncoder.encode(String.valueOf(rewardPrice),"UTF-8");

                String url1 = "https://api.example/user/function/user_update_user_gold_coin_token/";
                String response = HttpUtil.sendPostRequest(url1, postData);
                // The response must parse as a JSON array; each element posts one message to
                // handler, so an empty array produces no toast at all.
                JSONArray resultArray = new JSONArray(response);
                for (int i=0; i<resultArray.length(); i++){
                    JSONObject resultObject = resultArray.getJSONObject(i);
                    String isget = resultObject.getString("isget");

                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("isget",isget);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }

            } catch (IOException | JSONException e) {
                // An I/O or JSON parsing failure posts a single "0" message so that the failure
                // toast still appears.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("isget","0");
                message.setData(bundle);
                handler.sendMessage(message);
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tik_tok_reward_ad_show);

        // A missing key defaults to an empty string, and any empty field counts as logged out and
        // leads to the Login screen.
        SharedPreferences sharedPreferences= getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid","");
        nickname = sharedPreferences.getString("nickname","");

        token = sharedPreferences.getString("token","");

        if (!unionid.isEmpty() && !nickname.isEmpty() && !token.isEmpty()){
            Intent intent = getIntent();
            codeid = intent.getStringExtra("codeid");

            // Without a "price" extra this falls back to defaultValue (0), which makes the reward
            // 0 coins.
            price = getIntent().getIntExtra("price",defaultValue);

            // The loading dialog stays up until a load error, a valid reward, a skip or the home
            // button hides it.
            ProgressDialogUtils.showProgressDialog(this,getString(R.string.Loading));
            loadRewardAd_douyin(this,codeid,price);
        }else {
            Intent intent = new Intent(TikTok_RewardAd_Show.this, Login.class);
            startActivity(intent);
            finish();
        }

    }

    private void loadRewardAd_douyin(Activity activity,String codeid,int price){
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeid) //广告位id
                .build();

        // Only onRewardVideoCached(TTRewardVideoAd) shows the ad, so playback starts once the
        // video is cached rather than as soon as it loads.
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load failure the dialog is hidden and the screen closes, so the user
                // returns to the previous screen.
                ProgressDialogUtils.hideProgressDialog();
                Toast.makeText(getApplicationContext(),"视频加载失败,请等一会再试",Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type="douyin";
                        // Worked example: a price extra of 5 gives adprice 500, the amount shown
                        // in the toasts and later posted as rewardPrice.
                        adprice=price*100;
                        MediationBaseManager manager = ad.getMediationManager();
                        // The "you will get N coins" toast appears only when both the mediation
                        // manager and its show eCPM info are non-null.
                        if (manager!=null){
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm!=null){
                                showEcpm.getEcpm();
                                Toast.makeText(getApplicationContext(),"看完视频将获得"+adprice+"金币",Toast.LENGTH_SHORT).show();
                            }
                        }


                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        // Only a valid reward triggers the server call; rewardPrice is copied
                        // before the thread starts so that the POST carries this amount.
                        if (isRewardValid) {
                            // 视频奖励已经到账

                            rewardPrice = adprice;
                            // The worker thread keeps running after finish(); handler's toasts use
                            // the application context, so they can still appear after this
                            // activity is gone.
                            Thread thread = new Thread(networkTask);
                            thread.start();

                            MediationBaseManager manager = ad.getMediationManager();
                            if (manager != null) {
                                manager.destroy();
                            }

                            ProgressDialogUtils.hideProgressDialog();
                            Intent intent = new Intent(TikTok_RewardAd_Show.this,TikTok_RewardAd.class);
                            // With CLEAR_TOP, if TikTok_RewardAd is already in the task, the
                            // activities above it are removed instead of a new copy being stacked
                            // on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                        //视频播放跳过
                        MediationBaseManager manager = ad.getMediationManager();
                        // A skipped video releases the mediation manager and closes the screen
                        // without calling the server, so no coins are credited.
                        if (manager != null) {
                            manager.destroy();
                        }
                        ProgressDialogUtils.hideProgressDialog();
                        finish();

                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up/home button hides any loading dialog before closing, so the dialog is not
        // left behind.
        if (id == android.R.id.home) {
            ProgressDialogUtils.hideProgressDialog();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
