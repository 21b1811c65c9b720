/*
 * Fetches the signed-in user's sixteen ad slot IDs from the server and shows them in a list where
 * tapping a row copies that row's ID. onCreate reads the saved credentials into static fields. If
 * any credential is empty it sends the user to Login; otherwise it starts networkTask on a new
 * thread. The worker posts the form-encoded credentials, parses a JSON array and passes the IDs to
 * handler in a Bundle. handler stores them in dydirector and only then builds the list. The
 * adapter maps each position to a fixed label and icon and shows the dydirector entry at that
 * position, so the bundle key order, the array order and getView's positions must stay aligned.
 */
package com.dallaria.jwmail;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class My_Mini_Game_Ad_Id extends AppCompatActivity {
    ListView mListView;

    /**
     * Read only by the adapter: its length of sixteen sets the row count returned by getCount, and
     * getItem returns its entries. The labels a user sees come from getView instead.
     */
    String[] dyname = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };
    /**
     * Slot IDs shown in each row's second text view and copied on tap. Index 2k holds a reward
     * video slot and 2k+1 the interstitial slot for the same network, following the order handler
     * fills it in. It starts with sixteen fixed entries and is replaced as a whole, not element by
     * element, once the server replies.
     */
    String[] dydirector = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    /**
     * Loaded from SharedPreferences in onCreate and read by networkTask on its worker thread.
     * Because they are static, every instance of this activity shares the same three values.
     */
    private static String unionid;
    private static String nickname;
    private static String token;

    /**
     * The Handler is constructed while the activity object is built on the main thread, so it
     * binds to that thread's looper. handleMessage therefore runs on the UI thread and may touch
     * views.
     */
    Handler handler = new Handler(){
        @SuppressLint("HandlerLeak")
        public void handleMessage(@NonNull Message msg){
            super.handleMessage(msg);
            // Sixteen slots, filled in the same order getView uses for its positions. For example,
            // indices 8 and 9 take the reward and interstitial IDs that share the icon shown at
            // positions 8 and 9.
            String[] newInfo =new String[16];
            Bundle bundle = msg.getData();
            newInfo[0] = bundle.getString("qq_rewardad_id");
            newInfo[1] = bundle.getString("qq_interstitialad_id");

            newInfo[2] = bundle.getString("kuaishou_rewardad_id");
            newInfo[3] = bundle.getString("kuaishou_interstitialad_id");

            newInfo[4] = bundle.getString("baidu_rewardad_id");
            newInfo[5] = bundle.getString("baidu_interstitialad_id");

            newInfo[6] = bundle.getString("douyin_rewardad_id");
            newInfo[7] = bundle.getString("douyin_interstitialad_id");

            newInfo[8] = bundle.getString("huawei_rewardad_id");
            newInfo[9] = bundle.getString("huawei_interstitialad_id");

            newInfo[10] = bundle.getString("honor_rewardad_id");
            newInfo[11] = bundle.getString("honor_interstitialad_id");

            newInfo[12] = bundle.getString("vivo_rewardad_id");
            newInfo[13] = bundle.getString("vivo_interstitialad_id");

            newInfo[14] = bundle.getString("xiaomi_rewardad_id");
            newInfo[15] = bundle.getString("xiaomi_interstitialad_id");

            // The array is swapped before the adapter is created, so getView and the click
            // listener below both read the fetched IDs rather than the initial entries.
            dydirector = newInfo;

            // The list gets its adapter only here, after data arrives. If the fetch returns early
            // or fails, the list stays empty and has no click handling.
            mListView = findViewById(R.id.list_my_mini_game_ad_id);
            MyBaseAdapter adapter = new My_Mini_Game_Ad_Id.MyBaseAdapter();
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped position indexes dydirector directly. This relies on getCount
                    // (sixteen, from dyname) never exceeding dydirector's length.
                    String adid = dydirector[position];
                    My_Mini_Game_Ad_Id.copyToClipboard(getApplicationContext(),adid);
                    Toast.makeText(getApplicationContext(),R.string.Copy_Success, Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    /**
     * Runs on a background thread started in onCreate because it performs blocking network I/O.
     * Every UI change goes back through handler.
     */
    Runnable networkTask = new Runnable() {
        String postData = "";
        @Override
        public void run() {
            try {
                // Each credential is URL-encoded so characters such as & or = inside a value
                // cannot break the form into extra fields.
                postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") +"&token=" + URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                String result = HttpUtil.sendPostRequest("https://mail.vendor.example/user/function/user_get_mini_game_ad_id/",postData);
                // A reply of 28 characters or fewer is dropped before parsing. The method returns
                // without a message, so the list is never built and no toast appears.
                if (result.length() <= 28){
                    return;
                }
                JSONArray jsonArray = new JSONArray(result);
                // An empty array also ends the task silently, with the same result as a short
                // reply.
                if (jsonArray.length() == 0){
                    return;
                }
                String qq_rewardad_id = null;
                String qq_interstitialad_id = null;
                String kuaishou_rewardad_id = null;
                String kuaishou_interstitialad_id = null;
                String baidu_rewardad_id = null;
                String baidu_interstitialad_id = null;
                String douyin_rewardad_id = null;
                String douyin_interstitialad_id = null;
                String huawei_rewardad_id = null;
                String huawei_interstitialad_id = null;
                String honor_rewardad_id = null;
                String honor_interstitialad_id = null;
                String vivo_rewardad_id = null;
                String vivo_interstitialad_id = null;
                String xiaomi_rewardad_id = null;
                String xiaomi_interstitialad_id = null;
                // The loop overwrites every variable on each element, so with several objects only
                // the last one's IDs are sent on. If any key is missing, getString throws
                // JSONException, which reaches the catch below and shows the network notice.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    qq_rewardad_id = jsonObject.getString("qq_rewardad_id");
                    qq_interstitialad_id = jsonObject.getString("qq_interstitialad_id");
                    kuaishou_rewardad_id = jsonObject.getString("kuaishou_rewardad_id");
                    kuaishou_interstitialad_id = jsonObject.getString("kuaishou_interstitialad_id");
                    baidu_rewardad_id = jsonObject.getString("baidu_rewardad_id");
                    baidu_interstitialad_id = jsonObject.getString("baidu_interstitialad_id");
                    douyin_rewardad_id = jsonObject.getString("douyin_rewardad_id");
                    douyin_interstitialad_id = jsonObject.getString("douyin_interstitialad_id");
                    huawei_rewardad_id = jsonObject.getString("huawei_rewardad_id");
                    huawei_interstitialad_id = jsonObject.getString("huawei_interstitialad_id");
                    honor_rewardad_id = jsonObject.getString("honor_rewardad_id");
                    honor_interstitialad_id = jsonObject.getString("honor_interstitialad_id");
                    vivo_rewardad_id = jsonObject.getString("vivo_rewardad_id");
                    vivo_interstitialad_id = jsonObject.getString("vivo_interstitialad_id");
                    xiaomi_rewardad_id = jsonObject.getString("xiaomi_rewardad_id");
                    xiaomi_interstitialad_id = jsonObject.getString("xiaomi_interstitialad_id");
                }
                Message msg = new Message();//定义一个消息
                Bundle bundle = new Bundle();//定义一个消息包
                // Keys must match the ones handleMessage reads, or that slot arrives as null.
                bundle.putString("qq_rewardad_id",qq_rewardad_id);
                bundle.putString("qq_interstitialad_id",qq_interstitialad_id);
                bundle.putString("kuaishou_rewardad_id",kuaishou_rewardad_id);
                bundle.putString("kuaishou_interstitialad_id",kuaishou_interstitialad_id);
                bundle.putString("baidu_rewardad_id",baidu_rewardad_id);
                bundle.putString("baidu_interstitialad_id",baidu_interstitialad_id);
                bundle.putString("douyin_rewardad_id",douyin_rewardad_id);
                bundle.putString("douyin_interstitialad_id",douyin_interstitialad_id);
                bundle.putString("huawei_rewardad_id",huawei_rewardad_id);
                bundle.putString("huawei_interstitialad_id",huawei_interstitialad_id);
                bundle.putString("honor_rewardad_id",honor_rewardad_id);
                bundle.putString("honor_interstitialad_id",honor_interstitialad_id);
                bundle.putString("vivo_rewardad_id",vivo_rewardad_id);
                bundle.putString("vivo_interstitialad_id",vivo_interstitialad_id);
                bundle.putString("xiaomi_rewardad_id",xiaomi_rewardad_id);
                bundle.putString("xiaomi_interstitialad_id",xiaomi_interstitialad_id);
                msg.setData(bundle);//bundle传给消息
                // sendMessage queues the Bundle to the main thread, where handleMessage fills
                // dydirector and builds the list.
                handler.sendMessage(msg);
            } catch (IOException | JSONException e) {
                // Toasts must be shown on the main thread, so the failure notice is posted through
                // handler instead of being shown from this worker.
                handler.post(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mini_game_ad_id);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("我的广告位");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Any missing key defaults to an empty string, and that empty value is exactly what the
        // check below treats as not signed in.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");

        // Login is started and this activity finished together, so this screen is not left on the
        // back stack behind Login.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent = new Intent(My_Mini_Game_Ad_Id.this, Login.class);
            startActivity(intent);
            finish();
        }else {
            // Connectivity is checked before any thread starts. When offline only a toast is shown
            // and the list stays empty.
            if (HttpUtil.isInternetAvailable(getApplicationContext())){
                new Thread(networkTask).start();
            } else {
                Toast.makeText(getApplicationContext(),R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "text", replacing the
     * current primary clip. It is static so the anonymous click listener can call it with the
     * application context.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
    }
    /**
     * Adapter over a fixed set of rows. getView inflates a fresh row on every call and ignores
     * convertView.
     */
    class MyBaseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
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
            View view = View.inflate(My_Mini_Game_Ad_Id.this,R.layout.list_item,null);
            TextView tv1 = (TextView) view.findViewById(R.id.tv1);
            TextView tv2 = (TextView) view.findViewById(R.id.tv2);
            ImageView iv1 = (ImageView) view.findViewById(R.id.iv1);
            // Positions come in pairs that share one icon: the even position is the reward video
            // row and the odd one the interstitial row. For example, position 5 shows the
            // interstitial label, dydirector[5] and the same icon as position 4. Any position
            // above 15 falls through with empty text.
            if (position==0){
                tv1.setText("优量汇_激励视频");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.qq_video);
            }else if (position==1){
                tv1.setText("优量汇_插屏");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.qq_video);
            }else if (position==2){
                tv1.setText("快手_激励视频");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.kuaishou);
            }else if (position==3) {
                tv1.setText("快手_插屏");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.kuaishou);
            }else if (position==4){
                tv1.setText("百度_激励视频");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.baidu);
            }else if (position==5) {
                tv1.setText("百度_插屏");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.baidu);
            }else if (position==6){
                tv1.setText("穿山甲_激励视频");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.douyin);
            }else if (position==7) {
                tv1.setText("穿山甲_插屏");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.douyin);
            }else if (position==8){
                tv1.setText("华为_激励视频");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.huawei);
            }else if (position==9) {
                tv1.setText("华为_插屏");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.huawei);
            }else if (position==10){
                tv1.setText("荣耀_激励视频");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.honor);
            }else if (position==11) {
                tv1.setText("荣耀_插屏");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.honor);
            }else if (position==12){
                tv1.setText("vivo_激励视频");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.vivo);
            }else if (position==13) {
                tv1.setText("vivo_插屏");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.vivo);
            }else if (position==14){
                tv1.setText("小米_激励视频");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.xiaomi);
            }else if (position==15) {
                tv1.setText("小米_插屏");
                tv2.setText(dydirector[position]);
                iv1.setImageResource(R.drawable.xiaomi);
            }
            return view;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen after hiding the shared progress dialog. Any
        // other menu item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            ProgressDialogUtils.hideProgressDialog();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
