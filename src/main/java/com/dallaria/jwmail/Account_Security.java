/*
 * Shows the signed-in account and, after a confirmation, asks the server to delete it. onCreate
 * reads the identity from UserInfo (or goes to Login), loads the ads and fills in the notice. The
 * button checks the connection, asks for confirmation and then runs networkTask on a worker
 * thread. networkTask hands the reply's isdelete and messages to handler, which shows the message
 * and, for "1", clears UserInfo and returns to Login.
 */
package com.dallaria.jwmail;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
 * 账号安全: shows the signed-in account and deletes it from the server on request
 *
 * */
public class Account_Security extends AppCompatActivity {

    /**
     * These fields are static, so every instance shares them. networkTask reads them on its worker
     * thread after onCreate has set them.
     */
    private static String unionid;
    private static String nickname;
    private static String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_account_security);

        //添加toolbar标题
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Account_Security).toString());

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

        //顶部和底部广告加载
        loadAD.loadBannerAD(this);
        loadAD.loadInterstitial(this);

        TextView textView2 = (TextView) findViewById(R.id.textView2);
        // The notice is formatted with the nickname and then the unionid as its two arguments.
        textView2.setText(getString(R.string.Delete_Account_Notice, nickname, unionid));

        findViewById(R.id.accountbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connection is checked before the dialog, so the confirmation appears only
                // when a request could be sent.
                if (HttpUtil.isInternetAvailable(getApplicationContext())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Account_Security.this);
                    builder.setMessage(R.string.Delete_Account_Confirm_Notice)
                            .setCancelable(false)
                            .setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The request runs off the main thread, and its result comes
                                    // back through handler.
                                    new Thread(networkTask).start();
                                }
                            })
                            .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                                // Cancel only closes the dialog.
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    builder.create().show();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The handler is built while the activity is constructed on the main thread, so handleMessage
     * runs there and may show toasts and start Login.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // networkTask puts both keys on every path that sends, so isdelete is not null here;
            // an empty value keeps the sign-in.
            Bundle b = msg.getData();
            Toast.makeText(Account_Security.this, b.getString("messages"), Toast.LENGTH_SHORT).show();
            // "1": the account is gone, so the local sign-in goes too, as on logout.
            if (b.getString("isdelete").equals("1")) {
                // Clearing the whole UserInfo file removes the identity that every screen checks,
                // so the next screen sees the user as signed out.
                SharedPreferences.Editor editor = getSharedPreferences("UserInfo", MODE_PRIVATE).edit();
                editor.clear();
                editor.apply();
                startActivity(new Intent(Account_Security.this, Login.class));
                finish();
            }
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {

            // Identity is form-encoded as UTF-8, which is always supported, so the catch is not
            // expected to run.
            String data = "";
            try {
                data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            // Both stay empty when the reply array is empty. The toast is then blank and nothing
            // is cleared; with several objects, the last one wins.
            String isdelete = "";
            String messages = "";
            try {
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_delete_account_token/", data);
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    isdelete = jsonObject.getString("isdelete");
                    messages = jsonObject.getString("messages");
                }
            } catch (IOException | JSONException e) {
                // On failure isdelete is emptied so that handler keeps the sign-in, and messages
                // carries the network notice instead.
                isdelete = "";
                messages = getString(R.string.Network_Cannot_Accessed_Notice);
            }

            // The result travels in a Bundle because handler reads it on the main thread, away
            // from this worker.
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("isdelete", isdelete);
            b.putString("messages", messages);
            msg.setData(b);
            handler.sendMessage(msg);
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
