/*
 * Turns text the user types into speech through a server request and plays the returned audio in a
 * VideoView. onCreate reads the credentials from UserInfo, loads ads and wires the search and
 * library buttons. The search button stores the text in cueword, shows a progress dialog and
 * starts networkTask on a worker thread. networkTask posts the text with a fixed voice name and
 * passes the reply's isaudio flag and audiourl to handler in a Bundle. handler plays the audio or
 * shows a quota notice, then closes the dialog.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Audio_Conver extends AppCompatActivity {
    /**
     * These static fields are written on the main thread by onCreate and the search button, then
     * read by networkTask on its worker thread. Each tap overwrites cueword and voice.
     */
    private static String unionid, nickname, token, voice, cueword;
    private Toolbar toolbar;
    private VideoView audioView;
    private TextView cuewordtext;
    private MediaController AudioMediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_conver);
        // 获取Toolbar并将其设置为应用程序的ActionBar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("语音搜索");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo",MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // The login check runs only when this device check passes; otherwise empty credentials go
        // on to the request as empty form values.
        if(SplashActivity.isHuaweiDevice()) {
            if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
                Intent intent = new Intent(Audio_Conver.this, Login.class);
                startActivity(intent);
                this.finish();
                return;
            }
        }
        // Only the first device check that matches loads its own ad units; the loaders after this
        // chain run on every device.
        if(SplashActivity.isHuaweiDevice()){
            loadBannerAD.loadBannerAD_huawei(this);
            loadInterstitialFullAd.loadInterstitialAd_huawei(Audio_Conver.this);
        }else if(SplashActivity.isVivo()){
            loadBannerAD.loadBannerAD_vivo(this);
            loadInterstitialFullAd.loadInterstitialFullAd_vivo(Audio_Conver.this);
        }else if(SplashActivity.isHonor()){
            loadBannerAD.loadBannerAD_honor(this);
            loadBannerAD.loadExpressAD_honor(this);
            loadInterstitialFullAd.loadInterstitialFullAd_honor(Audio_Conver.this);
        }
        //抖音广告
        loadBannerAD.loadBannerAd_douyin(Audio_Conver.this);
        loadBannerAD.loadExpressAd_douyin(Audio_Conver.this);
        loadInterstitialFullAd.loadInterstitialFullAd_douyin(Audio_Conver.this);
        loadBannerAD.loadBannerAD_qq(Audio_Conver.this);
        loadBannerAD.loadExpressAD_qq(Audio_Conver.this);
        loadInterstitialFullAd.loadInterstitialFullAd_qq(Audio_Conver.this);
        loadBannerAD.loadExpressAD_baidu(Audio_Conver.this);
        loadInterstitialFullAd.loadInterstitialFullAd_baidu(Audio_Conver.this);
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
                    // A fixed voice name, sent as the voice form field.
                    voice = "longxiaochun";
                    // The dialog stays open until handler or the failure branch of networkTask
                    // hides it.
                    ProgressDialogUtils.showProgressDialog(Audio_Conver.this, getString(R.string.Loading));
                    new Thread(networkTask).start();
                }
            }
        });
        // The VideoView serves as the audio player; the MediaController is anchored to it and
        // drives it for play and seek.
        audioView = (VideoView) findViewById(R.id.select_audio_view);
        AudioMediaController = new MediaController(this);
        AudioMediaController.setAnchorView(audioView);
        AudioMediaController.setMediaPlayer(audioView);
        audioView.setMediaController(AudioMediaController);
        //进入语音库
        View my_audio_button = findViewById(R.id.my_audio_button);
        my_audio_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 在这里处理按钮点击事件
                Intent intent = new Intent(Audio_Conver.this, AI_My_Audio.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Runs on the main thread. isaudio is "-1" when the free quota is used up and "1" when
     * audiourl holds the speech file; another string only closes the dialog.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String is_audio = b.getString("isaudio");
            if(is_audio.equals("-1")){
                Toast.makeText(getApplicationContext(), R.string.Free_Times_Used_Up, Toast.LENGTH_SHORT).show();
            }else if(is_audio.equals("1")){
                String audio_url = b.getString("audiourl");
                audioView.setVideoURI(Uri.parse(audio_url));
                // 开始播放
                audioView.start();
            }
            ProgressDialogUtils.hideProgressDialog();
        }
    };
    /**
     * Runs off the main thread because sendPostRequest blocks. The loop keeps the last element's
     * isaudio and reads audiourl only from elements whose isaudio is "1". For example, a reply of
     * [{isaudio:"1", audiourl:u}] gives handler "1" and u.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            String isaudio = null;
            String audiourl = null;
            String param = "";
            try {
                // Each value is URL-encoded so characters such as & or = in the typed text cannot
                // split the form fields.
                param = "unionid=" + URLEncoder.encode(unionid,"UTF-8")+
                        "&nickname=" + URLEncoder.encode(nickname,"UTF-8")+
                        "&token=" +URLEncoder.encode(token,"UTF-8")+
                        "&voice=" +URLEncoder.encode(voice,"UTF-8")+
                        "&message=" +URLEncoder.encode(cueword,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                String s = HttpUtil.sendPostRequest("https://service.example/user/function/user_tencent_text_to_voice_token/", param);
                JSONArray jsonarray = new JSONArray(s);
                for (int j = 0; j < jsonarray.length(); j++) {
                    JSONObject jsonObject = jsonarray.getJSONObject(j);
                    isaudio = jsonObject.getString("isaudio");
                    if(isaudio.equals("1")){
                        audiourl = jsonObject.getString("audiourl");
                    }
                }
                // 输出最终结果
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("isaudio",isaudio);
                b.putString("audiourl",audiourl);
                msg.setData(b);
                handler.sendMessage(msg);
            } catch (JSONException | IOException e) {
                // On failure no message reaches handler; the posted Runnable only closes the
                // progress dialog, and the user sees no notice.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogUtils.hideProgressDialog();
                    }
                });
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller was created in onCreate, so the null check covers only a destroy before
        // it was assigned.
        if(AudioMediaController != null) {
            AudioMediaController.removeAllViews();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 处理Toolbar上的按钮点击事件
        int id = item.getItemId();
        //went for the up button in the ActionBar
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
