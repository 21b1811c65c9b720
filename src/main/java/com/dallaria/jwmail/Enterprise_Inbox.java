/*
 * Lists the mailboxes that the enterprise send settings return, and opens the received mail of a
 * tapped mailbox. onCreate reads unionid, nickname and token from the UserInfo preferences. If any
 * of them is empty, it hands over to Login and finishes; otherwise it starts networkTask on a new
 * thread. networkTask posts the three values as a URL-encoded form and parses the JSON array reply
 * into dyname and dydirector. It then messages handler, which binds MyBaseAdapter and the row
 * click listener on the UI thread. A failed request or a malformed reply is only printed, so the
 * list stays unbound.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Enterprise inbox: the enterprise's mailboxes (the sender mailboxes of the send settings); a row
 * opens the mail received by that mailbox.
 */
public class Enterprise_Inbox extends AppCompatActivity {

    //自定义数据源
    String[] dyname = new String[0];
    /**
     * Index-aligned with dyname: the sender name of each mailbox.
     */
    String[] dydirector = new String[0];
    /**
     * Holds a single icon; every row shows dyimg[0].
     */
    int[] dyimg = new int[]{R.drawable.email};
    ListView mListView;

    /**
     * Filled in onCreate and read by networkTask on its worker thread.
     */
    private static String unionid;
    private static String nickname;
    private static String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_inbox);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Inbox));
        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = prefs.getString("unionid", "");
        nickname = prefs.getString("nickname", "");
        token = prefs.getString("token", "");
        // One empty value is enough to count as logged out, and then no request is made.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
        } else {
            // The request runs off the UI thread, and its result comes back through handler.
            new Thread(networkTask).start();
        }
    }

    /**
     * Built with the activity, so handleMessage runs on the UI thread and may touch views. The
     * message carries no data, because networkTask has already set the arrays.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message builds a fresh MyBaseAdapter over the arrays as they are now.
            mListView = findViewById(R.id.list_enterprise_inbox);
            mListView.setAdapter(new MyBaseAdapter());
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Connectivity is checked at tap time, so an offline tap shows a notice
                    // instead of opening the mailbox.
                    if (HttpUtil.isInternetAvailable(Enterprise_Inbox.this)) {
                        // Enterprise_Receive_Mail gets the mailbox address under the extra key "email".
                        Intent intent = new Intent(Enterprise_Inbox.this, Enterprise_Receive_Mail.class);
                        intent.putExtra("email", dyname[position]);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Each value is URL-encoded so that an & or = inside it can't split the form; for
                // example, a nickname a&b is sent as a%26b.
                String data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_enterprise_send_set_token/", data);
                // The reply must be a JSON array of objects with email and name. A missing key
                // throws JSONException, and then nothing is shown.
                JSONArray array = new JSONArray(json);
                // These locals shadow the fields, so the visible list keeps its old data until the
                // whole reply has parsed.
                String[] dyname = new String[0];
                String[] dydirector = new String[0];
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Both arrays grow in step, one element per object, so index i of each refers
                    // to the same mailbox.
                    dyname = addElementToArray(dyname, jsonObject.getString("email"));
                    dydirector = addElementToArray(dydirector, jsonObject.getString("name"));
                }
                // Assigned before sendMessage so that handleMessage sees the new arrays.
                Enterprise_Inbox.this.dyname = dyname;
                Enterprise_Inbox.this.dydirector = dydirector;
                Message msg = new Message();
                msg.setData(new Bundle());
                handler.sendMessage(msg);
            } catch (IOException | JSONException e) {
                // Errors are only logged, and no message reaches handler.
                e.printStackTrace();
            }
        }
    };

    //添加元素方法，自定义，用于动态添加数据
    public static String[] addElementToArray(String[] arr, String s) {
        // Copies arr into a new array one longer and puts s at the end; for example, [a, b] plus c
        // gives [a, b, c], and arr itself is unchanged. Each call copies every earlier element, so
        // n items cost about n²/2 copies.
        String[] cgy = new String[arr.length + 1];
        System.arraycopy(arr, 0, cgy, 0, arr.length);
        cgy[arr.length] = s;
        return cgy;
    }

    //数据适配器，自定义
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
            // A new row view is inflated for every position, and convertView is not reused.
            View itemView = View.inflate(Enterprise_Inbox.this, R.layout.list_item, null);
            TextView tv1 = itemView.findViewById(R.id.tv1);
            TextView tv2 = itemView.findViewById(R.id.tv2);
            ImageView iv1 = itemView.findViewById(R.id.iv1);
            tv1.setText(dyname[position]);
            // dydirector is read at the same position, so it must be at least as long as dyname.
            tv2.setText(getString(R.string.Senders_Name) + ": " + dydirector[position]);
            iv1.setImageResource(dyimg[0]);
            return itemView;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
