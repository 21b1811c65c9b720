/*
 * Lets a signed-in user compose and send one email from a sender address through a remote HTTP
 * service. onCreate takes the sender from the launching intent and the credentials from shared
 * preferences, then wires the switch and the two buttons. Three Runnable and Handler pairs each
 * POST form-encoded credentials on a worker thread, parse a JSON array and pass a Bundle to a
 * Handler that updates the UI on the main thread. The fields are shared between the click
 * listeners and the worker threads: the send listener fills recipient, subject and content before
 * starting networkTask, and networkTask1 writes fromemail.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send_Email extends AppCompatActivity {
    /**
     * Kept as a field so handler1 can rebuild the toolbar title when a temporary sender address
     * arrives.
     */
    private SpannableString title;
    private String unionid = null;
    private String nickname = null;
    private String token = null;
    private String fromemail = null;
    private String recipient = null;
    private String subject = null;
    private String content = null;
    /**
     * Starts true and changes only through the switch listener; networkTask sends it as the text
     * "true" or "false".
     */
    private boolean ispublic = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 解析数据
        Intent intent = getIntent();
        fromemail = intent.getStringExtra("email");
        // Without a sender, the title shows a notice and the send button is disabled further down
        // until handler1 receives a temporary address.
        if (fromemail == null) {
            // 设置标题
            title = new SpannableString(getString(R.string.Unable_Send_Mail_Notice)); // 标题文本
        } else {
            // 设置标题
            title = new SpannableString(fromemail); // 标题文本

        }
        // The span runs from 0 to the full length, so the whole title is drawn at 16 sp; handler1
        // applies the same span to a new title.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true); // 16是文本大小，true表示以sp为单位
        title.setSpan(sizeSpan, 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // A missing key reads as the empty default, so any absent credential sends the user to
        // Login; onCreate still goes on to attach the listeners below.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent_main = new Intent(this, Login.class);
            startActivity(intent_main); // 启动Activity
            finish();
        } else {
            // Ads and networkTask2 start only when all three credentials are present; networkTask2
            // prefills the subject and content fields from the server.
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);

            // 开启一个新线程来获取邮件发送设置
            new Thread(networkTask2).start();
        }
        Switch switchState = findViewById(R.id.ispublic_switch);
        // Each toggle copies the checked state into ispublic, which networkTask reads when it
        // builds the request.
        switchState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // 当Switch按钮状态发生改变时，会回调这个方法
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ispublic = true; // 打开
                } else {
                    ispublic = false; // 关闭
                }
            }
        });

        Button temp_button = findViewById(R.id.send_temp_button);
        temp_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The credentials are fields read once in onCreate, so this check sees the same
                // values unless they were empty from the start.
                if (!unionid.isEmpty() && !nickname.isEmpty() && !token.isEmpty()) {
                    // 开启一个新线程来发送请求
                    ProgressDialogUtils.showProgressDialog(Send_Email.this, getString(R.string.Loading));
                    new Thread(networkTask1).start();
                } else {
                    Intent intent = new Intent(getApplicationContext(), Login.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        Button send_button = findViewById(R.id.send_mail_button);
        // Only one of the two buttons is offered: with a sender the temporary-address button is
        // hidden, without one the send button stays disabled.
        if (fromemail == null) {
            send_button.setEnabled(false);
        } else {
            temp_button.setVisibility(View.GONE);
        }
        send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!unionid.isEmpty() && !nickname.isEmpty() && !token.isEmpty()) {
                    // 检查邮箱地址是否是正确的格式
                    TextView emailtext = findViewById(R.id.emailtext); //初始化控件
                    recipient = emailtext.getText().toString();
                    // Checks run in order (same address, format, subject, content); the first
                    // failure shows a toast and returns before any dialog or thread is started.
                    if (fromemail.equals(recipient)) {
                        Toast.makeText(Send_Email.this, R.string.sender_recipient_same_notice, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An invalid address is replaced in the field by the notice text, so the user
                    // must retype it.
                    if (!isValidEmail(recipient)) {
                        emailtext.setText(R.string.Email_Address_Input_Notice);
                        Toast.makeText(Send_Email.this, R.string.Email_Address_Input_Notice, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    TextView subjecttext = findViewById(R.id.subjecttext); //初始化控件
                    subject = subjecttext.getText().toString();
                    // The subject needs at least 4 characters, so "Hi!" (3) is rejected and
                    // "Hello" (5) passes.
                    if (subject.length() < 4) {
                        Toast.makeText(Send_Email.this, R.string.Theme_Input_Notice, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    TextView contenttext = findViewById(R.id.contenttext); //初始化控件
                    content = contenttext.getText().toString();
                    // The content needs at least 8 characters, counted before the footer below is
                    // added.
                    if (content.length() < 8) {
                        Toast.makeText(Send_Email.this, R.string.Text_Input_Notice, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The HTML footer is appended only to the content field, not to the text box,
                    // so each send starts again from the user's own text.
                    content +=
                            "<br>" +
                            getString(R.string.This_Email_Sent_By) + " " +
                            "<a href=\"https://short.example/s/app\">" + getString(R.string.app_name) + "</a> " +
                            getString(R.string.Google_App_Store) + ":" + getString(R.string.app_name) + "<br>" +
                            getString(R.string.app_name) + "," + getString(R.string.A_Free_APP_Send_Email);

                    // 开启一个新线程来发送请求
                    ProgressDialogUtils.showProgressDialog(Send_Email.this, getString(R.string.Loading));
                    // networkTask reads fromemail, recipient, subject, content and ispublic as set
                    // just above.
                    new Thread(networkTask).start();
                } else {
                    Intent intent = new Intent(getApplicationContext(), Login.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private boolean isValidEmail(String email) {
        String emailRegex = "^[\\w.-]+@[\\w.-]+\\.[A-Za-z]{2,}$";
        Pattern pattern = Pattern.compile(emailRegex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    // Shows a failed request as a notice through the given handler, which also hides the dialog.
    private void postError(Handler target) {
        // The code "0" is neither "1" nor "-2", so the receiving handler only shows the toast and
        // hides the progress dialog.
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("issend", "0");
        data.putString("messages", getString(R.string.Network_Unable_Connect));
        msg.setData(data);
        target.sendMessage(msg);
    }

    // 此处第2个线程的作用主要是获取邮件发送设置(主题和内容)
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // Both fields are overwritten when the response arrives, even with empty strings,
            // replacing anything typed earlier.
            String subject = data.getString("subject");
            TextView temp = findViewById(R.id.subjecttext);
            temp.setText(subject);
            String content = data.getString("messagecontent");
            temp = findViewById(R.id.contenttext);
            temp.setText(content);
        }
    };
    Runnable networkTask2 = new Runnable() {

        @Override
        public void run() {
            String subject = ""; // 邮件主题
            String messagecontent = ""; // 邮件内容
            String url = "https://mail.service.example/user/function/user_get_email_send_set_token/";
            String urlParameters = "";
            try {
                // The credentials are URL-encoded as a form body; UTF-8 is a charset every Java
                // platform must support.
                urlParameters = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            try {
                // 发送HTTP POST请求
                String response = HttpUtil.sendPostRequest(url, urlParameters);
                // When the array holds several objects the last one wins; an empty array leaves
                // both values empty.
                JSONArray ja = new JSONArray(response);
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    subject = jo.getString("subject");
                    // JSONObject.getString returns the text "null" for a JSON null, so it is
                    // turned into an empty string rather than shown.
                    if ("null".equals(subject)) {
                        subject = "";
                    }
                    messagecontent = jo.getString("messagecontent");
                    if ("null".equals(messagecontent)) {
                        messagecontent = "";
                    }
                }

                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("subject", subject);
                data.putString("messagecontent", messagecontent);
                msg.setData(data);
                handler2.sendMessage(msg);
            } catch (IOException | JSONException e) {
                // On failure only a stack trace is printed; no message is sent and the fields keep
                // their contents.
                e.printStackTrace();
            }
        }
    };

    // 此处第1个线程的作用主要是获取用于发送邮箱
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String issend = data.getString("issend");
            String messages = data.getString("messages");
            Toast.makeText(getApplicationContext(), messages, Toast.LENGTH_SHORT).show();

            // "1" means a temporary sender was issued, "-2" sends the user to AddMail, and any
            // other code only shows the server's toast.
            if (issend.equals("1")) {
                String email = data.getString("email");
                // 设置标题
                title = new SpannableString(email); // 标题文本

                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true); // 16是文本大小，true表示以sp为单位
                title.setSpan(sizeSpan, 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                getSupportActionBar().setTitle(title);

                // 隐藏获取临时发送邮箱的按钮
                Button temp_button = findViewById(R.id.send_temp_button);
                temp_button.setVisibility(View.GONE);
                // 使"发送邮件"按钮变为可用状态
                Button send_button = findViewById(R.id.send_mail_button);
                send_button.setEnabled(true);
                send_button.setVisibility(View.VISIBLE);
                // A sound plays on success and the player is released in its completion callback.
                MediaPlayer mediaPlayer = MediaPlayer.create(Send_Email.this, R.raw.y8855);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release(); // 播放完成后释放MediaPlayer资源
                    }
                });

            } else if (issend.equals("-2")) {
                Intent intent = new Intent(Send_Email.this, AddMail.class);
                startActivity(intent); // 启动Activity
                finish();
            }
            // The dialog is hidden for every message, including the error posted by postError.
            ProgressDialogUtils.hideProgressDialog();
        }
    };


    Runnable networkTask1 = new Runnable() {

        @Override
        public void run() {
            String issend = null;
            String email = null;
            String messages = null;
            String url = "https://mail.service.example/user/function/user_get_random_temp_send_mail_token/";
            String urlParameters = "";
            try {
                urlParameters = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            try {
                // 发送HTTP POST请求
                String response = HttpUtil.sendPostRequest(url, urlParameters);
                JSONArray ja = new JSONArray(response);
                // Values come from the last object in the array, and email is read only when its
                // issend is "1".
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    issend = jo.getString("issend");
                    if (issend.equals("1")) {
                        email = jo.getString("email");
                    }

                    messages = jo.getString("messages");

                }

                Message msg = new Message();
                Bundle data = new Bundle();
                // fromemail is set on the worker thread before the message is posted, so a later
                // send click uses it; it becomes null unless issend was "1".
                fromemail = email;
                data.putString("issend", issend);
                data.putString("email", email);
                data.putString("messages", messages);
                msg.setData(data);
                handler1.sendMessage(msg);
            } catch (IOException | JSONException e) {
                postError(handler1);
            }
        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String issend = data.getString("issend");
            String messages = data.getString("messages");
            Toast.makeText(getApplicationContext(), messages, Toast.LENGTH_SHORT).show();
            // Uses the same result codes as handler1 but with a different sound and no button
            // changes.
            if (issend.equals("1")) {

                MediaPlayer mediaPlayer = MediaPlayer.create(Send_Email.this, R.raw.y1897);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release(); // 播放完成后释放MediaPlayer资源
                    }
                });

            } else if (issend.equals("-2")) {
                Intent intent = new Intent(Send_Email.this, AddMail.class);
                startActivity(intent); // 启动Activity
                finish();
            }
            ProgressDialogUtils.hideProgressDialog();
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            String issend = null;
            String messages = null;
            String url = "https://mail.service.example/user/function/user_send_public_email_token/";
            String urlParameters = "";
            try {
                // All eight values are URL-encoded into one form body; ispublic is turned into its
                // text form first.
                urlParameters = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8") + "&fromemail=" + URLEncoder.encode(fromemail, "UTF-8") + "&recipientemail=" + URLEncoder.encode(recipient, "UTF-8") + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&messagecontent=" + URLEncoder.encode(content, "UTF-8") + "&public=" + URLEncoder.encode(String.valueOf(ispublic), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            try {
                // 发送HTTP POST请求
                String response = HttpUtil.sendPostRequest(url, urlParameters);
                JSONArray ja = new JSONArray(response);
                // As in the other tasks, the last object's issend and messages are used.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    issend = jo.getString("issend");
                    messages = jo.getString("messages");
                }

                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("issend", issend);
                data.putString("messages", messages);
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (IOException | JSONException e) {
                // Network or parse errors reach the same handler as a code "0" message, so the
                // dialog is still hidden.
                postError(handler);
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
