/*
 * Loads the user's sender mailboxes and recipient list into two spinners. It then posts either a
 * mass-mail request built from the form or a stop request. Credentials come from the "UserInfo"
 * preferences; if any is missing, the screen opens Login and closes. Each request runs on its own
 * thread. loadTask hands its arrays over through fields and loadHandler. sendTask and stopTask
 * both go through postResult, and every error goes through postError, so all outcomes end as
 * resultHandler toasts. The click listener copies the form into static fields just before sendTask
 * starts, and sendTask reads them from there.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mass mailing: sends one mail from a sender mailbox of the send settings, either to the chosen
 * recipient or to the whole recipient list, as one mail or separately to each recipient; and
 * stops the mails still queued.
 */
public class Mass_Email extends AppCompatActivity {

    /**
     * These statics are written on the UI thread in onCreate and onClick and read by the Runnables
     * on worker threads.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String senderemail;
    private static String sendername;
    private static String recipientemail;
    private static String subject;
    private static String content;
    /**
     * group and groupsimple hold only "1" or "0", which is why sendTask appends them without URL
     * encoding.
     */
    private static String group;
    private static String groupsimple;

    /**
     * Index-aligned: sender mailbox addresses and their names.
     */
    String[] senderemails = new String[0];
    /**
     * sendernames shares each position with senderemails, since loadTask builds both from the same
     * objects.
     */
    String[] sendernames = new String[0];
    /**
     * Addresses from the recipient list, shown in recipientspinner.
     */
    String[] recipientemails = new String[0];

