/*
 * Shows a list of 23 rewarded-video entries and credits the user with gold coins when a video's
 * reward fires. Tapping a row loads an ad for the slot ID at the same index, with a row-specific
 * price. When the ad loads, it is shown. When the SDK reports the reward, a background thread
 * posts the stored user credentials and the coin amount to a server. The JSON reply is passed
 * through a main-thread Handler, which shows a success or failure toast. State is shared between
 * the UI thread and the network thread through the static credential fields, ad_type, adprice and
 * the volatile rewardPrice.
 */
package com.dallaria.jwmail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardItem;
import com.hihonor.adsdk.reward.RewardAdLoad;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Honor_RewardAd extends AppCompatActivity {

    /**
     * Static, so the values outlive this activity instance and are overwritten by each onCreate;
     * networkTask reads all four, with ad_type set only in onLoadSuccess.
     */
    private static String unionid, nickname, token, ad_type;
    /**
     * Only its length (23) and elements are used, by the adapter, so it fixes the number of rows;
     * it has to stay the same length as honorid and the position branches in the click listener
     * and getView.
     */
    String[] dyname = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * Coin amount for the most recently loaded ad, set as price * 100 in onLoadSuccess and read by
     * the handler's success toast, which resets it to 0 afterwards.
     */
    private int adprice = 0;
    /**
     * Written on the main thread in onRewarded and read on the network thread; volatile makes that
     * write visible to the reading thread.
     */
    private volatile int rewardPrice = 0;
    /**
     * Indexed directly by list position, so row 0 loads honorid[0], row 22 loads honorid[22].
     */
    private String[] honorid = {"HONOR_SLOT_ID_01", "HONOR_SLOT_ID_02", "HONOR_SLOT_ID_03", "HONOR_SLOT_ID_04",
            "HONOR_SLOT_ID_05", "HONOR_SLOT_ID_06", "HONOR_SLOT_ID_07", "HONOR_SLOT_ID_08",
            "HONOR_SLOT_ID_09", "HONOR_SLOT_ID_10", "HONOR_SLOT_ID_11", "HONOR_SLOT_ID_12",
            "HONOR_SLOT_ID_13", "HONOR_SLOT_ID_14", "HONOR_SLOT_ID_15", "HONOR_SLOT_ID_16",
            "HONOR_SLOT_ID_17", "HONOR_SLOT_ID_18", "HONOR_SLOT_ID_19", "HONOR_SLOT_ID_20",
            "HONOR_SLOT_ID_21", "HONOR_SLOT_ID_22", "HONOR_SLOT_ID_23"};
    ListView mListView;

    /**
     * Created during construction on the main thread, so the no-argument Handler uses the main
     * looper and handleMessage can show toasts and touch the progress dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the exact string "1" counts as success; any other value, including the "0" that
            // networkTask sends on an exception, shows the failure toast.
            String isget = msg.getData().getString("isget");
            ProgressDialogUtils.hideProgressDialog();
            if (isget.equals("1")) {
                Toast.makeText(getApplicationContext(), Honor_RewardAd.this.getString(R.string.Successfully_Obtained)+" "+ adprice + " "+
                        getString(R.string.Gold_Coin), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), R.string.Acquisition_Failed, Toast.LENGTH_SHORT).show();
            }
            // Cleared only after the toast has read it, so the success message shows the amount
            // that was actually credited.
            adprice = 0;
        }
    };

    // 创建一个包含网络请求逻辑的任务
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            try {
                String data = null;
                // Builds a form-encoded body in which each value is percent-escaped as UTF-8. It
                // sends rewardPrice, not adprice, so the amount is the one captured when the
                // reward fired.
                data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") +
                        "&nickname=" + URLEncoder.encode(nickname, "UTF-8") +
                        "&token=" + URLEncoder.encode(token, "UTF-8") +
                        "&ad_type=" + URLEncoder.encode(ad_type, "UTF-8") +
                        "&adprice=" + URLEncoder.encode(String.valueOf(rewardPrice), "UTF-8");

                String inner_webaddress = "https://mail.service.example/user/function/user_update_user_gold_coin_token/";
                // 调用HttpUtil中的sendPostRequest方法发送POST请求
                String info = HttpUtil.sendPostRequest(inner_webaddress, data);
                // 解析返回的JSON数据
                JSONArray jsonArray = null;
                // The reply must be a JSON array. Each element sends its own message, so two
                // elements give two toasts and an empty array sends none.
                jsonArray = new JSONArray(info);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String isget = jsonObject.getString("isget");
                    Message message = new Message();
                    Bundle data1 = new Bundle();
                    data1.putString("isget", isget);
                    message.setData(data1);
                    handler.sendMessage(message);
                }
            } catch (IOException | JSONException e) {
                Message message = new Message();
                Bundle data1 = new Bundle();
                data1.putString("isget", "0");
                message.setData(data1);
                handler.sendMessage(message);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honor_reward_ad);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Platform_Video).toString());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Credentials come from the private "UserInfo" preferences, with an empty string when a
        // key is absent, so none of the three is null.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");

        // If any of the three credentials is missing, the user is sent to Login and this activity
        // is finished.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            startActivity(new Intent(Honor_RewardAd.this, Login.class));
            finish();
        }
        mListView = (ListView) findViewById(R.id.list_honor_rewared_ad);
        MyBaseAdapter mAdapter = new MyBaseAdapter();
        mListView.setAdapter(mAdapter);
        // Each position i loads honorid[i] with a price that falls from 1500 at row 0 to 10 at row
        // 22. For example, row 13 calls loadRewardAd_honor(honorid[13], 250), which later becomes
        // 25000 coins. Positions outside 0–22 match no branch and do nothing.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 1500);
                }
                if (position == 1) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 1400);
                }
                if (position == 2) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 1300);
                }
                if (position == 3) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 1200);
                }
                if (position == 4) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 1100);
                }
                if (position == 5) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 1000);
                }
                if (position == 6) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 900);
                }
                if (position == 7) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 800);
                }
                if (position == 8) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 700);
                }
                if (position == 9) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 600);
                }
                if (position == 10) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 500);
                }
                if (position == 11) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 400);
                }
                if (position == 12) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 300);
                }
                if (position == 13) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 250);
                }
                if (position == 14) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 200);
                }
                if (position == 15) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 150);
                }
                if (position == 16) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 100);
                }
                if (position == 17) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 80);
                }
                if (position == 18) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 60);
                }
                if (position == 19) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 40);
                }
                if (position == 20) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 30);
                }
                if (position == 21) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 20);
                }
                if (position == 22) {
                    ProgressDialogUtils.showProgressDialog(Honor_RewardAd.this, getString(R.string.Loading));
                    loadRewardAd_honor(honorid[position], 10);
                }
            }

        });
    }

    /**
     * Asynchronously requests one rewarded ad for the given slot. The outcome arrives only through
     * the listener: onLoadSuccess shows the ad and arms the reward path, while onFailed clears the
     * loading dialog. The price is captured by the anonymous listener and used only once the ad
     * has loaded.
     */
    private void loadRewardAd_honor(String id, int price) {
        AdSlot adSlot = new AdSlot.Builder().setSlotId(id).build();
        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
            @Override
            public void onLoadSuccess(RewardExpressAd rewardExpressAd) {
                ad_type = "honor";
                // Converts the row price to coins: 1500 gives 150000, matching the text in row 0,
                // and 10 gives 1000 in row 22.
                adprice = price * 100;
                Toast.makeText(getApplicationContext(), "看完视频将获得" + adprice + "金币", Toast.LENGTH_SHORT).show();
                // Shows the ad over this activity; the status listener below drives the reward
                // request and the dialog cleanup.
                rewardExpressAd.show(Honor_RewardAd.this, new RewardExpressAd.RewardAdStatusListener() {
                    @Override
                    public void onRewardAdOpened() {

                    }

                    // Copies adprice into rewardPrice before starting the thread, so the request
                    // carries the amount fixed at reward time even though the handler later sets
                    // adprice to 0. Each reward event starts its own thread.
                    @Override
                    public void onRewarded(RewardItem rewardItem) {
                        // 创建一个新的线程来执行网络请求逻辑
                        rewardPrice = adprice;
                        Thread networkThread = new Thread(networkTask);
                        // 启动线程
                        networkThread.start();
                    }

                    @Override
                    public void onRewardAdClosed() {
                        // Hides the loading dialog when the video is dismissed, whether or not a
                        // reward fired; the handler hides it again after a server reply.
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoError(int i) {

                    }
                });
            }

            // A load failure leaves adprice and ad_type unchanged and only clears the dialog and
            // notifies the user.
            @Override
            public void onFailed(String s, String s1) {
                ProgressDialogUtils.hideProgressDialog();
                Toast.makeText(getApplicationContext(), R.string.Video_Loading_Failed_Notice, Toast.LENGTH_SHORT).show();
            }
        };
        //初始化RewardAdLoad对象
        RewardAdLoad adLoad = new RewardAdLoad.Builder().setRewardAdLoadListener(rewardAdLoadListener).setAdSlot(adSlot).build();
        //请求广告
        adLoad.loadAd();
    }

    /**
     * Supplies the 23 rows. The count and items come from dyname, while the visible text is chosen
     * by position and mirrors the price * 100 values used in the click listener.
     */
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            // Row count equals dyname.length (23), which matches the highest click branch,
            // position 22.
            return dyname.length;
        }

        @Override
        public Object getItem(int position) {

            return dyname[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView, so no view state
            // carries over between positions.
            View view = View.inflate(Honor_RewardAd.this, R.layout.list_item, null);
            TextView tv1 = (TextView) view.findViewById(R.id.tv1);
            TextView tv2 = (TextView) view.findViewById(R.id.tv2);
            ImageView iv1 = (ImageView) view.findViewById(R.id.iv1);
            // The coin figure in each row is the click-listener price times 100; for example,
            // position 6 uses price 900 and shows 90000.
            if (position == 0) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取150000金币");
            } else if (position == 1) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取140000金币");
            } else if (position == 2) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取130000金币");
            } else if (position == 3) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取120000金币");
            } else if (position == 4) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取110000金币");
            } else if (position == 5) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取100000金币");
            } else if (position == 6) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取90000金币");
            } else if (position == 7) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取80000金币");
            } else if (position == 8) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取70000金币");
            } else if (position == 9) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取60000金币");
            } else if (position == 10) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取50000金币");
            } else if (position == 11) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取40000金币");
            } else if (position == 12) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取30000金币");
            } else if (position == 13) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取25000金币");
            } else if (position == 14) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取20000金币");
            } else if (position == 15) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取15000金币");
            } else if (position == 16) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取10000金币");
            } else if (position == 17) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取8000金币");
            } else if (position == 18) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取6000金币");
            } else if (position == 19) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取4000金币");
            } else if (position == 20) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取3000金币");
            } else if (position == 21) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取2000金币");
            } else if (position == 22) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText("观看视频可以获取1000金币");
            }

            // The same icon is set for every row, after the position-specific text.
            iv1.setImageResource(R.drawable.video_edit);
            return view;
        }
    }

    /**
     * The toolbar's up arrow hides any open loading dialog before finishing, so the dialog is not
     * left attached to a closed activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuid = item.getItemId();
        if (menuid == android.R.id.home) {
            ProgressDialogUtils.hideProgressDialog();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
