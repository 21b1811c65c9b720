/*
 * Lists the mailboxes the server returns for the logged-in user and opens Send_Email_Vip with the
 * tapped mailbox's address and password. After the login check in onCreate, each onResume starts
 * networkTask on a new thread. networkTask posts the three credentials, parses the JSON array into
 * local arrays, assigns them to the fields and sends an empty message. The handler then binds a
 * fresh adapter on the main thread. A failed request or a bad reply leaves the previous list as it
 * was.
 */
package com.dallaria.jwmail;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 我的邮箱: the mailboxes the user bought; a row opens the password change of that mailbox
 *
 * */
public class My_MailBox extends AppCompatActivity {

    /**
     * Parallel arrays: index i in each belongs to the same mailbox.
     */
    String[] dyemail = new String[0];
    String[] dypassword = new String[0];
    String[] dycreate_time = new String[0];

    ListView mListView;

    /**
     * Static, so every instance of this activity shares them; onCreate fills them before
     * networkTask reads them on its worker thread.
     */
    private static String unionid;
    private static String nickname;
    private static String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_my_mail_box);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.My_MailBox).toString());

        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = prefs.getString("unionid", "");
        nickname = prefs.getString("nickname", "");
        token = prefs.getString("token", "");

        //检测非空
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
            return;
        }

        mListView = (ListView) findViewById(R.id.list_my_mail_box);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Send_Email_Vip needs both extras, otherwise it stops before its listeners.
                Intent intent = new Intent(My_MailBox.this, Send_Email_Vip.class);
                // position indexes the parallel arrays behind the adapter now shown, so the row's
                // text and these extras belong to the same mailbox.
                intent.putExtra("email", dyemail[position]);
                intent.putExtra("password", dypassword[position]);
                startActivity(intent);
            }
        });

        // Buying a mailbox happens in AddMail; the list is reloaded in onResume on return.
        findViewById(R.id.addmail_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(My_MailBox.this, AddMail.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return to this screen, for example after AddMail, so
        // the list is fetched again every time; no request starts while the activity is finishing.
        if (!isFinishing()) {
            new Thread(networkTask).start();
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The new adapter reads the fields at bind time, so the list shows whatever
            // networkTask last assigned; an empty reply array gives getCount zero and an empty
            // list.
            mListView.setAdapter(new MyBaseAdapter());
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {

            String data = "";
            try {
                // Each value is URL-encoded so that characters such as & or = in a token can't
                // split the form body; UTF-8 is a charset every Java platform must support, so the
                // catch is not expected to run.
                data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            // These locals shadow the fields, so the list on screen is not touched until the whole
            // reply has parsed.
            String[] dyemail = new String[0];
            String[] dypassword = new String[0];
            String[] dycreate_time = new String[0];
            try {
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_my_mailbox_token/", data);
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Each object must hold email, password and create_time; getString throws
                    // JSONException on a missing key, which ends the whole load and leaves the
                    // list unchanged.
                    dyemail = addElementToArray(dyemail, jsonObject.getString("email"));
                    dypassword = addElementToArray(dypassword, jsonObject.getString("password"));
                    dycreate_time = addElementToArray(dycreate_time, jsonObject.getString("create_time"));
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                // Returning here sends no message, so the adapter keeps its old rows and no error
                // is shown.
                return;
            }

            // Assigned before sendMessage so that handleMessage sees the new arrays.
            My_MailBox.this.dyemail = dyemail;
            My_MailBox.this.dypassword = dypassword;
            My_MailBox.this.dycreate_time = dycreate_time;

            Message msg = new Message();
            msg.setData(new Bundle());
            handler.sendMessage(msg);
        }
    };

    //添加元素方法，自定义，用于动态添加数据
    public static String[] addElementToArray(String[] arr, String s) {
        // Builds a copy one longer than arr and puts s last, leaving arr unchanged; for example,
        // {a} with b returns {a, b}. n additions therefore make n copies.
        String[] cgy = new String[arr.length + 1];
        System.arraycopy(arr, 0, cgy, 0, arr.length);
        cgy[arr.length] = s;
        return cgy;
    }

    //数据适配器，自定义
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The three arrays have equal length, since each reply object appends to all three or
            // the load ends before the fields are assigned.
            return dyemail.length;
        }

        @Override
        public Object getItem(int position) {
            return dyemail[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = View.inflate(My_MailBox.this, R.layout.list_item, null);
            TextView tv1 = (TextView) itemView.findViewById(R.id.tv1);
            TextView tv2 = (TextView) itemView.findViewById(R.id.tv2);
            ImageView iv1 = (ImageView) itemView.findViewById(R.id.iv1);

            tv1.setText(dyemail[position]);
            tv2.setText(getString(R.string.Create_Time) + ":" + dycreate_time[position]);
            iv1.setImageResource(R.drawable.mail);
            return itemView;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
