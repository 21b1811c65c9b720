/*
 * Lists the enterprise outbox, one row per mail: the recipients on top, and the sender, subject,
 * time and status below. onCreate checks the UserInfo credentials and sends a logged-out user to
 * Login. Otherwise networkTask posts the encoded credentials on a background thread and turns the
 * JSON array into the dyname and dydirector rows. It then messages handler, which binds
 * MyBaseAdapter on the UI thread. Rows keep the order of the reply array and have no click action.
 * A failed request or a malformed reply is only printed, leaving the list unbound.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Enterprise outbox: the mails of the mass mailings, latest first, each with its recipients,
 * sender, subject, time and whether it is queued, sent or stopped.
 */
public class Enterprise_Outbox extends AppCompatActivity {

    //自定义数据源
    String[] dyname = new String[0];
    /**
     * Index-aligned with dyname: the second line of each row.
     */
    String[] dydirector = new String[0];
    /**
     * Holds a single icon; every row shows dyimg[0].
     */
    int[] dyimg = new int[]{R.drawable.outbox};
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
        setContentView(R.layout.activity_enterprise_outbox);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Outbox));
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
            new Thread(networkTask).start();
        }
    }

    /**
     * Runs on the UI thread and carries no data, because networkTask has already set the arrays
     * before sending.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mListView = findViewById(R.id.list_enterprise_outbox);
            mListView.setAdapter(new MyBaseAdapter());
        }
    };

    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Each value is URL-encoded so that an & or = inside it can't split the form.
                String data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_enterprise_outbox_token/", data);
                // Each object must have status, to, from, subject and datetime; a missing key
                // throws JSONException and nothing is shown.
                JSONArray array = new JSONArray(json);
                // These locals shadow the fields, so the list keeps its old data until the whole
                // reply has parsed.
                String[] dyname = new String[0];
                String[] dydirector = new String[0];
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // status "0" is queued, "1" sent, "-1" stopped before it was sent.
                    String status = jsonObject.getString("status");
                    // Any status other than "1" or "-1", such as "2", falls through to
                    // Mail_Queued.
                    int statustext = status.equals("1") ? R.string.Mail_Sent : status.equals("-1") ? R.string.Mail_Stopped : R.string.Mail_Queued;
                    // Row text is fully built here on the worker thread, so the adapter only sets
                    // finished strings.
                    dyname = addElementToArray(dyname, getString(R.string.Recipients) + "：" + jsonObject.getString("to"));
                    // The second line puts the sender first, then a line break, then the subject,
                    // the time and the status text, separated by two spaces.
                    dydirector = addElementToArray(dydirector, getString(R.string.Senders) + "：" + jsonObject.getString("from") + "\n"
                            + getString(R.string.Theme) + ": " + jsonObject.getString("subject") + "  " + getString(R.string.Date) + "：" + jsonObject.getString("datetime")
                            + "  " + getString(statustext));
                }
                // Assigned before sendMessage so that handleMessage sees the new arrays.
                Enterprise_Outbox.this.dyname = dyname;
                Enterprise_Outbox.this.dydirector = dydirector;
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
        // Copies arr into a new array one longer and puts s at the end; for example, [a] plus b
        // gives [a, b], and arr is unchanged.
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
            View itemView = View.inflate(Enterprise_Outbox.this, R.layout.list_item, null);
            TextView tv1 = itemView.findViewById(R.id.tv1);
            TextView tv2 = itemView.findViewById(R.id.tv2);
            ImageView iv1 = itemView.findViewById(R.id.iv1);
            tv1.setText(dyname[position]);
            // dydirector is read at the same position, so it must be at least as long as dyname.
            tv2.setText(dydirector[position]);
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
