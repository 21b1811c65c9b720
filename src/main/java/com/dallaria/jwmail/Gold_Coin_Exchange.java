/*
 * Lets a signed-in user trade gold coins for a chosen number of free mail uses. onCreate loads the
 * stored credentials and redirects to Login when any is empty. The exchange button maps the
 * checked radio button to a product code and starts networkTask on a new thread. networkTask posts
 * the credentials and product and reads ispay and related values from the JSON reply. It passes
 * them in a Bundle to handler, which on the main thread shows a failure toast with a coin figure,
 * a success toast with the free-use count, or the plain message.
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
 * 金币兑换接码次数
 *
 * */
public class Gold_Coin_Exchange extends AppCompatActivity {

    /**
     * Static fields shared by all instances; product is written by the click handler on the main
     * thread and read by networkTask on the worker thread.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_gold_coin_exchange);

        //添加toolbar标题
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Gold_Coin_Exchange).toString());

        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = prefs.getString("unionid","");
        nickname = prefs.getString("nickname","");
        token = prefs.getString("token","");

        //检测非空
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()){
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            // No return follows, so the exchange button is wired up even after Login has been
            // started.
            finish();
        }else {
            //顶部和底部广告加载
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);
        }

        findViewById(R.id.exchange_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取radiogroup对象
                RadioGroup radioGroup = (RadioGroup) findViewById(R.id.recharge_audio);
                //遍历全部，找到button对象
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    //获取按钮对象
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    //判断是否选中
                    if (radioButton.isChecked())
                    {
                        // A checked button with one of the four known ids sets product, e.g.
                        // times_50 gives 50_times; any other id, or no checked button, leaves
                        // product as it was.
                        if (radioButton.getId() == R.id.times_10)
                        {
                            product = "10_times";
                        }
                        if (radioButton.getId() == R.id.times_20)
                        {
                            product = "20_times";
                        }
                        if (radioButton.getId() == R.id.times_50)
                        {
                            product = "50_times";
                        }
                        if (radioButton.getId() == R.id.times_100)
                        {
                            product = "100_times";
                        }
                    }
                }
                // The request starts whether or not a button was checked, using whatever product
                // currently holds.
                new Thread(networkTask).start();
            }
        });
    }

    /**
     * Created with the activity on the main thread, so it is bound to that thread's looper and the
     * toasts below run there.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String messages = b.getString("messages");
            String ispay = b.getString("ispay");
            // Every message networkTask sends puts a string under ispay, and its error path uses
            // an empty string, so such messages skip both branches and reach the plain messages
            // toast.
            if (ispay.equals("0")){
                String new_gold_coin = b.getString("new_gold_coin");
                // Example: with new_gold_coin 30, the toast reads the failure text, a comma, the
                // needs text, 30, then the coin unit.
                Toast.makeText(Gold_Coin_Exchange.this, getString(R.string.Exchange_Failed)+","+getString(R.string.Total_Of_Needs)+new_gold_coin+getString(R.string.Gold_Coin), Toast.LENGTH_SHORT).show();
            }else if (ispay.equals("1")){
                String new_mail_free_times = b.getString("new_mail_free_times");
                Toast.makeText(Gold_Coin_Exchange.this, getString(R.string.Exchange_Successful)+","+getString(R.string.Free_Times)+new_mail_free_times, Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(Gold_Coin_Exchange.this, messages, Toast.LENGTH_SHORT).show();
            }
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {

            String data = "";
            try {
                // The product code is URL-encoded like the credentials; the server decides which
                // codes it accepts.
                data = "unionid="+URLEncoder.encode(unionid, "UTF-8")+"&nickname="+URLEncoder.encode(nickname, "UTF-8")+"&token="+URLEncoder.encode(token, "UTF-8")+"&product="+URLEncoder.encode(product, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            String json = null;
            JSONArray array = null;
            try {
                json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_gold_coin_exchange/", data);
                // A reply of 28 characters or fewer, or an empty array, ends the task silently:
                // handler gets no message and no toast appears.
                if (json.length() <= 28) return;
                array = new JSONArray(json);
                if (array.length() == 0) return;
            } catch (IOException | JSONException e) {
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("messages", getString(R.string.Network_Unable_Connect));
                b.putString("ispay", "");
                msg.setData(b);
                handler.sendMessage(msg);
                return;
            }

            String messages = "";
            String new_gold_coin = "";
            String new_mail_free_times = "";
            String ispay = "";

            // Only the last object's values reach handler; new_gold_coin is read only when ispay
            // is 0 and new_mail_free_times only when it is 1, so the other one stays empty.
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = array.getJSONObject(i);
                    messages = jsonObject.getString("messages");
                    ispay = jsonObject.getString("ispay");
                    if (ispay.equals("0")){
                        new_gold_coin = jsonObject.getString("new_gold_coin");
                    }
                    if (ispay.equals("1")){
                        new_mail_free_times = jsonObject.getString("new_mail_free_times");
                    }
                } catch (JSONException e) {
                    // A missing key is rethrown unchecked on the worker thread, which then ends
                    // with no message sent.
                    throw new RuntimeException(e);
                }
            }

            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("messages", messages);
            b.putString("ispay", ispay);
            b.putString("new_gold_coin", new_gold_coin);
            b.putString("new_mail_free_times", new_mail_free_times);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
