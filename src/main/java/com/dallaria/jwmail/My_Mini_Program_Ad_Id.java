/*
 * Shows the signed-in user's 28 ad slot IDs in a list and copies one to the clipboard when its row
 * is tapped. onCreate reads unionid, nickname and token from the UserInfo preferences. If any is
 * empty it sends the user to Login; otherwise, when the network is available, it starts
 * networkTask on a new thread. networkTask posts the three values to the server, parses a JSON
 * array and passes 28 strings to handler in a Bundle. handler runs on the main thread, puts the
 * strings in a fixed order in dydirector and attaches MyBaseAdapter, whose row positions 0 to 27
 * must match that order.
 */
package com.dallaria.jwmail;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity screen; the list is only created in handleMessage, so it stays empty if the request
 * fails or the response is too short.
 */
public class My_Mini_Program_Ad_Id extends AppCompatActivity {
    /**
     * Looked up and given its adapter only inside handleMessage, never in onCreate.
     */
    ListView mListView;
    /**
     * Holds only empty strings. Its length of 28 is what getCount returns, so it fixes the row
     * count and must stay equal to the size of docs in handleMessage and to the number of branches
     * in getView.
     */
    String[] dyname = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Row values by position, starting as 28 empty strings. handleMessage replaces the whole array
     * with the fetched IDs, and both getView and the click listener index it by row position.
     */
    String[] dydirector = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Static, so every instance of this activity shares them; onCreate sets them before
     * networkTask reads them on the worker thread.
     */
    private static String unionid, nickname, token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mini_program_ad_id);

        // 获取并设置 Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 设置标题
        getSupportActionBar().setTitle("我的广告位");

        // 添加返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Missing keys fall back to the empty string, which the check below treats as not signed
        // in.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");

        // 检查是不是登录,是,继续,否,跳转到登录页
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            // Any one empty value is enough to send the user to the login screen, and no request
            // is made.
            Intent intent = new Intent(My_Mini_Program_Ad_Id.this, Login.class);

            startActivity(intent);

            // Finishing here keeps this activity out of the back stack underneath the login
            // screen.
            finish();

        } else {
            // 检测网络是否可用
            if (HttpUtil.isInternetAvailable(getApplicationContext())) {
                // The request runs off the main thread, and its result reaches the screen only
                // through handler, which builds the list.
                Thread thread = new Thread(networkTask);
                thread.start();
            } else {
                // 网络不可用时显示一个Toast
                Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 复制文本到剪贴板的方法
    public static void copyToClipboard(Context context, String text) {
        // Stores the text as a plain-text clip labelled "text"; the row click listener calls it
        // with the application context.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Created as a field while the activity is constructed, so it is bound to the main thread's
     * looper and handleMessage may touch views. networkTask reaches it with sendMessage on success
     * and post on failure.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Each index must match the label getView shows at that position. The group at 8 to 10
            // has only three keys, so the next group starts at 11. A key missing from the bundle
            // yields null here.
            String[] docs = new String[28];
            Bundle data = msg.getData();

            docs[0] = data.getString("qq_rewardad_id");
            docs[1] = data.getString("qq_interstitialad_id");
            docs[2] = data.getString("qq_banner_id");
            docs[3] = data.getString("qq_express_id");
            docs[4] = data.getString("kuaishou_rewardad_id");
            docs[5] = data.getString("kuaishou_interstitialad_id");
            docs[6] = data.getString("kuaishou_banner_id");
            docs[7] = data.getString("kuaishou_express_id");
            docs[8] = data.getString("baidu_rewardad_id");
            docs[9] = data.getString("baidu_interstitialad_id");
            docs[10] = data.getString("baidu_express_id");
            docs[11] = data.getString("douyin_rewardad_id");
            docs[12] = data.getString("douyin_interstitialad_id");
            docs[13] = data.getString("douyin_banner_id");
            docs[14] = data.getString("douyin_express_id");
            docs[15] = data.getString("huawei_rewardad_id");
            docs[16] = data.getString("huawei_interstitialad_id");
            docs[17] = data.getString("huawei_banner_id");
            docs[18] = data.getString("honor_rewardad_id");
            docs[19] = data.getString("honor_interstitialad_id");
            docs[20] = data.getString("honor_banner_id");
            docs[21] = data.getString("honor_express_id");
            docs[22] = data.getString("vivo_rewardad_id");
            docs[23] = data.getString("vivo_interstitialad_id");
            docs[24] = data.getString("vivo_banner_id");
            docs[25] = data.getString("xiaomi_rewardad_id");
            docs[26] = data.getString("xiaomi_interstitialad_id");
            docs[27] = data.getString("xiaomi_banner_id");

            // The array reference is replaced rather than copied into, so both the adapter and the
            // click listener below read the new values.
            dydirector = docs;
            mListView = findViewById(R.id.list_my_mini_program_ad_id);
            // A fresh adapter is built and attached for every message, so a repeated message
            // redraws all 28 rows.
            MyBaseAdapter adapter = new MyBaseAdapter();
            mListView.setAdapter(adapter);

            // 设置列表项点击事件
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position runs from 0 to 27, the same index used for the row's value, so the
                    // copied text is exactly what the row displays.
                    String copyText = dydirector[position];
                    copyToClipboard(getApplicationContext(), copyText);
                    Toast.makeText(My_Mini_Program_Ad_Id.this.getApplicationContext(), R.string.Copy_Success, Toast.LENGTH_SHORT).show();
                }
            });

        }
    };

    /**
     * Runs on the thread started in onCreate and never touches views directly; results and errors
     * both go back through handler.
     */
    Runnable networkTask = new Runnable() {
        public void run() {
            try {
                String GetDataAllUrl = "https://mail.app.example/user/function/user_get_mini_program_ad_id/";
                // Each value is URL-encoded as UTF-8, so characters such as & or = in a nickname
                // or token cannot split the form body into extra fields.
                String postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");

                try {
                    // The response text is parsed below; an IOException from the call lands in the
                    // catch further down.
                    String doc = HttpUtil.sendPostRequest(GetDataAllUrl, postData);

                    // 检查服务器返回的数据长度是否小于等于28的字节，否则继续执行，这样可以防止异常问题
                    if (doc.length() > 28) {
                        // 创建一个 JSON 数组对象
                        JSONArray jsonArray = new JSONArray(doc);

                        // 检查 JSON 数组是否为空
                        if (jsonArray.length() == 0) {
                        } else {
                            // 遍历 JSON 数组对象
                            String qq_rewardad_id = null, qq_interstitialad_id = null, qq_banner_id = null,
                                    qq_express_id = null, kuaishou_rewardad_id = null, kuaishou_interstitialad_id = null,
                                    kuaishou_banner_id = null, kuaishou_express_id = null, baidu_rewardad_id = null,
                                    baidu_interstitialad_id = null, baidu_express_id = null, douyin_rewardad_id = null,
                                    douyin_interstitialad_id = null, douyin_banner_id = null, douyin_express_id = null,
                                    huawei_rewardad_id = null, huawei_interstitialad_id = null, huawei_banner_id = null,
                                    honor_rewardad_id = null, honor_interstitialad_id = null, honor_banner_id = null,
                                    honor_express_id = null, vivo_rewardad_id = null, vivo_interstitialad_id = null,
                                    vivo_banner_id = null, xiaomi_rewardad_id = null, xiaomi_interstitialad_id = null,
                                    xiaomi_banner_id = null;
                            // Each object overwrites all 28 variables, so when there are several
                            // objects only the last one's values are sent. With exactly one
                            // object, its values are sent.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // 获取当前对象
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                // getString throws JSONException when a key is absent. That ends
                                // the whole parse and shows the network notice instead of a
                                // partial list.
                                qq_rewardad_id = jsonObject.getString("qq_rewardad_id");
                                qq_interstitialad_id = jsonObject.getString("qq_interstitialad_id");
                                qq_banner_id = jsonObject.getString("qq_banner_id");
                                qq_express_id = jsonObject.getString("qq_express_id");
                                kuaishou_rewardad_id = jsonObject.getString("kuaishou_rewardad_id");
                                kuaishou_interstitialad_id = jsonObject.getString("kuaishou_interstitialad_id");
                                kuaishou_banner_id = jsonObject.getString("kuaishou_banner_id");
                                kuaishou_express_id = jsonObject.getString("kuaishou_express_id");
                                baidu_rewardad_id = jsonObject.getString("baidu_rewardad_id");
                                baidu_interstitialad_id = jsonObject.getString("baidu_interstitialad_id");
                                baidu_express_id = jsonObject.getString("baidu_express_id");
                                douyin_rewardad_id = jsonObject.getString("douyin_rewardad_id");
                                douyin_interstitialad_id = jsonObject.getString("douyin_interstitialad_id");
                                douyin_banner_id = jsonObject.getString("douyin_banner_id");
                                douyin_express_id = jsonObject.getString("douyin_express_id");
                                huawei_rewardad_id = jsonObject.getString("huawei_rewardad_id");
                                huawei_interstitialad_id = jsonObject.getString("huawei_interstitialad_id");
                                huawei_banner_id = jsonObject.getString("huawei_banner_id");
                                honor_rewardad_id = jsonObject.getString("honor_rewardad_id");
                                honor_interstitialad_id = jsonObject.getString("honor_interstitialad_id");
                                honor_banner_id = jsonObject.getString("honor_banner_id");
                                honor_express_id = jsonObject.getString("honor_express_id");
                                vivo_rewardad_id = jsonObject.getString("vivo_rewardad_id");
                                vivo_interstitialad_id = jsonObject.getString("vivo_interstitialad_id");
                                vivo_banner_id = jsonObject.getString("vivo_banner_id");
                                xiaomi_rewardad_id = jsonObject.getString("xiaomi_rewardad_id");
                                xiaomi_interstitialad_id = jsonObject.getString("xiaomi_interstitialad_id");
                                xiaomi_banner_id = jsonObject.getString("xiaomi_banner_id");
                            }
                            // The Bundle keys are the same strings handleMessage reads; renaming
                            // one side without the other leaves that row null.
                            Message message = new Message();
                            Bundle data = new Bundle();

                            data.putString("qq_rewardad_id", qq_rewardad_id);
                            data.putString("qq_interstitialad_id", qq_interstitialad_id);
                            data.putString("qq_banner_id", qq_banner_id);
                            data.putString("qq_express_id", qq_express_id);
                            data.putString("kuaishou_rewardad_id", kuaishou_rewardad_id);
                            data.putString("kuaishou_interstitialad_id", kuaishou_interstitialad_id);
                            data.putString("kuaishou_banner_id", kuaishou_banner_id);
                            data.putString("kuaishou_express_id", kuaishou_express_id);
                            data.putString("baidu_rewardad_id", baidu_rewardad_id);
                            data.putString("baidu_interstitialad_id", baidu_interstitialad_id);
                            data.putString("baidu_express_id", baidu_express_id);
                            data.putString("douyin_rewardad_id", douyin_rewardad_id);
                            data.putString("douyin_interstitialad_id", douyin_interstitialad_id);
                            data.putString("douyin_banner_id", douyin_banner_id);
                            data.putString("douyin_express_id", douyin_express_id);
                            data.putString("huawei_rewardad_id", huawei_rewardad_id);
                            data.putString("huawei_interstitialad_id", huawei_interstitialad_id);
                            data.putString("huawei_banner_id", huawei_banner_id);
                            data.putString("honor_rewardad_id", honor_rewardad_id);
                            data.putString("honor_interstitialad_id", honor_interstitialad_id);
                            data.putString("honor_banner_id", honor_banner_id);
                            data.putString("honor_express_id", honor_express_id);
                            data.putString("vivo_rewardad_id", vivo_rewardad_id);
                            data.putString("vivo_interstitialad_id", vivo_interstitialad_id);
                            data.putString("vivo_banner_id", vivo_banner_id);
                            data.putString("xiaomi_rewardad_id", xiaomi_rewardad_id);
                            data.putString("xiaomi_interstitialad_id", xiaomi_interstitialad_id);
                            data.putString("xiaomi_banner_id", xiaomi_banner_id);
                            message.setData(data);
                            // Delivered to handleMessage on the main thread, where the list is
                            // built.
                            handler.sendMessage(message);
                        }
                    }
                } catch (IOException | JSONException e) {
                    // Failures are reported through the handler on the main thread with a short
                    // notice, and the screen stays open.
                    handler.post(new Runnable() {
                        public void run() {
                            // This is the same notice onCreate shows when there is no network, so
                            // a parse error and being offline look the same to the user.
                            Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } catch (UnsupportedEncodingException e) {
                // Java platforms must support UTF-8, so URLEncoder is not expected to throw here;
                // if it did, the worker thread would end with this uncaught exception.
                throw new RuntimeException(e);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            // 处理返回按钮点击事件
            ProgressDialogUtils.hideProgressDialog(); // 隐藏进度对话框
            // Finishing here makes the up arrow act like the back action.
            finish(); // 关闭当前活动
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter for the fixed 28-row list; labels and icons are hard-coded per position, while
     * values come from dydirector.
     */
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            // Always 28, taken from the placeholder array, however many values the server
            // returned.
            return dyname.length;
        }

        @Override
        public Object getItem(int position) {

            // Returns the placeholder entry, always an empty string, not the ad ID held in
            // dydirector.
            return dyname[position];
        }

        @Override
        public long getItemId(int position) {

            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row view is inflated from R.layout.list_item on each call: tv1 holds the
            // label, tv2 the value and iv1 the icon.
            View view = View.inflate(My_Mini_Program_Ad_Id.this, R.layout.list_item, null);

            TextView Title = view.findViewById(R.id.tv1);
            TextView Value = view.findViewById(R.id.tv2);
            ImageView Image = view.findViewById(R.id.iv1);

            // Positions are grouped by icon: 0-3, 4-7, 8-10, 11-14, 15-17, 18-21, 22-24 and 25-27.
            // Every branch shows dydirector at the same index.
            if (position == 0) {
                Title.setText("优量汇_激励视频");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.qq_video);

            } else if (position == 1) {
                Title.setText("优量汇_插屏");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.qq_video);

            } else if (position == 2) {
                Title.setText("优量汇_横幅");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.qq_video);

            } else if (position == 3) {
                Title.setText("优量汇_信息流");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.qq_video);

            } else if (position == 4) {
                Title.setText("快手_激励视频");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.kuaishou);

            } else if (position == 5) {
                Title.setText("快手_插屏");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.kuaishou);

            } else if (position == 6) {
                Title.setText("快手_横幅");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.kuaishou);

            } else if (position == 7) {
                Title.setText("快手_信息流");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.kuaishou);

            } else if (position == 8) {
                Title.setText("百度_激励视频");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.baidu);

            } else if (position == 9) {
                Title.setText("百度_插屏");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.baidu);

            } else if (position == 10) {
                // Position 10 is the last row of the three-row group and is filled from docs[10].
                // That is why the next group starts at 11 rather than 12.
                Title.setText("百度_信息流");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.baidu);

            } else if (position == 11) {
                // Rows 11 to 14 share one icon and title prefix and read docs[11] to docs[14], the
                // four keys handleMessage stores at those indexes.
                Title.setText("穿山甲_激励视频");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.douyin);

            } else if (position == 12) {
                Title.setText("穿山甲_插屏");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.douyin);

            } else if (position == 13) {
                Title.setText("穿山甲_横幅");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.douyin);

            } else if (position == 14) {
                Title.setText("穿山甲_信息流");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.douyin);

            } else if (position == 15) {
                Title.setText("华为_激励视频");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.huawei);

            } else if (position == 16) {
                Title.setText("华为_插屏");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.huawei);

            } else if (position == 17) {
                Title.setText("华为_横幅");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.huawei);

            } else if (position == 18) {
                Title.setText("荣耀_激励视频");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.honor);

            } else if (position == 19) {
                Title.setText("荣耀_插屏");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.honor);

            } else if (position == 20) {
                Title.setText("荣耀_横幅");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.honor);

            } else if (position == 21) {
                Title.setText("荣耀_信息流");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.honor);

            } else if (position == 22) {
                // Rows 22 to 24 form a three-row group, so the last group starts at 25.
                Title.setText("vivo_激励视频");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.vivo);

            } else if (position == 23) {
                Title.setText("vivo_插屏");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.vivo);

            } else if (position == 24) {
                Title.setText("vivo_横幅");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.vivo);

            } else if (position == 25) {
                Title.setText("小米_激励视频");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.xiaomi);

            } else if (position == 26) {
                Title.setText("小米_插屏");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.xiaomi);

            } else if (position == 27) {
                // 27 is the last index. A 29th row would need a longer dyname, a larger docs array
                // and a new branch here.
                Title.setText("小米_横幅");
                Value.setText(dydirector[position]);
                Image.setImageResource(R.drawable.xiaomi);
            }

            // Returned even when no branch matches; in that case its text and icon stay as
            // list_item defines them.
            return view;
        }

    }
}
