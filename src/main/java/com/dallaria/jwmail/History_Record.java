/*
 * Fetches the signed-in user's history records and shows them in a list. onCreate checks the
 * stored credentials, then starts networkTask on a new thread. The task posts the credentials and
 * turns each JSON object into three labelled strings. It then replaces the activity's three arrays
 * together and messages handler. On the main thread, handler attaches a fresh MyBaseAdapter that
 * reads those arrays. Each row shows the type, coin and date labels, plus an icon chosen by
 * keywords in the type label.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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
 * 充值记录
 *
 * */
public class History_Record extends AppCompatActivity {

    //自定义数据源
    String[] dyname = new String[0];
    /**
     * The three arrays are parallel, index i of each belonging to one record, so they must keep
     * equal lengths; they start empty, so the list has no rows before data arrives.
     */
    String[] dydirector = new String[0];
    String[] dycreate_time = new String[0];

    //listview对象
    ListView mListView;
    /**
     * Static, so these are shared by all instances and overwritten by each onCreate.
     */
    private static String unionid;
    private static String nickname;
    private static String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_history_record);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.History_Record).toString());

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
            finish();
            // Returning here keeps the ads and the request from starting after the redirect to
            // Login.
            return;
        }

        //顶部和底部广告加载
        loadAD.loadBannerAD(this);
        loadAD.loadInterstitial(this);

        new Thread(networkTask).start();
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            // The adapter is created only here, after networkTask has swapped in the new arrays,
            // so getCount sees the full set.
            mListView= (ListView) findViewById(R.id.list_history_record);
            MyBaseAdapter myBaseAdapter = new MyBaseAdapter();
            mListView.setAdapter(myBaseAdapter);
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {

            String data = "";
            try {
                data = "unionid="+URLEncoder.encode(unionid, "UTF-8")+"&nickname="+URLEncoder.encode(nickname, "UTF-8")+"&token="+URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            String json = null;
            JSONArray array = null;
            try {
                json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_history_record/", data);
                // Replies of 28 characters or fewer, an empty array, a network error or unparsable
                // JSON all end the task without a message, so no adapter is ever set.
                if (json.length() <= 28) return;
                array = new JSONArray(json);
                if (array.length() == 0) return;
            } catch (IOException | JSONException e) {
                return;
            }

            // Built in locals and assigned to the fields only after the loop, so the adapter never
            // sees a half-filled set; a bad object returns before any field is replaced.
            String[] dyname = new String[0];
            String[] dydirector = new String[0];
            String[] dycreate_time = new String[0];

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = array.getJSONObject(i);
                    String name = jsonObject.getString("ad_type");
                    String director = jsonObject.getString("adprice");
                    String create_time = jsonObject.getString("create_time");
                    // Each value gets a localized label, e.g. adprice 5 becomes the Gold_Coin
                    // text, a colon and 5.
                    dyname = addElementToArray(dyname,getString(R.string.Ad_Type)+":"+name);
                    dydirector = addElementToArray(dydirector,getString(R.string.Gold_Coin)+":"+director);
                    dycreate_time = addElementToArray(dycreate_time,getString(R.string.Date)+":"+create_time);
                } catch (JSONException e) {
                    return;
                }
            }

            // Written on the worker thread; the adapter reads the fields only once handler runs on
            // the main thread.
            History_Record.this.dyname = dyname;
            History_Record.this.dydirector = dydirector;
            History_Record.this.dycreate_time = dycreate_time;

            Message msg = new Message();
            Bundle b = new Bundle();
            msg.setData(b);
            handler.sendMessage(msg);
        }
    };

    //添加元素方法，自定义，用于动态添加数据
    public static String[] addElementToArray(String[] arr, String s){
        // Copies arr into a new array one slot longer and puts s last, leaving arr unchanged:
        // ["a"] plus "b" gives ["a","b"]; each call copies the whole array again.
        String[] cgy = new String[arr.length + 1];
        System.arraycopy(arr, 0, cgy, 0, arr.length);
        cgy[arr.length] = s;
        return cgy;
    }

    //数据适配器，自定义
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count comes from dyname alone and relies on the other two arrays having the
            // same length.
            return dyname.length;
        }

        @Override
        public Object getItem(int position) {
            return dyname[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            //每次新建条目布局
            View itemView = View.inflate(History_Record.this, R.layout.list_item, null);
            TextView tv1 = (TextView) itemView.findViewById(R.id.tv1);
            TextView tv2 = (TextView) itemView.findViewById(R.id.tv2);
            TextView tv3 = (TextView) itemView.findViewById(R.id.tv3);
            ImageView iv1 = (ImageView) itemView.findViewById(R.id.iv1);

            //设置数据
            tv1.setText(dyname[position]);
            tv2.setText(dydirector[position]);
            tv3.setText(dycreate_time[position]);
            // The checks test the whole label, localized prefix included, and all run, so the last
            // matching keyword wins: a label with both vivo and qq gets the qq_video icon; with no
            // match the layout's own image stays.
            if(dyname[position].contains("huawei")) {
                iv1.setImageResource(R.drawable.huawei);
            }
            if(dyname[position].contains("honor")) {
                iv1.setImageResource(R.drawable.honor);
            }
            if(dyname[position].contains("xiaomi")) {
                iv1.setImageResource(R.drawable.xiaomi);
            }
            if(dyname[position].contains("vivo")) {
                iv1.setImageResource(R.drawable.vivo);
            }
            if(dyname[position].contains("oppo")) {
                iv1.setImageResource(R.drawable.oppo);
            }
            if(dyname[position].contains("kuaishou")) {
                iv1.setImageResource(R.drawable.kuaishou);
            }
            if(dyname[position].contains("baidu")) {
                iv1.setImageResource(R.drawable.baidu);
            }
            if(dyname[position].contains("douyin")) {
                iv1.setImageResource(R.drawable.douyin);
            }
            if(dyname[position].contains("qq")) {
                iv1.setImageResource(R.drawable.qq_video);
            }

            //返回条目对象
            return itemView;
        }
    }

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
