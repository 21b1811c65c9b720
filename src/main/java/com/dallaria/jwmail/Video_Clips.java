/*
 * Implements a screen that sends a text prompt to a server to start a video task, then takes a
 * task id and plays the video the server returns for it. Each button click fills shared static
 * fields on the main thread and starts a new Thread running networkTask or networkTask1. Each
 * runnable posts a form-encoded body through HttpUtil, reads a JSON array reply and returns the
 * result in a Bundle to handler or handler1, which update views on the main thread. The stored
 * credentials are read in onCreate, so they are set before either click can start a request;
 * networkTask also writes task_id back for handler to show.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Video_Clips extends AppCompatActivity {

    private Toolbar toolbar;
    private VideoView videoView;
    private MediaController VideomediaController;
    private TextView cuewordtext;
    /**
     * Static request inputs shared between the click listeners, which set them before starting a
     * thread, and the runnables, which read them to build the POST body; being static, they are
     * common to every instance of this activity.
     */
    private static String cueword;
    private static String size;
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String task_id;
    private TextView taskidtext;


    /**
     * Receives the query result from networkTask1 on the main thread. Status "1" means the Bundle
     * carries video_url, which is played in videoView. Any other status, including the "0" posted
     * on failure, shows the server or failure message as a toast.
     */
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String isvideo = bundle.getString("isvideo");
            String messages = bundle.getString("messages");

            if (isvideo.equals("1")) {
                String video_url = bundle.getString("video_url");
                videoView.setVideoURI(Uri.parse(video_url));
                videoView.start(); // 开始播放
            } else {
                Toast toast = Toast.makeText(getApplicationContext(), messages, Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    };

    /**
     * Looks up a task by id: it posts the credentials and task_id, each URL-encoded as UTF-8, and
     * reads isvideo, messages and, for a ready video, video_url from the reply.
     */
    Runnable networkTask1 = new Runnable() {
        @Override
        public void run() {
            String serverUrl = "https://service.example/user/function/user_tencent_ai_video_get_tasks_id/";
            String content = null;
            try {
                content = "unionid=" + URLEncoder.encode(unionid, "UTF-8") +
                        "&nickname=" + URLEncoder.encode(nickname, "UTF-8") +
                        "&token=" + URLEncoder.encode(token, "UTF-8") +
                        "&task_id=" + URLEncoder.encode(task_id, "UTF-8");
                // Blocking network call, which is why this runs on a worker thread rather than the
                // main thread.
                String jsonResult = HttpUtil.sendPostRequest(serverUrl, content);
                JSONArray jsonArray = new JSONArray(jsonResult);
                String isvideo = null;
                String video_url = null;
                String messages = null;
                // Each element overwrites isvideo and messages, so with several elements the last
                // one decides. For example, replies of "0" then "1" leave "1". video_url is only
                // read from elements whose isvideo is "1".
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    isvideo = jsonObject.getString("isvideo");
                    messages = jsonObject.getString("messages");
                    if (isvideo.equals("1")) {
                        video_url = jsonObject.getString("video_url");
                    }
                }

                //将结果返回主线程
                Message message = new Message();
                // Views may only be changed on the main thread, so the values go back through
                // handler1 under the same keys it reads.
                Bundle bundle = new Bundle();
                bundle.putString("isvideo", isvideo);
                bundle.putString("messages", messages);
                bundle.putString("video_url", video_url);
                message.setData(bundle);
                handler1.sendMessage(message);
            } catch (JSONException | IOException e) {
                // Network and parse failures are posted to the main thread as a non-video status,
                // so the user is shown a message.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("isvideo", "0");
                bundle.putString("messages", "查询失败,请稍后再试");
                message.setData(bundle);
                handler1.sendMessage(message);
            }
        }
    };


    /**
     * Receives the result of networkTask. Status "-1" shows the low-balance toast. Status "1"
     * shows the new task_id and a toast about the wait. Other values, such as "2" or the "0" sent
     * on failure, change nothing on screen. Every case hides the progress dialog that the search
     * click opened.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String isvideo = bundle.getString("isvideo");
            if (isvideo.equals("-1")) {
                Toast toast = Toast.makeText(getApplicationContext(), "帐户余额不能少于2元,请先充值", Toast.LENGTH_SHORT);
                toast.show();
            } else if (isvideo.equals("1")) {
                // The worker stored task_id before sending this message, so filling the field here
                // lets the query button read it straight back.
                taskidtext.setText(task_id);
                Toast toast = Toast.makeText(getApplicationContext(), "搜索任务开始,根据taskid查询结果,大概需要300秒钟", Toast.LENGTH_SHORT);
                toast.show();
            }
            //关闭等待
            ProgressDialogUtils.hideProgressDialog();
        }
    };

    /**
     * Starts a task: it posts the credentials together with the prompt (orig_prompt) and size. On
     * status "1" or "2" it stores the returned task_id in the static field.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            String serverUrl = "https://service.example/user/function/user_tencent_ai_video_send_message/";
            String content = null;
            try {
                content = "unionid=" + URLEncoder.encode(unionid, "UTF-8") +
                        "&nickname=" + URLEncoder.encode(nickname, "UTF-8") +
                        "&token=" + URLEncoder.encode(token, "UTF-8") +
                        "&orig_prompt=" + URLEncoder.encode(cueword, "UTF-8") +
                        "&size=" + URLEncoder.encode(size, "UTF-8");

                String jsonResult = HttpUtil.sendPostRequest(serverUrl, content);
                JSONArray jsonArray = new JSONArray(jsonResult);


                String isvideo = null;
                // Like networkTask1, the last element's isvideo is the one sent to the handler.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    isvideo = jsonObject.getString("isvideo");
                    if (isvideo.equals("1")) {
                        task_id = jsonObject.getString("task_id");
                    } else if (isvideo.equals("2")) {
                        task_id = jsonObject.getString("task_id");
                    }
                }
                //将结果返回主线程
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("isvideo", isvideo);
                message.setData(bundle);
                handler.sendMessage(message);
            } catch (JSONException | IOException e) {
                // Failures are reported as status "0", so the handler only closes the progress
                // dialog.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("isvideo", "0");
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_clips);

        // 获取并设置Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 设置标题
        getSupportActionBar().setTitle("视频搜索");


        // 显示返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Credentials default to empty strings when they were never saved, which the check below
        // uses to detect a missing login.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        //注意：使用的是Huawei设备，且之前没有登录。如果使用的是Huawei设备并已登录，则可以看广告。
        if (SplashActivity.isHuaweiDevice()) {
            // Only Huawei devices require a stored login.
            if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
                // Sends the user to Login and finishes this screen. The return skips all of the
                // view and listener setup below.
                Intent intent = new Intent(this, Login.class);
                startActivity(intent);
                finish();
                return;
            }
        }


        // Only one device-specific banner loader runs, picked by the SplashActivity device checks.
        if (SplashActivity.isHuaweiDevice()) {
            //华为广告
            loadBannerAD.loadBannerAD_huawei(this);
        } else {
            if (SplashActivity.isVivo()) {
                loadBannerAD.loadBannerAD_vivo(this);
            } else {
                if (SplashActivity.isHonor()) {
                    loadBannerAD.loadBannerAD_honor(this);
                    loadBannerAD.loadExpressAD_honor(this);
                }
            }
        }
        // These two banner loaders run on every device, after any device-specific one.
        loadBannerAD.loadBannerAd_douyin(this);
        loadBannerAD.loadBannerAD_qq(this);


        // These interstitial loaders run on every device.
        loadInterstitialFullAd.loadInterstitialFullAd_baidu(this);
        loadInterstitialFullAd.loadInterstitialFullAd_qq(this);

        loadInterstitialFullAd.loadInterstitialFullAd_douyin(this);

        // Device-specific interstitial loader. The checks run in a different order from the banner
        // block above, so a device that matches more than one check can get different vendors for
        // banner and interstitial.
        if (SplashActivity.isHonor()) {
            loadInterstitialFullAd.loadInterstitialFullAd_honor(this);
        } else {
            if (SplashActivity.isVivo()) {
                loadInterstitialFullAd.loadInterstitialFullAd_vivo(this);
            } else {
                if (SplashActivity.isHuaweiDevice()) {
                    //华为广告
                    loadInterstitialFullAd.loadInterstitialAd_huawei(this);
                }
            }
        }

        videoView = findViewById(R.id.select_video_view);

        // The controller is anchored to videoView and drives it. It is attached here, before
        // handler1 can start playback, so the controls are in place when a video starts.
        VideomediaController = new MediaController(this);
        VideomediaController.setAnchorView(videoView);
        VideomediaController.setMediaPlayer(videoView);
        videoView.setMediaController(VideomediaController);

        cuewordtext = findViewById(R.id.cuewordtext);

        // Search click: an empty prompt is rejected with a toast. Otherwise the size is fixed at
        // 1280*720, the progress dialog is shown (handler closes it) and networkTask runs on a new
        // thread.
        findViewById(R.id.click_search_button).setOnClickListener(v -> {
            //获取文本输入框的内容
            cueword = cuewordtext.getText().toString();
            if (cueword.length() < 1) {
                Toast toast = Toast.makeText(getApplicationContext(), "提示词不能少于1个字符", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            size = "1280*720";
            ProgressDialogUtils.showProgressDialog(this, getString(R.string.Loading));

            //调用服务器接口
            Thread thread = new Thread(networkTask);
            thread.start();
        });


        taskidtext = findViewById(R.id.taskidtext);

        // Query click: any text shorter than 36 characters is rejected. For example, "abc" (3)
        // fails and any 36-character id passes. No progress dialog is shown for this request.
        findViewById(R.id.click_query_button).setOnClickListener(v -> {
            //获取任务id的文本输入框的内容
            task_id = taskidtext.getText().toString();
            if (task_id.length() < 36) {
                Toast toast = Toast.makeText(getApplicationContext(), "请输入合法的taskid然后再试", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }

            //调用服务器接口
            Thread thread = new Thread(networkTask1);
            thread.start();
        });


        // Opens AI_My_Video on top of this screen without finishing it.
        findViewById(R.id.my_videos_button).setOnClickListener(v -> {
            Intent intent = new Intent(this, AI_My_Video.class);
            startActivity(intent);
        });

    }

    @Override
    protected void onDestroy() {
        // The controller is null when onCreate returned early for the login redirect, hence the
        // check below.
        super.onDestroy();

        //关闭媒体控制器
        if (VideomediaController != null) {
            VideomediaController.removeAllViews();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 处理返回按钮的点击事件
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
