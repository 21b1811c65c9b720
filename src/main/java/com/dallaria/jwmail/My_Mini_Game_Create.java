/*
 * Lets a signed-in user create a mini game from a name, an introduction, an icon URL, a game URL
 * and a screen orientation, or preview it first. onCreate loads the credentials into static fields
 * and sends the user to Login if any is empty; otherwise it wires two buttons that run the same
 * input checks. Submit queues a snapshot of the values and starts networkTask on a new thread.
 * That task checks both URLs are reachable, posts the form and reports the outcome through handler
 * as a toast. Preview makes no request and opens My_Mini_Game_Preview with the URL, name and
 * orientation.
 */
package com.dallaria.jwmail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class My_Mini_Game_Create extends AppCompatActivity {
    /**
     * These are static and shared by both click listeners. The submit listener queues a copy of
     * them before starting networkTask, and the worker reads only that copy, so a later click does
     * not change the values a running request sends.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String name;
    private static String introduce;
    private static String iconurl;
    private static String prourl;
    private static String screen_orientation;
    /**
     * The main thread adds one snapshot before starting each worker, and each worker polls one, so
     * a poll always finds an entry. With several submits in flight, a worker may take a snapshot
     * from a different click than the one that started it. The queue is concurrent because adds
     * and polls happen on different threads.
     */
    private final ConcurrentLinkedQueue<String[]> pendingSubmits = new ConcurrentLinkedQueue<>();
    /**
     * Constructed on the main thread during activity creation, so the toasts below run on the UI
     * thread.
     */
    Handler handler = new Handler(){
        @SuppressLint("HandlerLeak")
        public void handleMessage(@NonNull Message msg){
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String messages = bundle.getString("messages");
            // Only a submit value of exactly "1" counts as success and shows the fixed success
            // text. The local failure paths send "-1", and any other value, including a server
            // refusal, shows the messages text as given.
            if (bundle.getString("submit").equals("1")) {
                Toast.makeText(My_Mini_Game_Create.this, R.string.Submit_Successfully, Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(My_Mini_Game_Create.this, messages, Toast.LENGTH_SHORT).show();
            }
        }
    };

    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            // Values copied on the main thread when this request was started.
            String[] v = pendingSubmits.poll();
            // Locals shadow the static fields so the rest of this run uses only the snapshot, even
            // if a click rewrites the statics meanwhile.
            String unionid = v[0], nickname = v[1], token = v[2], name = v[3], introduce = v[4], iconurl = v[5], prourl = v[6], screen_orientation = v[7];
            // The icon URL is tested before the game URL. The first unreachable one sends a single
            // error toast, and no form is posted.
            if (!HttpUtil.isWebsiteExists(iconurl)){
                Message msg = new Message();//定义一个消息
                Bundle bundle = new Bundle();//定义一个消息包
                bundle.putString("messages", getString(R.string.Icon_URL) + getString(R.string.No_Access));
                bundle.putString("submit", "-1");
                msg.setData(bundle);//bundle传给消息
                handler.sendMessage(msg);
            }else if (!HttpUtil.isWebsiteExists(prourl)){
                Message msg = new Message();//定义一个消息
                Bundle bundle = new Bundle();//定义一个消息包
                bundle.putString("messages", "URL" + getString(R.string.No_Access));
                bundle.putString("submit", "-1");
                msg.setData(bundle);//bundle传给消息
                handler.sendMessage(msg);
            }else {
                String postData = "";
                try {
                    // Every field is URL-encoded for the form body. prourl goes out under the
                    // field name url, not prourl.
                    postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8")
                            + "&nickname=" + URLEncoder.encode(nickname, "UTF-8")
                            + "&token=" + URLEncoder.encode(token, "UTF-8")
                            + "&name=" + URLEncoder.encode(name, "UTF-8")
                            + "&introduce=" + URLEncoder.encode(introduce, "UTF-8")
                            + "&iconurl=" + URLEncoder.encode(iconurl, "UTF-8")
                            + "&url=" + URLEncoder.encode(prourl, "UTF-8")
                            + "&screen_orientation=" + URLEncoder.encode(screen_orientation, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                try {
                    String result = HttpUtil.sendPostRequest("https://mail.vendor.example/user/function/user_submit_my_mini_game/", postData);
                    // The reply is expected to be a JSON array of objects holding messages and
                    // submit. With several objects the last one wins. With none, both stay empty
                    // strings, so handler shows an empty toast.
                    JSONArray jsonArray = new JSONArray(result);
                    String messages = "";
                    String submit = "";
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        messages = jsonObject.getString("messages");
                        submit = jsonObject.getString("submit");
                    }

                    Message msg = new Message();//定义一个消息
                    Bundle bundle = new Bundle();//定义一个消息包
                    bundle.putString("messages", messages);
                    bundle.putString("submit", submit);
                    msg.setData(bundle);//bundle传给消息
                    handler.sendMessage(msg);
                } catch (IOException | JSONException e) {
                    Message msg = new Message();//定义一个消息
                    Bundle bundle = new Bundle();//定义一个消息包
                    bundle.putString("messages", getString(R.string.Network_Cannot_Accessed_Notice));
                    bundle.putString("submit", "-1");
                    msg.setData(bundle);//bundle传给消息
                    handler.sendMessage(msg);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mini_game_create);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("创建小游戏");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Missing keys default to empty strings, which sends the user to Login below.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");

        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent = new Intent(My_Mini_Game_Create.this, Login.class);
            // 启动新活动
            startActivity(intent);
            finish();
        }else {

            View btn = findViewById(R.id.submit_button);
            // Validates the form in a fixed order and stops at the first failing field, so only
            // one notice is shown per click. A network request is queued only if every check
            // passes.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scans the group for the checked button and maps its id to PORTRAIT or
                    // LANDSCAPE. If neither known id is checked, screen_orientation keeps whatever
                    // value it held before.
                    RadioGroup radioGroup = findViewById(R.id.select_screen_orientation_audio);
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                        if (radioButton.isChecked()) {
                            if (radioButton.getId() == R.id.vertical_screen) {
                                screen_orientation = "PORTRAIT";
                            }
                            if (radioButton.getId() == R.id.landscape_screen) {
                                screen_orientation = "LANDSCAPE";
                            }
                        }
                    }
                    TextView mytext = findViewById(R.id.nametext);
                    name = mytext.getText().toString();
                    // Bounds are inclusive: a 2-character name passes, while 1 or 9 characters
                    // fail.
                    if (name.length() < 2 || name.length() > 8) {
                        Toast.makeText(My_Mini_Game_Create.this, R.string.Mini_Program_Input_Notice, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mytext = findViewById(R.id.introducetext);
                    introduce = mytext.getText().toString();
                    // The introduction must be 8 to 20 characters inclusive. For example, 20
                    // characters pass and 21 fail.
                    if (introduce.length() < 8 || introduce.length() > 20) {
                        Toast.makeText(My_Mini_Game_Create.this, R.string.Mini_Program_Introduce_Input_Notice, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mytext = findViewById(R.id.iconurltext);
                    iconurl = mytext.getText().toString();
                    if (!iconurl.startsWith("https://")) {
                        Toast.makeText(My_Mini_Game_Create.this, R.string.Icon_URL_Input_Notice, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mytext = findViewById(R.id.urltext);
                    prourl = mytext.getText().toString();
                    if (!prourl.startsWith("https://")) {
                        Toast.makeText(My_Mini_Game_Create.this, R.string.URL_Input_Notice, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (HttpUtil.isInternetAvailable(getApplicationContext())) {
                        // The snapshot is queued before the thread starts, so networkTask's poll
                        // finds it. It captures the values of this click, including the
                        // orientation chosen above.
                        pendingSubmits.add(new String[]{unionid, nickname, token, name, introduce, iconurl, prourl, screen_orientation});
                        new Thread(networkTask).start();
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            btn = findViewById(R.id.preview_button);
            // Runs the same checks as submit, but the name and introduction notices are built by
            // joining three strings. It sends nothing to the server and queues nothing.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RadioGroup radioGroup = findViewById(R.id.select_screen_orientation_audio);
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                        if (radioButton.isChecked()) {
                            if (radioButton.getId() == R.id.vertical_screen) {
                                screen_orientation = "PORTRAIT";
                            }
                            if (radioButton.getId() == R.id.landscape_screen) {
                                screen_orientation = "LANDSCAPE";
                            }
                        }
                    }
                    TextView mytext = findViewById(R.id.nametext);
                    name = mytext.getText().toString();
                    if (name.length() < 2 || name.length() > 8) {
                        Toast.makeText(My_Mini_Game_Create.this, getString(R.string.Mini_Game) + getString(R.string.Name) + getString(R.string.Mini_Program_Input_Notice), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mytext = findViewById(R.id.introducetext);
                    introduce = mytext.getText().toString();
                    if (introduce.length() < 8 || introduce.length() > 20) {
                        Toast.makeText(My_Mini_Game_Create.this, getString(R.string.Mini_Game) + getString(R.string.Introduce) + getString(R.string.Mini_Program_Introduce_Input_Notice), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mytext = findViewById(R.id.iconurltext);
                    iconurl = mytext.getText().toString();
                    if (!iconurl.startsWith("https://")) {
                        Toast.makeText(My_Mini_Game_Create.this, R.string.Icon_URL_Input_Notice, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mytext = findViewById(R.id.urltext);
                    prourl = mytext.getText().toString();
                    if (!prourl.startsWith("https://")) {
                        Toast.makeText(My_Mini_Game_Create.this, R.string.URL_Input_Notice, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent = new Intent(My_Mini_Game_Create.this, My_Mini_Game_Preview.class);
                    intent.putExtra("url", prourl);
                    // The preview receives the game URL, the orientation, and the name with a
                    // localized preview word in parentheses. For example, a name "Snake" becomes
                    // "Snake(" followed by the Preview string and ")".
                    intent.putExtra("name", name + "(" + getString(R.string.Preview) + ")");
                    intent.putExtra("Screen_Orientation", screen_orientation);
                    startActivity(intent);
                }
            });
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow hides the shared progress dialog and closes this screen. Other items fall
        // through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            ProgressDialogUtils.hideProgressDialog();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
