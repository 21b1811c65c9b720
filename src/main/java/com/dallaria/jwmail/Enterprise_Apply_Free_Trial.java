/*
 * Screen where a signed-in user applies for an enterprise free trial. onCreate reads the stored
 * identity, and if any part is missing it opens Login and closes. Otherwise a button click checks
 * four form fields in order, stopping with a toast at the first failure. It then keeps the values
 * in static fields and starts a worker thread. That thread form-encodes identity plus fields,
 * posts them, and hands each returned "messages" string to the Handler, which shows it as a toast
 * on the thread that created the activity.
 */
package com.dallaria.jwmail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Enterprise_Apply_Free_Trial extends AppCompatActivity {

    /**
     * Static state shared across threads: onCreate fills the identity values, the click listener
     * fills the form values, and networkTask reads all seven on its worker thread.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String company_name;
    private static String company_position;
    private static String phone_number;
    private static String wechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_apply_free_trial);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.Apply_Free_Trial);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The "" defaults mean a missing key is treated the same as an empty stored value in the
        // check below.
        SharedPreferences sharedPrefs = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        unionid = sharedPrefs.getString("unionid", "");
        nickname = sharedPrefs.getString("nickname", "");
        token = sharedPrefs.getString("token","");

        // The return stops the button from being wired, so no request can be sent without all
        // three identity values.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
            return;
        }

        View apply_free_trial_button = findViewById(R.id.apply_free_trial_button);
        apply_free_trial_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed first, so surrounding spaces neither count toward the length
                // nor fail the ideograph test.
                company_name = ((TextView) findViewById(R.id.company_name_text)).getText().toString().trim();
                // Length counts chars, so a 7-character name is rejected here before its
                // characters are examined.
                if (company_name.length() < 8) {
                    Toast.makeText(Enterprise_Apply_Free_Trial.this, R.string.Company_Name_Input_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isAllChinese(company_name)) {
                    Toast.makeText(Enterprise_Apply_Free_Trial.this, R.string.Company_Name_Input_Error_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }

                company_position = ((TextView) findViewById(R.id.company_position_text)).getText().toString().trim();
                if (company_position.length() < 2) {
                    Toast.makeText(Enterprise_Apply_Free_Trial.this, R.string.Company_Position_Input_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isAllChinese(company_position)) {
                    Toast.makeText(Enterprise_Apply_Free_Trial.this, R.string.Company_Position_Input_Error_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }

                phone_number = ((TextView) findViewById(R.id.phone_number_text)).getText().toString().trim();
                // For example, "13812345678" passes, "12812345678" fails on the second digit, and
                // a 10-digit number fails on length.
                if (!isValidChineseMobileNumber(phone_number)) {
                    Toast.makeText(Enterprise_Apply_Free_Trial.this, R.string.Phone_Number_Input_Error, Toast.LENGTH_SHORT).show();
                    return;
                }

                wechat = ((TextView) findViewById(R.id.wechat_text)).getText().toString().trim();
                // The WeChat ID only needs two chars after trimming and gets no character-set
                // check.
                if (wechat.length() < 2) {
                    Toast.makeText(Enterprise_Apply_Free_Trial.this, R.string.WeChat_Input_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The post runs off the main thread and results come back through handler; each
                // valid click starts a new thread.
                new Thread(networkTask).start();
            }
        });
    }

    /**
     * Returns false for null or empty input. Otherwise it is true only if every char is
     * ideographic, so digits, Latin letters, punctuation, inner spaces or surrogate-pair halves
     * make it false.
     */
    public boolean isAllChinese(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }

        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (!Character.isIdeographic(ch)) {
                return false;
            }
        }

        return true;
    }

    public static boolean isValidChineseMobileNumber(String number) {
        if (number == null) {
            return false;
        }

        // 正则表达式模式匹配以13、14、15、16、17、18、19开头的11位数字
        String pattern = "^1[3-9]\\d{9}$";
        return number.matches(pattern);
    }

    // 处理选项菜单项点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // This is the toolbar up arrow enabled in onCreate; it closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The Handler is built by a field initializer, so it belongs to the looper of the thread
     * creating the activity. handleMessage runs there and shows only the "messages" value.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String temp = msg.getData().getString("messages");
            Toast.makeText(Enterprise_Apply_Free_Trial.this, temp, Toast.LENGTH_SHORT).show();
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            String postData = null;
            try {
                // Each value is UTF-8 URL-encoded, so Chinese text or a '&' or '=' inside a value
                // cannot split the form pairs.
                if ((company_name!= null) && (company_position!= null) && (phone_number!= null) && (wechat!= null)) {
                    postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8") +
                            "&nickname=" + URLEncoder.encode(nickname, "UTF-8") +
                            "&token=" + URLEncoder.encode(token, "UTF-8") +
                            "&company_name=" + URLEncoder.encode(company_name, "UTF-8") +
                            "&company_position=" + URLEncoder.encode(company_position, "UTF-8") +
                            "&phone_number=" + URLEncoder.encode(phone_number, "UTF-8") +
                            "&wechat=" + URLEncoder.encode(wechat, "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a required charset on Java platforms, so this checked exception is only
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
            String str ;
            try {
                str = HttpUtil.sendPostRequest("https://mail.example/user/function/user_enterprise_apply_free_trial_token/", postData);
                // The reply must be a JSON array of objects, each with string keys "messages" and
                // "issend". One handler message is sent per object, so a two-element array yields
                // two toasts in order.
                JSONArray userJsonArray = new JSONArray(str);
                for (int i = 0; i < userJsonArray.length(); i++) {
                    JSONObject userObject = userJsonArray.getJSONObject(i);
                    String messages = userObject.getString("messages");
                    String issend = userObject.getString("issend");

                    Message msg = new Message();
                    Bundle bundle = new Bundle();

                    bundle.putString("messages",messages);
                    bundle.putString("issend",issend);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
            } catch (IOException | JSONException e) {
                // Network and parse failures are rethrown unchecked on the worker thread, so no
                // toast is posted for them.
                throw new RuntimeException(e);
            }
        }
    };
}
