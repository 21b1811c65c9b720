/*
 * Loads the signed-in user's sender mailboxes from the backend on a worker thread and lists each
 * address with its sender name. It also validates and posts a new address and name. The
 * credentials come from the "UserInfo" preferences; if any of unionid, nickname or token is
 * missing, the screen opens Login and closes. networkTask builds new arrays, assigns them to the
 * fields and then messages handler, which binds a new adapter that reads those fields. saveTask
 * reads the static email and name that the save click sets, and saveHandler starts networkTask
 * again when the reply's issend is "1".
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Enterprise send settings: the sender mailboxes (address and sender name) that mass mailings go
 * out from and whose received mail the enterprise inbox shows. Saving an address again changes
 * its name.
 */
public class Enterprise_Sending_Settings extends AppCompatActivity {

    //自定义数据源
    String[] dyname = new String[0];
    /**
     * Index-aligned with dyname: the sender name of each address.
     */
    String[] dydirector = new String[0];
    /**
     * A single icon shared by every row: getView always reads index 0, so this array never has to
     * match dyname in length.
     */
    int[] dyimg = new int[]{R.drawable.send_setting};
    ListView mListView;

    /**
     * These statics are filled in onCreate before either task starts; email and name are set by
     * the save click just before saveTask runs, and the worker threads read them there.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String email;
    private static String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_sending_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Send_Settings));
        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // A missing key reads as "", so the isEmpty check below treats an absent value the same as
        // an empty one.
        unionid = prefs.getString("unionid", "");
        nickname = prefs.getString("nickname", "");
        token = prefs.getString("token", "");
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
            // Returning here means neither the save button nor the initial load is set up without
            // credentials.
            return;
        }

        Button savebutton = findViewById(R.id.save_sender_button);
        savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText emailtext = findViewById(R.id.sender_email_text);
                EditText nametext = findViewById(R.id.sender_name_text);
                email = emailtext.getText().toString().trim();
                name = nametext.getText().toString().trim();
                if (!Pattern.matches("^[\\w.-]+@[\\w.-]+\\.[A-Za-z]{2,}$", email)) {
                    Toast.makeText(Enterprise_Sending_Settings.this, R.string.Email_Address_Input_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (name.isEmpty()) {
                    Toast.makeText(Enterprise_Sending_Settings.this, R.string.Sender_Name_Input_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request runs off the UI thread, and its outcome comes back through
                // saveHandler.
                new Thread(saveTask).start();
            }
        });

        // Initial load. If it fails, nothing is posted, so the list stays empty.
        new Thread(networkTask).start();
    }

    /**
     * Created with the activity on the UI thread, so it handles messages there. The message
     * carries no data; each call binds a fresh adapter over whatever arrays networkTask assigned
     * last.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mListView = findViewById(R.id.list_sender_email);
            mListView.setAdapter(new MyBaseAdapter());
        }
    };

    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Form body with URL-encoded values; for example, a space in the nickname is sent
                // as "+".
                String data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_enterprise_send_set_token/", data);
                // The reply must be a JSON array of objects, each with "email" and "name". A
                // missing key throws JSONException, which is only logged, so the list keeps its
                // previous contents.
                JSONArray array = new JSONArray(json);
                // These locals shadow the fields, so the adapter never sees a partly built list.
                String[] dyname = new String[0];
                String[] dydirector = new String[0];
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Both arrays grow in the same step, so index i in each comes from the same
                    // object.
                    dyname = addElementToArray(dyname, jsonObject.getString("email"));
                    dydirector = addElementToArray(dydirector, jsonObject.getString("name"));
                }
                // Assigned before sendMessage so that handleMessage sees the new arrays.
                Enterprise_Sending_Settings.this.dyname = dyname;
                Enterprise_Sending_Settings.this.dydirector = dydirector;
                Message msg = new Message();
                msg.setData(new Bundle());
                handler.sendMessage(msg);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Shows the server's message; after a save the list is loaded again.
     */
    Handler saveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            Toast.makeText(Enterprise_Sending_Settings.this, data.getString("messages"), Toast.LENGTH_SHORT).show();
            // issend is compared as a string, and only "1" reloads the list. The error path below
            // posts "0", so a failed save just shows its toast.
            if (data.getString("issend").equals("1")) {
                new Thread(networkTask).start();
            }
        }
    };

    Runnable saveTask = new Runnable() {
        @Override
        public void run() {
            try {
                String data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8")
                        + "&email=" + URLEncoder.encode(email, "UTF-8") + "&name=" + URLEncoder.encode(name, "UTF-8");
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_set_enterprise_send_set_token/", data);
                JSONArray array = new JSONArray(json);
                // One message is sent per array entry, so a reply with several objects shows
                // several toasts, and each "1" starts another reload.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    Message msg = new Message();
                    Bundle b = new Bundle();
                    b.putString("messages", jsonObject.getString("messages"));
                    b.putString("issend", jsonObject.getString("issend"));
                    msg.setData(b);
                    saveHandler.sendMessage(msg);
                }
            } catch (IOException | JSONException e) {
                // IOException also covers an HTTP status of 400 or above thrown by HttpUtil, and a
                // reply without "messages" or "issend" lands here as JSONException; either way the
                // user sees the connect-failure text.
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("messages", getString(R.string.Network_Unable_Connect));
                b.putString("issend", "0");
                msg.setData(b);
                saveHandler.sendMessage(msg);
            }
        }
    };

    //添加元素方法，自定义，用于动态添加数据
    public static String[] addElementToArray(String[] arr, String s) {
        // Returns a new array one element longer and leaves the input unchanged; for example,
        // ["a"] plus "b" gives ["a", "b"].
        String[] cgy = new String[arr.length + 1];
        System.arraycopy(arr, 0, cgy, 0, arr.length);
        cgy[arr.length] = s;
        return cgy;
    }

    //数据适配器，自定义
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows dyname. getView reads dydirector at the same position, which
            // holds because networkTask assigns both arrays together.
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
            View itemView = View.inflate(Enterprise_Sending_Settings.this, R.layout.list_item, null);
            TextView tv1 = itemView.findViewById(R.id.tv1);
            TextView tv2 = itemView.findViewById(R.id.tv2);
            ImageView iv1 = itemView.findViewById(R.id.iv1);
            tv1.setText(dyname[position]);
            // The name is shown after a localized label, for example "<label>: Sales".
            tv2.setText(getString(R.string.Senders_Name) + ": " + dydirector[position]);
            iv1.setImageResource(dyimg[0]);
            return itemView;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to whatever opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
