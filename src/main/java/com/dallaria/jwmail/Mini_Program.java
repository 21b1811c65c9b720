/*
 * Shows the signed-in user's mini programs as a list and opens the chosen one. onCreate reads the
 * credentials from the "UserInfo" preferences and sends the user to Login if any is empty.
 * Otherwise, when the network is up, it runs networkTask on a background thread. networkTask posts
 * the credentials, parses the JSON array reply into four parallel arrays and swaps them into the
 * fields, then messages handler. On the main thread, handler binds MyBaseAdapter and a click
 * listener. Every reader indexes the four arrays by the same row position, so they must stay the
 * same length.
 */
package com.dallaria.jwmail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mini_Program extends AppCompatActivity {
    /**
     * Static, so these are shared by every instance; each onCreate reloads them from preferences
     * before the network task reads them.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    /**
     * The four arrays are parallel: index i of each describes row i. They stay empty until
     * networkTask replaces all four together.
     */
    String[] dyname = new String[]{};
    String[] dydirector = new String[]{};
    String[] dyface_pic_path = new String[]{};
    String[] dyurl = new String[]{};
    ListView mListView;
    /** The list's call. Mini_Program_Demo asks for the app's own mini programs instead. */
    String listUrl = "https://mail.example/user/function/user_get_mini_program/";


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(Mini_Program.this.getString(R.string.Mini_Program));
        // 显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedPref = this.getSharedPreferences( "UserInfo",Context.MODE_PRIVATE);
        unionid=sharedPref.getString("unionid","");
        nickname=sharedPref.getString("nickname","");
        token=sharedPref.getString("token","");
        // An empty value for any one of the three counts as signed out; the return stops onCreate
        // before any request is made.
        if(unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()){
            //没登录直接跳登录
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
            return;
        }
        if(HttpUtil.isInternetAvailable(getApplicationContext())) {
            // 获取数据
            Thread networkThread = new Thread(networkTask);
            networkThread.start();
        } else {
            Toast.makeText(this.getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
        }
    }
    /***
     *数组扩容
     * @param oldArray 原数组
     * @param value 新值
     * @return String[] 新数组
     */
    public static String[] addElementToArray(String[] oldArray, String value) {
        // Each call copies the whole old array into one slot longer, so appending "c" to {"a","b"}
        // copies two values and yields {"a","b","c"}. Building n items this way costs 0+1+…+(n-1)
        // copies.
        String[] newArray = new String[oldArray.length + 1];
        System.arraycopy(oldArray, 0, newArray, 0, oldArray.length);
        newArray[oldArray.length] = value;
        return newArray;
    }

    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            // 创建一个HTTP请求
            String url = listUrl;
            String postData;
            try {
                // Each value is URL-encoded so a '&' or '=' inside it cannot split the form
                // fields. UTF-8 is a charset every Java platform must support, so the catch below
                // is not expected to run.
                postData = "unionid="+ URLEncoder.encode(unionid, "UTF-8")+
                        "&nickname="+URLEncoder.encode(nickname, "UTF-8")+
                        "&token="+URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                String result = HttpUtil.sendPostRequest(url, postData);
                // 解析json对象
                if(result.length()>28){
                    JSONArray jsonArray = new JSONArray(result);
                    String[] arrayName= new String[]{};
                    String[] arrayIntroduce= new String[]{};
                    String[] arrayIconurl= new String[]{};
                    String[] arrayUrl= new String[]{};
                    // An empty array also returns before handler is messaged, so no adapter is
                    // set.
                    if (jsonArray.length() == 0) {
                        return;
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getString throws JSONException when a key is missing, which abandons the
                        // whole reply and leaves the fields as they were.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String name = jsonObject.getString("name");
                        String introduce = jsonObject.getString("introduce");
                        String iconurl = jsonObject.getString("iconurl");
                        String u_l = jsonObject.getString("url");
                        arrayName = addElementToArray(arrayName, name);
                        arrayIntroduce = addElementToArray(arrayIntroduce, introduce);
                        arrayIconurl = addElementToArray(arrayIconurl, iconurl);
                        arrayUrl = addElementToArray(arrayUrl, u_l);
                    }

                    // The fields are assigned only after the loop succeeds, so the adapter never
                    // sees a half-built set of arrays with differing lengths.
                    dyname = arrayName;
                    dydirector = arrayIntroduce;
                    dyface_pic_path = arrayIconurl;
                    dyurl = arrayUrl;

                    // 生成消息，通知主线程更新UI
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    msg.setData(data);
                    handler.sendMessage(msg);
                }
            } catch (IOException | JSONException e) {
                // 请求失败或数据无法解析时保持列表为空
                e.printStackTrace();
            }
        }
    };
    /**
     * This Handler is created while the activity is constructed on the main thread and binds to
     * that thread's Looper, so handleMessage may touch views. Each message rebuilds the adapter
     * from the current arrays.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mListView = (ListView) findViewById(R.id.list_mini_program);
            MyBaseAdapter mAdapter = new MyBaseAdapter();
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The clicked position indexes dyurl and dyname at the same slot as the
                    // displayed row.
                    String url = Mini_Program.this.dyurl[i];
                    String name = Mini_Program.this.dyname[i];
                    Intent intent = new Intent(Mini_Program.this, Mini_Program_View.class);
                    intent.putExtra("url", url);
                    intent.putExtra("name", name);
                    startActivity(intent);

                }
            });
        }
    };


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            // 处理返回按钮点击事件
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * getCount comes from dyname alone, while getView also reads dydirector and dyface_pic_path at
     * the same index, so those must be at least as long.
     */
    class MyBaseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return Mini_Program.this.dyname.length;
        }

        @Override
        public Object getItem(int i) {
            return Mini_Program.this.dyname[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call.
            View v = View.inflate(Mini_Program.this, R.layout.list_item, null);

            TextView tv1_name = (TextView) v.findViewById(R.id.tv1);
            TextView tv2_introduce = (TextView) v.findViewById(R.id.tv2);
            ImageView iv_iconurl = (ImageView) v.findViewById(R.id.iv1);

            tv1_name.setText(Mini_Program.this.dyname[i]);

            tv2_introduce.setText(Mini_Program.this.dydirector[i]);

            // Glide is used only when the path contains "http" anywhere; otherwise the image keeps
            // the layout's default.
            if (Mini_Program.this.dyface_pic_path[i].indexOf("http") != -1) {
                // 头像为从本地加载的路径不需要去加载
                Glide.with(Mini_Program.this).load(Mini_Program.this.dyface_pic_path[i]).into(iv_iconurl);
            }
            return v;
        }
    }
}
