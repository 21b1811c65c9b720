/*
 * Lets a logged-in user view and change the default subject and message body kept by the backend.
 * onCreate checks the stored identity and sends the user to Login if any part is empty; otherwise
 * it loads ads and starts networkTask on a worker thread, which hands the saved subject and
 * content to handler so the main thread can fill both fields. The save button copies the fields
 * into the static subject and messagecontent before starting saveTask, which posts them and passes
 * the backend's reply text to saveHandler for a toast. identity() builds the encoded form prefix
 * that both requests share from the static values set in onCreate.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
 *
 * 发送设置: the default subject and content that Send_Email fills in
 *
 * */
public class Sending_Settings extends AppCompatActivity {

    /**
     * Static so that identity() can read them from the worker threads; onCreate sets them before
     * either task is started.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    /**
     * The values to save; set from the fields before saveTask starts.
     */
    private static String subject;
    private static String messagecontent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_sending_settings);

        //添加toolbar标题
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Send_Settings).toString());

        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // A missing key reads as an empty string, so the check below treats it the same as being
        // logged out.
        unionid = prefs.getString("unionid", "");
        nickname = prefs.getString("nickname", "");
        token = prefs.getString("token", "");

        //检测非空
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            // finish() removes this screen so Back does not return to it, and return skips the ads
            // and the network load.
            finish();
            return;
        }

        //顶部和底部广告加载
        loadAD.loadBannerAD(this);
        loadAD.loadInterstitial(this);

        // The saved settings are loaded into the fields first.
        new Thread(networkTask).start();

        findViewById(R.id.save_mail_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, nothing is read or sent; only the notice toast is shown.
                if (HttpUtil.isInternetAvailable(getApplicationContext())) {
                    // The text is copied here on the main thread because saveTask runs on a worker
                    // thread and must not touch views.
                    subject = ((EditText) findViewById(R.id.subjecttext)).getText().toString();
                    messagecontent = ((EditText) findViewById(R.id.contenttext)).getText().toString();
                    new Thread(saveTask).start();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private String identity() throws UnsupportedEncodingException {
        // Each value is URL-encoded so that a '&' or '=' inside it cannot split the form fields;
        // for example, the nickname "a&b" is sent as "a%26b".
        return "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
    }

    /**
     * This handler is created with the activity on the main thread, so its handleMessage runs
     * there and may set the EditTexts.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            ((EditText) findViewById(R.id.subjecttext)).setText(data.getString("subject"));
            ((EditText) findViewById(R.id.contenttext)).setText(data.getString("messagecontent"));
        }
    };

    // Reads the settings from the same call that Send_Email reads them from.
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            // These locals shadow the static fields, so loading never changes the values that a
            // later save sends.
            String subject = "";
            String messagecontent = "";
            try {
                String response = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_email_send_set_token/", identity());
                JSONArray ja = new JSONArray(response);
                // If the array holds several objects, the last one wins; an empty array leaves
                // both values empty.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    subject = jo.getString("subject");
                    // org.json returns the text "null" for a JSON null, as in Send_Email.
                    if ("null".equals(subject)) {
                        subject = "";
                    }
                    messagecontent = jo.getString("messagecontent");
                    if ("null".equals(messagecontent)) {
                        messagecontent = "";
                    }
                }
            } catch (IOException | JSONException e) {
                // On a network or parse failure, both values are reset to empty, even if one of
                // them was already read.
                e.printStackTrace();
                subject = "";
                messagecontent = "";
            }

            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("subject", subject);
            data.putString("messagecontent", messagecontent);
            msg.setData(data);
            // The result goes through the handler because only the main thread may update the
            // fields.
            handler.sendMessage(msg);
        }
    };

    Handler saveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(Sending_Settings.this, msg.getData().getString("messages"), Toast.LENGTH_SHORT).show();
        }
    };

    Runnable saveTask = new Runnable() {

        @Override
        public void run() {
            // If the reply array is empty, the toast shows this empty text.
            String messages = "";
            try {
                String response = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_set_email_send_set_token/",
                        identity() + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&messagecontent=" + URLEncoder.encode(messagecontent, "UTF-8"));
                JSONArray ja = new JSONArray(response);
                for (int i = 0; i < ja.length(); i++) {
                    messages = ja.getJSONObject(i).getString("messages");
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                // Any failure, including an unreadable reply, is reported with the offline notice.
                messages = getString(R.string.Network_Cannot_Accessed_Notice);
            }

            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("messages", messages);
            msg.setData(data);
            saveHandler.sendMessage(msg);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in onCreate; finish() returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
