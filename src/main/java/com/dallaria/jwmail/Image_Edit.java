/*
 * Lets the user start a server-side drawing task from a text prompt and later fetch the finished
 * picture by its task id. The search button stores the prompt and a fixed size, shows a progress
 * dialog and runs networkTask on a new thread. Its reply goes through handler, which puts the
 * returned task id into taskidtext and hides the dialog. The query button runs networkTask1, whose
 * reply goes through handler1 to either load the image URL into imageView with Glide or show a
 * toast. Credentials, prompt, size and task id live in static fields that onCreate and the click
 * listeners write before the worker threads read them.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Image_Edit extends AppCompatActivity {
    /**
     * Static, so shared by every instance of this screen. The UI thread writes them in onCreate
     * and in the click listeners before starting a worker, and the workers read them to build
     * request bodies. task_id is also written by networkTask and then read by handler.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String size;
    private static String cueword;
    private static String task_id;
    private TextView cuewordtext;
    private TextView taskidtext;
    private ImageView imageView;

    /**
     * Handles the reply to a task-id query. It is created with the no-argument Handler constructor
     * while the activity is built, so it runs on that thread's looper. "1" loads the returned URL
     * into imageView; any other code shows the server's message text. A reply that arrives after
     * the screen was destroyed is dropped.
     */
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) {
                return;
            }
            Bundle bundle = msg.getData();
            String isdraw = bundle.getString("isdraw");
            String messages = bundle.getString("messages");
            if (isdraw.equals("1")) {
                String imageurl = bundle.getString("imageurl");

                // Glide.with ties the load to this activity's lifecycle, and Glide refuses loads
                // for a destroyed activity; the isDestroyed check above keeps this call from
                // reaching that case.
                Glide.with(Image_Edit.this).load(imageurl).into(imageView);
            } else {
                Toast.makeText(getApplicationContext(), messages, Toast.LENGTH_SHORT).show();
            }

        }
    };
    //用线程来查询任务id获取图片url
    Runnable networkTask1 = new Runnable() {

        @Override

        public void run() {
            try {
                String urlPath = "https://api.example/user/function/user_tencent_ai_draw_get_tasks_id/";
                // Form-encoded body in which each value passes through URLEncoder with UTF-8. A
                // nickname such as "a&b" is sent as "a%26b", so it cannot split into an extra
                // field.
                String responseContent = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8") + "&task_id=" + URLEncoder.encode(task_id, "UTF-8");
                String responseData = HttpUtil.sendPostRequest(urlPath, responseContent);

                JSONArray jsonArray = new JSONArray(responseData);
                String isdraw = null;
                String messages = null;
                String imageurl = null;
                // Only the last array element's isdraw and messages survive the loop. imageurl
                // keeps the url of the last element whose isdraw is "1", and stays null if there
                // is none. For elements [{isdraw 1, url u}, {isdraw 0}] the handler gets "0" and
                // shows the toast.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    isdraw = jsonObject.getString("isdraw");
                    messages = jsonObject.getString("messages");
                    if (isdraw.equals("1")){
                        imageurl = jsonObject.getString("url");
                    }
                }

                //传递数据
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("isdraw", isdraw);
                bundle.putString("messages", messages);
                bundle.putString("imageurl", imageurl);
                message.setData(bundle);
                // sendMessage queues the bundle on handler1's looper, so the view update runs on
                // that thread and not on this worker.
                handler1.sendMessage(message);//更新UI

            } catch (JSONException | IOException e) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("isdraw", "0");
                bundle.putString("messages", getString(R.string.Network_Unable_Connect));
                message.setData(bundle);
                handler1.sendMessage(message);
            }


        }

    };

    /**
     * Handles the reply to task creation on the thread that built the activity. "-1" reports a low
     * balance, and "1" and "2" both show the task id that networkTask stored in the static field
     * before sending. Any other code shows nothing. Every path ends by hiding the progress dialog
     * that the search button opened.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String isdraw = bundle.getString("isdraw");
            if (isdraw.equals("-1")) {
                Toast.makeText(getApplicationContext(), R.string.Insufficient_Account_Balance_Notice, Toast.LENGTH_SHORT).show();
            } else if (isdraw.equals("1")) {
                taskidtext.setText(task_id);
                Toast.makeText(getApplicationContext(), "搜索任务开始,根据taskid查询结果,大概需要10秒钟", Toast.LENGTH_SHORT).show();
            }else if (isdraw.equals("2")){
                taskidtext.setText(task_id);
                Toast.makeText(getApplicationContext(), "搜索任务开始,根据taskid查询结果,大概需要10秒钟", Toast.LENGTH_SHORT).show();
            }
            //取消加载进度
            ProgressDialogUtils.hideProgressDialog();
        }
    };
    //用线程来发送请求到api服务器创建绘图任务并获取任务id
    Runnable networkTask = new Runnable() {

        @Override

        public void run() {
            try {
                String urlPath = "https://api.example/user/function/user_tencent_ai_draw_send_message/";
                // cueword and size are set by the search listener before this thread starts, so
                // they hold the prompt of the click that launched it.
                String responseContent = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8") + "&orig_prompt=" + URLEncoder.encode(cueword, "UTF-8") + "&size=" + URLEncoder.encode(size, "UTF-8");
                String responseData = HttpUtil.sendPostRequest(urlPath, responseContent);

                JSONArray jsonArray = new JSONArray(responseData);
                String isdraw = null;
                // task_id changes only for elements whose isdraw is "1" or "2". Other codes leave
                // the previous static value, which the handler then does not display.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    isdraw = jsonObject.getString("isdraw");
                    if (isdraw.equals("1")) {
                        task_id = jsonObject.getString("task_id");
                    }else if (isdraw.equals("2")){
                        task_id = jsonObject.getString("task_id");
                    }
                }

                //传递数据
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("isdraw", isdraw);
                message.setData(bundle);
                handler.sendMessage(message);//更新UI

            } catch (JSONException | IOException e) {
                // Errors skip handleMessage, so this posted runnable shows the toast and hides the
                // dialog itself, on the handler's thread; otherwise the dialog would stay up.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), R.string.Network_Unable_Connect, Toast.LENGTH_SHORT).show();
                        ProgressDialogUtils.hideProgressDialog();
                    }
                });
            }


        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("图片搜索");
        // 给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Credentials come from the "UserInfo" preferences and default to empty strings when
        // absent.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // The login redirect applies only on this device branch; elsewhere empty credentials are
        // sent as they are.
        if ((SplashActivity.isHuaweiDevice() && (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()))) {
            Intent intent5 = new Intent(this, Login.class);
            startActivity(intent5);
            finish();
            return;
        }
        // At most one vendor branch runs, tested in Huawei, vivo, Honor order; Honor also gets an
        // express ad.
        if (SplashActivity.isHuaweiDevice()) {
            //加载华为的横幅广告
            loadBannerAD.loadBannerAD_huawei(this);
        } else if (SplashActivity.isVivo()) {
            //加载vivo的横幅广告
            loadBannerAD.loadBannerAD_vivo(this);
        } else if (SplashActivity.isHonor()) {
            //加载荣耀的横幅广告
            loadBannerAD.loadBannerAD_honor(this);
            loadBannerAD.loadExpressAD_honor(this);
        }
        //加载腾讯广告与抖音广告的横幅广告
        loadBannerAD.loadBannerAd_douyin(this);
        loadBannerAD.loadBannerAD_qq(this);


        //加载腾讯广告插屏广告与抖音广告插屏广告
        loadInterstitialFullAd.loadInterstitialFullAd_qq(this);
        loadInterstitialFullAd.loadInterstitialFullAd_douyin(this);
        // The interstitial chain tests Honor first, then vivo, then Huawei.
        if (SplashActivity.isHonor()) {
            //加载荣耀插屏广告
            loadInterstitialFullAd.loadInterstitialFullAd_honor(this);
        } else if (SplashActivity.isVivo()) {
            //加载vivo插屏广告
            loadInterstitialFullAd.loadInterstitialFullAd_vivo(this);
        } else if (SplashActivity.isHuaweiDevice()) {
            //加载华为插屏广告
            loadInterstitialFullAd.loadInterstitialAd_huawei(this);
        }
        cuewordtext = findViewById(R.id.cuewordtext);//提示词
        findViewById(R.id.click_search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cueword = cuewordtext.getText().toString();
                // Only an empty prompt is rejected; text of one or more characters is sent as
                // typed.
                if (cueword.length() < 1) {
                    Toast.makeText(getApplicationContext(), "提示词不能少于1个字符", Toast.LENGTH_SHORT).show();
                } else {
                    // The requested size is always this fixed value; no control on this screen
                    // sets it.
                    size = "1280*720";
                    // The dialog is shown before the thread starts because the reply path, on
                    // success or failure, is what hides it.
                    ProgressDialogUtils.showProgressDialog(Image_Edit.this, getString(R.string.Loading));
                    new Thread(networkTask).start();
                }

            }
        });

        taskidtext = findViewById(R.id.taskidtext);//任务id
        findViewById(R.id.click_query_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                task_id = taskidtext.getText().toString();
                // Only the length is checked. 35 characters are rejected, while 36 or more pass
                // and go to the server unchanged.
                if (task_id.length() < 36) {
                    Toast.makeText(getApplicationContext(), "请输入合法的taskid然后再试", Toast.LENGTH_SHORT).show();
                } else {
                    // The query runs without a progress dialog; handler1 alone reports the
                    // outcome.
                    new Thread(networkTask1).start();
                }

            }
        });

        findViewById(R.id.my_pictures_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Image_Edit.this, AI_My_Draw.class);
                startActivity(intent);

            }
        });

        imageView = findViewById(R.id.select_image_view);//图片视图
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }


    /**
     * Returns a new array one slot longer with element appended, and leaves the input unchanged.
     * For example, {"a","b"} plus "c" gives {"a","b","c"}. Each call copies the whole array, so
     * building n items costs about n²/2 copies. A null array throws NullPointerException at
     * array.length.
     */
    public static String[] addElementToArray(String[] array, String element) {
        int arrayLength = array.length;
        String[] newArray = new String[arrayLength + 1];

        // 复制原有数组元素到新数组中
        System.arraycopy(array, 0, newArray, 0, arrayLength);

        // 在新数组的末尾添加参数元素
        newArray[arrayLength] = element;

        return newArray;
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and closes this screen; other items get
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 判断左上角图标的id
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
