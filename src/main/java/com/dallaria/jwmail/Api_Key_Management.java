/*
 * Lets the signed-in user save an enterprise mail API setting (address, secret ID, secret key and
 * API token) on the server, and read the saved one back into the form. On save, the inputs are
 * trimmed into static fields on the main thread. saveTask then posts them with the identity on a
 * worker thread and passes each reply object's messages to saveHandler. showTask fetches the saved
 * values for showHandler, which fills the four fields or reports that none are saved. A failed
 * request in either task reaches saveHandler as a connection notice.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * API key management: saves the enterprise's mail API address, secret ID, secret key and token,
 * and shows the saved ones on request.
 */
public class Api_Key_Management extends AppCompatActivity {

    /**
     * These static fields are shared across instances. The four key values are set by the save
     * button just before saveTask reads them.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String apihttps;
    private static String secretid;
    private static String secretkey;
    private static String apitoken;

    /**
     * Bound in onCreate before the sign-in check; showHandler writes the fetched values into them.
     */
    EditText apihttpstext;
    EditText secretidtext;
    EditText secretkeytext;
    EditText tokentext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_key_management);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Api_Key_Management));
        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apihttpstext = findViewById(R.id.ApiHttpstext);
        secretidtext = findViewById(R.id.SecretIDtext);
        secretkeytext = findViewById(R.id.SecretKeytext);
        tokentext = findViewById(R.id.Tokentext);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = prefs.getString("unionid", "");
        nickname = prefs.getString("nickname", "");
        token = prefs.getString("token", "");
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
            return;
        }

        Button savebutton = findViewById(R.id.api_key_management_button);
        savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed, so a field of only spaces counts as empty.
                apihttps = apihttpstext.getText().toString().trim();
                secretid = secretidtext.getText().toString().trim();
                secretkey = secretkeytext.getText().toString().trim();
                apitoken = tokentext.getText().toString().trim();
                // All four values are required; one empty field stops the save with a notice, and
                // no request is sent.
                if (apihttps.isEmpty() || secretid.isEmpty() || secretkey.isEmpty() || apitoken.isEmpty()) {
                    Toast.makeText(Api_Key_Management.this, R.string.Api_Key_Input_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }
                new Thread(saveTask).start();
            }
        });

        Button showbutton = findViewById(R.id.show_api_key_button);
        showbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show needs no input, because its request carries only the identity.
                new Thread(showTask).start();
            }
        });
    }

    /**
     * Shows the server's message about the save, or the error when a request fails.
     */
    Handler saveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // messages is set on the success path and on the error path alike, and showTask's
            // failures come here too.
            Toast.makeText(Api_Key_Management.this, data.getString("messages"), Toast.LENGTH_SHORT).show();
        }
    };

    Runnable saveTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Every value is form-encoded as UTF-8, so characters such as & or = in a key
                // cannot split the body.
                String data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8")
                        + "&api_https=" + URLEncoder.encode(apihttps, "UTF-8") + "&secret_id=" + URLEncoder.encode(secretid, "UTF-8")
                        + "&secret_key=" + URLEncoder.encode(secretkey, "UTF-8") + "&api_token=" + URLEncoder.encode(apitoken, "UTF-8");
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_set_enterprise_api_key_token/", data);
                JSONArray array = new JSONArray(json);
                // One toast is sent per reply object, so an empty array shows nothing.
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
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("messages", getString(R.string.Network_Unable_Connect));
                msg.setData(b);
                saveHandler.sendMessage(msg);
            }
        }
    };

    /**
     * Fills the four fields with the saved key, or says that none is saved yet.
     */
    Handler showHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // A null api_https marks the empty-array case from showTask, where the bundle carries
            // no keys.
            if (data.getString("api_https") == null) {
                Toast.makeText(Api_Key_Management.this, R.string.Api_Key_Not_Set_Notice, Toast.LENGTH_SHORT).show();
                return;
            }
            apihttpstext.setText(data.getString("api_https"));
            secretidtext.setText(data.getString("secret_id"));
            secretkeytext.setText(data.getString("secret_key"));
            tokentext.setText(data.getString("api_token"));
        }
    };

    Runnable showTask = new Runnable() {
        @Override
        public void run() {
            try {
                String data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_enterprise_api_key_token/", data);
                // An empty array means no key is saved; the message then carries no values.
                JSONArray array = new JSONArray(json);
                Message msg = new Message();
                Bundle b = new Bundle();
                // Only the first object is used. getString throws if any of the four keys is
                // missing, which leads to the error path.
                if (array.length() > 0) {
                    JSONObject jsonObject = array.getJSONObject(0);
                    b.putString("api_https", jsonObject.getString("api_https"));
                    b.putString("secret_id", jsonObject.getString("secret_id"));
                    b.putString("secret_key", jsonObject.getString("secret_key"));
                    b.putString("api_token", jsonObject.getString("api_token"));
                }
                msg.setData(b);
                showHandler.sendMessage(msg);
            } catch (IOException | JSONException e) {
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("messages", getString(R.string.Network_Unable_Connect));
                msg.setData(b);
                // The error goes to saveHandler, which shows messages. showHandler would read this
                // bundle, which has no api_https, as "no key saved".
                saveHandler.sendMessage(msg);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
