/*
 * Buys a package of free times with the account balance. After the login check in onCreate, the
 * button maps the checked radio button to a product code in the static product field. It then
 * starts networkTask on a new thread if a network is available. networkTask posts the credentials
 * and product and reads messages, ispay and, on success, new_mail_free_times from the reply array.
 * It passes these in a Bundle to the handler, which shows one of three toasts on the main thread.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * 购买次数: buys free times from the account balance
 *
 * */
public class Number_Of_Purchases extends AppCompatActivity {

    /**
     * Static, so every instance shares them; onCreate fills them and networkTask reads them on its
     * own thread.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    /**
     * Server code of the chosen option. For example times_6000 checked gives "6000_times"; the
     * layout checks times_3000 first so it is never unset.
     */
    private static String product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_number_of_purchases);

        //添加toolbar标题
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Number_Of_Purchases).toString());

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

        findViewById(R.id.number_of_purchases_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioGroup radioGroup = (RadioGroup) findViewById(R.id.number_audio);
                // Every child is cast to RadioButton, so the group must hold only radio buttons; a
                // checked button whose id matches none of the four leaves product as it was.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    if (radioButton.isChecked()) {
                        if (radioButton.getId() == R.id.times_3000) {
                            product = "3000_times";
                        }
                        if (radioButton.getId() == R.id.times_6000) {
                            product = "6000_times";
                        }
                        if (radioButton.getId() == R.id.times_15000) {
                            product = "15000_times";
                        }
                        if (radioButton.getId() == R.id.times_30000) {
                            product = "30000_times";
                        }
                    }
                }
                // The product is chosen before the network check, so an offline tap still updates
                // it but sends nothing.
                if (HttpUtil.isInternetAvailable(getApplicationContext())) {
                    new Thread(networkTask).start();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            // ispay is never null here, because networkTask puts it in the Bundle starting from an
            // empty string. An empty reply array therefore gives an empty ispay and the else
            // branch, which shows an empty messages text.
            String ispay = b.getString("ispay");
            // "1" shows the new free count, "0" says the balance does not cover the price, and any
            // other value shows the server's messages text.
            if (ispay.equals("1")) {
                Toast.makeText(Number_Of_Purchases.this, getString(R.string.User_Pay_Success) + "," + getString(R.string.Free_Times) + b.getString("new_mail_free_times"), Toast.LENGTH_SHORT).show();
            } else if (ispay.equals("0")) {
                Toast.makeText(Number_Of_Purchases.this, R.string.Insufficient_Account_Balance_Notice, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Number_Of_Purchases.this, b.getString("messages"), Toast.LENGTH_SHORT).show();
            }
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {

            String data = "";
            try {
                // URL-encoding keeps the product code and token intact in the form body; UTF-8 is
                // a charset every Java platform must support, so the catch is not expected to run.
                data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8") + "&product=" + URLEncoder.encode(product, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            String messages = "";
            String ispay = "";
            String new_mail_free_times = "";
            try {
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_set_number_of_purchases_token/", data);
                JSONArray array = new JSONArray(json);
                // With several objects in the array, the last one's values win, since each pass
                // overwrites them; new_mail_free_times is read only when ispay is 1.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    messages = jsonObject.getString("messages");
                    ispay = jsonObject.getString("ispay");
                    if (ispay.equals("1")) {
                        new_mail_free_times = jsonObject.getString("new_mail_free_times");
                    }
                }
            } catch (IOException | JSONException e) {
                // A failed request or an unparsable reply is rethrown unchecked on the worker
                // thread, so no message reaches the handler and no toast appears.
                throw new RuntimeException(e);
            }

            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("messages", messages);
            b.putString("ispay", ispay);
            b.putString("new_mail_free_times", new_mail_free_times);
            msg.setData(b);
            // The handler was created on the main thread with the activity, so sending the Bundle
            // through it moves the toast onto that thread.
            handler.sendMessage(msg);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
