/*
 * Shows a mailbox address and password taken from the launching intent and lets the signed-in user
 * change that password through a remote HTTP service. onCreate sets the title, reads credentials
 * from shared preferences, fills the fields and attaches the change button. The button validates
 * the new password, checks connectivity, asks for confirmation and then starts networkTask on a
 * worker thread. networkTask posts the server's response text, or a fixed failure text, to
 * handler, which shows it as a toast. The credential, address and password fields are static, so
 * every instance of this activity shares them.
 */
package com.dallaria.jwmail;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Send_Email_Vip extends AppCompatActivity {
    private static String unionid = null;
    private static String nickname = null;
    private static String token = null;
    private static String email = null;
    private static String password = null;
    private TextView emailaddresstext;
    private TextView passordtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email_vip);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 解析数据
        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        password = intent.getStringExtra("password");
        // Without both extras onCreate returns here, before the title, the credentials and the
        // button listener are set up.
        if (email == null || password == null) {
            return;
        }

        // 设置标题
        SpannableString title = new SpannableString(email); // 标题文本

        // The span covers the whole title and sets it to 16 sp.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true); // 16是文本大小，true表示以sp为单位
        title.setSpan(sizeSpan, 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // Any empty credential, the default for a missing key, sends the user to Login and closes
        // this screen.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent_main = new Intent(this, Login.class);
            startActivity(intent_main); // 启动Activity
            finish();
        } else {
            emailaddresstext = findViewById(R.id.emailaddresstext);
            emailaddresstext.setText(email);
            // The address field is disabled so only the password can be edited; the request sends
            // the static email, not this field's text.
            emailaddresstext.setEnabled(false);
            passordtext = findViewById(R.id.passordtext);
            passordtext.setText(password);
            // 更改密码
            Button button = findViewById(R.id.change_password_button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static password is overwritten with the typed text before validation,
                    // and networkTask reads it from there.
                    password = passordtext.getText().toString();
                    // Checks run as length, then character classes, then connectivity, then
                    // confirmation; "Abc12345" passes while "abcd1234" fails for lack of an
                    // uppercase letter.
                    if (password.length() < 8) {
                        Toast.makeText(Send_Email_Vip.this, "密码不能少于8个字符", Toast.LENGTH_SHORT).show();
                    } else if (!containsDigitAndLetter(password)) {
                        Toast.makeText(Send_Email_Vip.this, "密码必须包含数字和大小写字母", Toast.LENGTH_SHORT).show();
                    } else {
                        if (HttpUtil.isInternetAvailable(getApplicationContext())) {
                            // 显示弹窗提示用户
                            AlertDialog.Builder builder = new AlertDialog.Builder(Send_Email_Vip.this);
                            // The request starts only after Confirm; the dialog cannot be
                            // dismissed by tapping outside, and Cancel just closes it.
                            builder.setMessage("此操作将修改邮箱密码,是否继续?")
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 发送修改密码请求
                                            new Thread(networkTask).start();
                                        }
                                    })
                                    .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // 关闭弹窗并取消操作
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * matches() must cover the whole string, hence the ".*" around each class; a digit, an
     * uppercase A-Z and a lowercase a-z are each required.
     */
    private boolean containsDigitAndLetter(String password) {
        return password.matches(".*\\d.*") &&
                password.matches(".*[A-Z].*") &&
                password.matches(".*[a-z].*");
    }

    /**
     * Built on the main thread during construction, so the toast is shown from there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String messages = data.getString("messages");

            Toast.makeText(Send_Email_Vip.this, messages, Toast.LENGTH_SHORT).show();

        }
    };
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            String url = "https://mail.service.example/user/function/user_email_change_password_token/";
            String urlParameters = "";
            try {
                // The email address is sent both as the email and as the full_name parameter.
                urlParameters = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8") + "&email=" + URLEncoder.encode(email, "UTF-8") + "&full_name=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            try {
                // 发送HTTP POST请求
                String response = HttpUtil.sendPostRequest(url, urlParameters);

                Message msg = new Message();
                Bundle data = new Bundle();
                // The raw response text is shown as the toast without being parsed.
                data.putString("messages", response);
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (IOException e) {
                // On an I/O failure a fixed failure text is shown instead of a response.
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("messages", "密码修改失败");
                msg.setData(data);
                handler.sendMessage(msg);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
