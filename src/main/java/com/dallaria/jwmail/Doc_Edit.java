/*
 * Sends a prompt the user types to a chat endpoint, shows the reply and copies it to the
 * clipboard. onCreate reads the credentials from UserInfo, loads ads and wires the search and
 * library buttons. The search button stores the text in cueword, shows a progress dialog and runs
 * networkTask on a worker thread. networkTask posts the credentials and prompt, reads content,
 * messages and issend from the JSON reply, and hands them to handler in a Bundle. A failed request
 * or parse sends issend "error" instead, and handler reacts to issend and then closes the dialog.
 */
package com.dallaria.jwmail;

import android.content.ClipData;
import android.content.ClipboardManager;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Doc_Edit extends AppCompatActivity {
    /**
     * These static fields are written on the main thread by onCreate and the search button, then
     * read by networkTask on its worker thread.
     */
    private static String unionid, nickname, token, cueword;
    private TextView cuewordtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_edit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("文档搜索");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo",MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // The login check runs only when this device check passes; on other devices empty
        // credentials are posted as empty form values.
        if(SplashActivity.isHuaweiDevice()) {
            if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
                Intent intent = new Intent(Doc_Edit.this, Login.class);
                startActivity(intent);
                Doc_Edit.this.finish();
                return;
            }
        }
        //banner广告
        if(SplashActivity.isHuaweiDevice()){
            loadBannerAD.loadBannerAD_huawei(this);
        }else if(SplashActivity.isVivo()){
            loadBannerAD.loadBannerAD_vivo(this);
        }else if(SplashActivity.isHonor()){
            loadBannerAD.loadBannerAD_honor(this);
            loadBannerAD.loadExpressAD_honor(this);
        }
        //抖音广告
        loadBannerAD.loadBannerAd_douyin(Doc_Edit.this);
        loadBannerAD.loadBannerAD_qq(Doc_Edit.this);
        //插屏全屏广告
        loadInterstitialFullAd.loadInterstitialFullAd_qq(Doc_Edit.this);
        loadInterstitialFullAd.loadInterstitialFullAd_douyin(Doc_Edit.this);
        if(SplashActivity.isHonor()){
            loadInterstitialFullAd.loadInterstitialFullAd_honor(Doc_Edit.this);
        }else if(SplashActivity.isVivo()){
            loadInterstitialFullAd.loadInterstitialFullAd_vivo(Doc_Edit.this);
        }else if(SplashActivity.isHuaweiDevice()){
            loadInterstitialFullAd.loadInterstitialAd_huawei(Doc_Edit.this);
        }
        cuewordtext = (TextView) findViewById(R.id.cuewordtext);
        View click_search_button = findViewById(R.id.click_search_button);
        click_search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cueword = cuewordtext.getText().toString();
                // An empty field shows a notice and sends nothing; one character is enough to
                // start a request.
                if(cueword.length() < 1){
                    Toast.makeText(getApplicationContext(), "提示词不能少于1个字符", Toast.LENGTH_SHORT).show();
                }else {
                    // Both the success path and the failure path of networkTask send a message, so
                    // handler closes this dialog either way.
                    ProgressDialogUtils.showProgressDialog(Doc_Edit.this, getString(R.string.Loading));
                    new Thread(networkTask).start();
                }
            }
        });
        //进入文档库
        View my_doc_button = findViewById(R.id.my_doc_button);
        my_doc_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 在这里处理按钮点击事件
                Intent intent = new Intent(Doc_Edit.this, AI_My_Doc.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Runs on the main thread. "-1" means the free quota is used up and "1" means a reply is
     * ready. "error" means the request or the reply could not be handled. Any other value only
     * closes the progress dialog.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String is_send = b.getString("issend");
            if(is_send.equals("-1")){
                Toast.makeText(getApplicationContext(), R.string.Free_Times_Used_Up, Toast.LENGTH_SHORT).show();
            }else if(is_send.equals("error")){
                Toast.makeText(getApplicationContext(), R.string.Network_Unable_Connect, Toast.LENGTH_SHORT).show();
            }else if(is_send.equals("1")){
                // networkTask has already turned the literal text "null" into an empty string, so
                // a reply with no content shows and copies an empty string.
                String content = b.getString("content");
                TextView textView = (TextView)findViewById(R.id.contenttext);
                textView.setText(content);
                Context context = getApplicationContext();
                String text = content;
                // The reply is copied as soon as it arrives and replaces whatever the clipboard
                // held.
                copyToClipboard(context, text);
                Toast.makeText(getApplicationContext(), getString(R.string.Successfully_Obtained)+","+getString(R.string.Copy_Success), Toast.LENGTH_SHORT).show();
            }
            ProgressDialogUtils.hideProgressDialog();
        }
    };
    /**
     * Does the blocking request on a worker thread. Each pass of the loop overwrites content,
     * messages and issend, so only the last element reaches handler. With an empty array, issend
     * stays "", and handler only closes the dialog.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            String is_send = "";
            String messages = "";
            String content = "";
            String param = "";
            try {
                // Each value is URL-encoded so characters such as & or = in the prompt cannot
                // split the form fields.
                param = "unionid=" + URLEncoder.encode(unionid,"UTF-8")+
                        "&nickname=" + URLEncoder.encode(nickname,"UTF-8")+
                        "&token=" +URLEncoder.encode(token,"UTF-8")+
                        "&message=" +URLEncoder.encode(cueword,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                String s = HttpUtil.sendPostRequest("https://service.example/user/function/user_chat_send_message_token/", param);
                JSONArray jsonarray = new JSONArray(s);
                for (int j = 0; j < jsonarray.length(); j++) {
                    JSONObject jsonObject = jsonarray.getJSONObject(j);
                    content = jsonObject.getString("content");
                    // In org.json, getString returns the text "null" for a JSON null, so that text
                    // is replaced with an empty string.
                    if("null".equals(content)){
                        content = "";
                    }
                    messages = jsonObject.getString("messages");
                    is_send = jsonObject.getString("issend");
                }
                // 输出最终结果
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("messages",messages);
                b.putString("content",content);
                b.putString("issend",is_send);
                msg.setData(b);
                handler.sendMessage(msg);
            } catch (JSONException | IOException e) {
                // A failure becomes issend "error", so handler shows the connection notice and
                // closes the dialog.
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("issend","error");
                msg.setData(b);
                handler.sendMessage(msg);
            }
        }
    };
    /**
     * Puts text on the system clipboard as a plain-text clip labelled "text", which replaces the
     * current clip.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //went for the up button in the ActionBar
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
