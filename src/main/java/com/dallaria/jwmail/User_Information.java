/*
 * Shows the logged-in user's profile as a six-row list and copies a row's value to the clipboard
 * when it is tapped. onCreate checks the saved credentials and, if all are present, runs
 * networkTask on a new thread. networkTask posts the credentials and sends each returned object's
 * fields to handler on the main thread. The handler packs picture path, nickname, platform,
 * unionid, free mail count and gold coins into dydirector in that order, then attaches a fresh
 * adapter that maps each position to its label. A failed request or an unparsable reply shows a
 * network toast.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_Information extends AppCompatActivity {
    /**
     * unionid, nickname and token are read from the UserInfo preferences in onCreate; nickname and
     * unionid are also shown as rows 1 and 3.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    ListView mListView;
    /**
     * dyname supplies only the row count of six and getItem; the row contents come from
     * dydirector.
     */
    String[] dyname = new String[]{"","","","","",""};
    /**
     * Row values by position. handler replaces the whole array, so it must keep six entries to
     * match dyname.
     */
    String[] dydirector =new String[]{"","","","","",""};

    /**
     * Created with the activity, so it runs on the main looper and may build the list. Every
     * message from networkTask rebuilds the adapter, so with several reply objects the last one is
     * shown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A local array is filled first and then assigned to the field, so the adapter and
            // click listener see either the old values or the complete new set.
            String[] dydirector =new String[6];
            String mail_free_times = "";
            String gold_coin = "";
            String platform = "";
            String face_pic_path = "";
            Bundle bundle = msg.getData();
            mail_free_times = bundle.getString("mail_free_times");
            gold_coin = bundle.getString("gold_coin");
            platform = bundle.getString("platform");
            face_pic_path = bundle.getString("face_pic_path");
            dydirector[0]=face_pic_path;
            dydirector[1]=nickname;
            dydirector[2]=platform;
            dydirector[3]=unionid;
            dydirector[4]=mail_free_times;
            dydirector[5]=gold_coin;
            User_Information.this.dydirector=dydirector;
            mListView= findViewById(R.id.list_user_information);
            MyBaseAdapter mAdapter = new MyBaseAdapter();
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Copies the row's raw value, so the picture row copies its path or URL, not
                    // an image.
                    String userinfo = User_Information.this.dydirector[position];
                    copyToClipboard(getApplicationContext(), userinfo);
                    Toast.makeText(getApplicationContext(), R.string.Copy_Success, Toast.LENGTH_SHORT).show();
                 }
            });
        }
    };

    /**
     * Replaces the current clipboard content with a plain-text clip labelled text.
     */
    public static void copyToClipboard(Context context, String userinfo) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", userinfo);
        clipboard.setPrimaryClip(clip);
    }

    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            String platform = "";
            String face_pic_path = "";
            String mail_free_times = "";
            String gold_coin = "";
            final String url2 = "https://mail.service.example/user/function/user_get_userinfo_token/";
            try {
                // Each credential is URL-encoded so characters such as & or = stay inside their
                // own form field.
                String params =  "unionid=" + URLEncoder.encode(unionid, "UTF-8")
                        +"&nickname="+ URLEncoder.encode(nickname, "UTF-8")
                        +"&token="+ URLEncoder.encode(token, "UTF-8");
                String result1 = HttpUtil.sendPostRequest(url2,params);

                // The reply must be a JSON array of objects that each hold all four keys. A
                // missing key throws JSONException and ends in the toast below. An empty array
                // sends no message, so the list is never attached.
                JSONArray jsonArray = new JSONArray(result1);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    mail_free_times = jsonObject.getString("mail_free_times");
                    gold_coin = jsonObject.getString("gold_coin");
                    platform = jsonObject.getString("platform");
                    face_pic_path = jsonObject.getString("face_pic_path");
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("platform",platform);
                    bundle.putString("face_pic_path",face_pic_path);
                    bundle.putString("mail_free_times",mail_free_times);
                    bundle.putString("gold_coin",gold_coin);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }

            } catch (JSONException | IOException e) {
                // 请求失败或数据无法解析时提示用户
                handler.post(new Runnable() {
                    @Override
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
        setContentView(R.layout.activity_user_information);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.User_Information).toString());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 读取已保存的用户信息
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");

        // The request starts only when all three credentials are non-empty; otherwise Login opens
        // and this activity finishes.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
        }
        else{
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);
            new Thread(networkTask).start();
        }

    }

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
            View view;
            // A new row view is inflated on every call; convertView is not reused.
            view = View.inflate(User_Information.this,R.layout.user_info,null);
            TextView tvName = (TextView) view.findViewById(R.id.textView);
            TextView tvDirect = (TextView) view.findViewById(R.id.textView1);
            ImageView imageView1 = (ImageView) view.findViewById(R.id.av_iv);

            // Row 0 hides the text value and shows only the picture.
            if(position==0){
                tvDirect.setVisibility(View.GONE);
                tvName.setText(R.string.Profile_Picture);
                // A value containing http is loaded as a remote image with Glide.
                if (dydirector[position].indexOf("http")!=-1){
                    Glide.with(User_Information.this).load(dydirector[position]).into(imageView1);
                }
                // Each substring check below sets a bundled drawable, and all of them run, so the
                // last match wins. For example, a value containing both 283 and 2222 ends on
                // p2222. If nothing matches and there is no http, the layout's default image
                // stays.
                if (dydirector[0].indexOf("283")!=-1){
                    imageView1.setImageResource(R.drawable.p283);
                }
                if (dydirector[0].indexOf("101")!=-1){
                    imageView1.setImageResource(R.drawable.p101);
                }
                if (dydirector[0].indexOf("474")!=-1){
                    imageView1.setImageResource(R.drawable.p474);
                }
                if (dydirector[0].indexOf("2222")!=-1){
                    imageView1.setImageResource(R.drawable.p2222);
                }
                if (dydirector[0].indexOf("12728")!=-1){
                    imageView1.setImageResource(R.drawable.p12728);
                }
                if (dydirector[0].indexOf("103198")!=-1){
                    imageView1.setImageResource(R.drawable.p103198);
                }
                if (dydirector[0].indexOf("148653")!=-1){
                    imageView1.setImageResource(R.drawable.p148653);
                }
                if (dydirector[0].indexOf("145536")!=-1){
                    imageView1.setImageResource(R.drawable.p145536);
                }
                if (dydirector[0].indexOf("470506")!=-1){
                    imageView1.setImageResource(R.drawable.p470506);
                }
                if (dydirector[0].indexOf("895905")!=-1){
                    imageView1.setImageResource(R.drawable.p895905);
                }
                if (dydirector[0].indexOf("1097636")!=-1){
                    imageView1.setImageResource(R.drawable.p1097636);
                }
                if (dydirector[0].indexOf("1264103")!=-1){
                    imageView1.setImageResource(R.drawable.p1264103);
                }
                if (dydirector[0].indexOf("1437353")!=-1){
                    imageView1.setImageResource(R.drawable.p1437353);
                }
                if (dydirector[0].indexOf("3150767")!=-1){
                    imageView1.setImageResource(R.drawable.p3150767);
                }
                if (dydirector[0].indexOf("1860743")!=-1){
                    imageView1.setImageResource(R.drawable.p1860743);
                }
                if (dydirector[0].indexOf("3953162")!=-1){
                    imageView1.setImageResource(R.drawable.p3953162);
                }
                if (dydirector[0].indexOf("4121791")!=-1){
                    imageView1.setImageResource(R.drawable.p4121791);
                }
                if (dydirector[0].indexOf("5025495")!=-1){
                    imageView1.setImageResource(R.drawable.p5025495);
                }
                if (dydirector[0].indexOf("5590939")!=-1){
                    imageView1.setImageResource(R.drawable.p5590939);
                }
                if (dydirector[0].indexOf("5612742")!=-1){
                    imageView1.setImageResource(R.drawable.p5612742);
                }

            }
            else if(position==1){
                // Rows 1 to 5 show a label with the dydirector value at the same index and hide
                // the image. This order must match the order handler uses to fill dydirector.
                tvName.setText(R.string.Nickname);
                tvDirect.setText(dydirector[position]);
                imageView1.setVisibility(View.GONE);
            }
            else if(position==2){
                tvName.setText(R.string.Account_Type);
                tvDirect.setText(dydirector[position]);
                imageView1.setVisibility(View.GONE);
            }
            else if(position==3){
                tvName.setText("Unionid");
                tvDirect.setText(dydirector[position]);
                imageView1.setVisibility(View.GONE);
            }
            else if(position==4){
                tvName.setText(R.string.Free_Times);
                tvDirect.setText(dydirector[position]);
                imageView1.setVisibility(View.GONE);
            }
            else if(position==5){
                tvName.setText(R.string.Gold_Coin);
                tvDirect.setText(dydirector[position]);
                imageView1.setVisibility(View.GONE);
            }

            return view;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home button only finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