    Spinner senderspinner;
    Spinner recipientspinner;
    EditText sendernametext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mass_email);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Mass_Mailing));
        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        senderspinner = findViewById(R.id.senderemailspinner);
        recipientspinner = findViewById(R.id.recipientemailspinner);
        sendernametext = findViewById(R.id.sendernametext);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = prefs.getString("unionid", "");
        nickname = prefs.getString("nickname", "");
        token = prefs.getString("token", "");
        // A missing key reads as "", so an absent value counts as not logged in.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
            // Returning here means no listener and no load are set up without credentials.
            return;
        }

        // Choosing a sender mailbox puts its name from the send settings into the name field.
        senderspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes sendernames directly; this works because
                // loadHandler builds senderspinner's adapter from senderemails, which is aligned
                // with it.
                sendernametext.setText(sendernames[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Button sendbutton = findViewById(R.id.mass_email_button);
        sendbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Switch groupswitch = findViewById(R.id.group_switch);
                Switch groupsimpleswitch = findViewById(R.id.group_simple_switch);
                EditText subjecttext = findViewById(R.id.subjecttext);
                EditText contenttext = findViewById(R.id.contenttext);
                // The selection is null when the sender list is empty or has not loaded yet.
                if (senderspinner.getSelectedItem() == null) {
                    Toast.makeText(Mass_Email.this, R.string.Sender_Email_Select_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }
                senderemail = senderspinner.getSelectedItem().toString();
                // With the group switch on, the server sends to the whole list and the chosen
                // recipient is not needed.
                group = groupswitch.isChecked() ? "1" : "0";
                groupsimple = groupsimpleswitch.isChecked() ? "1" : "0";
                // An empty string stands for no recipient and is accepted only with the group
                // switch on.
                recipientemail = recipientspinner.getSelectedItem() == null ? "" : recipientspinner.getSelectedItem().toString();
                if (group.equals("0") && recipientemail.isEmpty()) {
                    Toast.makeText(Mass_Email.this, R.string.Recipient_Select_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The sender name may be empty; it is sent as typed after trimming.
                sendername = sendernametext.getText().toString().trim();
                subject = subjecttext.getText().toString().trim();
                // The subject needs at least 4 characters after trimming: "Hi" is rejected, "News"
                // passes.
                if (subject.length() < 4) {
                    Toast.makeText(Mass_Email.this, R.string.Theme_Input_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Content is sent untrimmed, so its leading spaces and line breaks are kept; only
                // all-blank content is rejected.
                content = contenttext.getText().toString();
                if (content.trim().isEmpty()) {
                    Toast.makeText(Mass_Email.this, R.string.Text_Input_Notice, Toast.LENGTH_SHORT).show();
                    return;
                }
                new Thread(sendTask).start();
            }
        });

        Button stopbutton = findViewById(R.id.stop_mass_email_button);
        stopbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping needs only the credentials, and its reply is shown through
                // resultHandler.
                new Thread(stopTask).start();
            }
        });

        // Fills both spinners. Until this finishes, the send click finds no sender selected.
        new Thread(loadTask).start();
    }

    /**
     * Fills the two spinners from the arrays that loadTask stored.
     */
    Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each load builds new adapters over the arrays that loadTask assigned.
            ArrayAdapter<String> senderadapter = new ArrayAdapter<>(Mass_Email.this, android.R.layout.simple_spinner_item, senderemails);
            senderadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            senderspinner.setAdapter(senderadapter);
            ArrayAdapter<String> recipientadapter = new ArrayAdapter<>(Mass_Email.this, android.R.layout.simple_spinner_item, recipientemails);
            recipientadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            recipientspinner.setAdapter(recipientadapter);
        }
    };

    Runnable loadTask = new Runnable() {
        @Override
        public void run() {
            try {
                String data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
                // The sender list and the recipient list are fetched with the same credential
                // body.
                JSONArray senders = new JSONArray(HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_enterprise_send_set_token/", data));
                String[] senderemails = new String[0];
                String[] sendernames = new String[0];
                for (int i = 0; i < senders.length(); i++) {
                    JSONObject jsonObject = senders.getJSONObject(i);
                    senderemails = addElementToArray(senderemails, jsonObject.getString("email"));
                    sendernames = addElementToArray(sendernames, jsonObject.getString("name"));
                }
                // The recipient request is made only after the sender reply has been parsed. If
                // either request fails, postError runs and the spinners keep their previous
                // adapters.
                JSONArray recipients = new JSONArray(HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_enterprise_recipient_list_token/", data));
                String[] recipientemails = new String[0];
                for (int i = 0; i < recipients.length(); i++) {
                    recipientemails = addElementToArray(recipientemails, recipients.getJSONObject(i).getString("email"));
                }
                // Assigned before sendMessage so that handleMessage sees the new arrays.
                Mass_Email.this.senderemails = senderemails;
                Mass_Email.this.sendernames = sendernames;
                Mass_Email.this.recipientemails = recipientemails;
                Message msg = new Message();
                msg.setData(new Bundle());
                loadHandler.sendMessage(msg);
            } catch (IOException | JSONException e) {
                postError();
            }
        }
    };

    /**
     * Shows the server's message about starting or stopping the mass mailing.
     */
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            Toast.makeText(Mass_Email.this, data.getString("messages"), Toast.LENGTH_SHORT).show();
        }
    };

    Runnable sendTask = new Runnable() {
        @Override
        public void run() {
            try {
                String data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8")
                        + "&sender_email=" + URLEncoder.encode(senderemail, "UTF-8") + "&sender_name=" + URLEncoder.encode(sendername, "UTF-8")
                        + "&recipient_email=" + URLEncoder.encode(recipientemail, "UTF-8") + "&group=" + group + "&group_simple=" + groupsimple
                        + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&content=" + URLEncoder.encode(content, "UTF-8");
                // The body encodes every free-text value, so a subject like "A&B" cannot break the
                // form into extra fields.
                postResult("https://mail.service.example/user/function/user_set_enterprise_mass_email_token/", data);
            } catch (IOException | JSONException e) {
                postError();
            }
        }
    };

    Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            try {
                String data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
                postResult("https://mail.service.example/user/function/user_stop_enterprise_mass_email_token/", data);
            } catch (IOException | JSONException e) {
                postError();
            }
        }
    };

    // Posts the form and sends each {messages, issend} of the reply to resultHandler.
    private void postResult(String url, String data) throws IOException, JSONException {
        // Every object in the reply must carry "messages" and "issend". A missing key throws
        // JSONException, and the caller turns that into postError. issend is put in the Bundle,
        // but resultHandler shows only messages.
        JSONArray array = new JSONArray(HttpUtil.sendPostRequest(url, data));
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("messages", jsonObject.getString("messages"));
            b.putString("issend", jsonObject.getString("issend"));
            msg.setData(b);
            // A reply with several objects produces one toast per object, in array order.
            resultHandler.sendMessage(msg);
        }
    }

    // Shows the error of a background request through resultHandler.
    private void postError() {
        // This message carries only "messages", which is all resultHandler reads.
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putString("messages", getString(R.string.Network_Unable_Connect));
        msg.setData(b);
        resultHandler.sendMessage(msg);
    }

    //添加元素方法，自定义，用于动态添加数据
    public static String[] addElementToArray(String[] arr, String s) {
        String[] cgy = new String[arr.length + 1];
        System.arraycopy(arr, 0, cgy, 0, arr.length);
        cgy[arr.length] = s;
        return cgy;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen without sending anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
