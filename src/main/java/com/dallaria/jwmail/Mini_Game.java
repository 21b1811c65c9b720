/*
 * Lists mini games fetched from the server and opens the chosen one in Mini_Game_View. onCreate
 * reads the stored credentials and sends the user to Login if any is empty; otherwise it starts
 * networkTask on a new thread when the network is reachable. The worker parses the reply into five
 * index-aligned arrays, replaces the dy* fields with them and sends an empty message. handler
 * then, on the thread that created the activity, attaches a MyBaseAdapter that reads those arrays,
 * plus an item listener that passes the tapped game's URL, name and orientation on. On a failed
 * request or a short or empty reply, handler is never called and the list gets no adapter.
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

public class Mini_Game extends AppCompatActivity {
    private static String unionid;
    private static String nickname;
    private static String token;
    ListView mListView;
    /**
     * Parallel arrays: index i in each one describes the same game. They start empty and are
     * replaced whole, never edited, once a reply has been parsed.
     */
    String[] dyname = {};
    String[] dydirector = {};
    String[] dyface_pic_path = {};
    String[] dyurl = {};
    String[] dyscreen_orientation = {};

    /**
     * The message carries no data; its arrival only signals that the dy* arrays are ready. Each
     * call builds a new adapter and click listener.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();

            mListView = findViewById(R.id.list_mini_game);
            MyBaseAdapter mAdapter = new MyBaseAdapter();
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    //获取点击的游戏地址
                    String gameurl = dyurl[i];
                    String gamename = dyname[i];
                    String screenorientation = dyscreen_orientation[i];
                    //打开小游戏页面
                    Intent intent = new Intent(Mini_Game.this, Mini_Game_View.class);
                    intent.putExtra("Game_Url", gameurl);
                    intent.putExtra("Game_Name", gamename);
                    intent.putExtra("Screen_Orientation", screenorientation);
                    startActivity(intent);
                }
            });

        }
    };

    //用线程来和服务器交互获取数据
    Runnable networkTask = new Runnable() {

        @Override

        public void run() {
            try {
                String urlPath = "https://api.example/user/function/user_get_mini_game/";
                String responseContent = null;
                try {
                    responseContent = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this branch is not
                    // expected to run.
                    throw new RuntimeException(e);
                }
                String responseData = HttpUtil.sendPostRequest(urlPath, responseContent);

                // Replies of 28 characters or fewer end the task without messaging the handler, so
                // no adapter is attached.
                if (responseData.length() <= 28) {
                    return;
                }
                JSONArray jsonArray = new JSONArray(responseData);
                String gamename = "";
                String gamedirector = "";
                String gameurl = "";
                String gameface_pic_path = "";
                String screenorientation = "";
                String[] mygamename = {};
                String[] mygamedirector = {};
                String[] mygameurl = {};
                String[] mygameface_pic_path = {};
                String[] myscreenorientation = {};
                // An empty array likewise ends the task silently.
                if (jsonArray.length() == 0) {

                    return;
                }
                // Every element must carry all five keys. A missing key makes getString throw
                // JSONException, which is caught below before any dy* field is replaced.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    gamename = jsonObject.getString("name");//游戏名称
                    gamedirector = jsonObject.getString("introduce");//游戏介绍
                    gameface_pic_path = jsonObject.getString("iconurl");//图片地址
                    gameurl = jsonObject.getString("url");//游戏链接
                    screenorientation = jsonObject.getString("screen_orientation");//横屏还是竖屏
                    //构造字符串数组
                    mygamename = addElementToArray(mygamename, gamename);
                    mygamedirector = addElementToArray(mygamedirector, gamedirector);
                    mygameface_pic_path = addElementToArray(mygameface_pic_path, gameface_pic_path);
                    mygameurl = addElementToArray(mygameurl, gameurl);
                    myscreenorientation = addElementToArray(myscreenorientation, screenorientation);
                }
                // The fields are swapped only after the whole loop and before sendMessage, so the
                // handler sees complete arrays of equal length.
                dyname = mygamename;
                dydirector = mygamedirector;
                dyface_pic_path = mygameface_pic_path;
                dyurl = mygameurl;
                dyscreen_orientation = myscreenorientation;
                //传递数据
                Message message = new Message();
                Bundle bundle = new Bundle();
                message.setData(bundle);
                handler.sendMessage(message);//发送结果，更新UI

            } catch (IOException | JSONException e) {
                // 请求失败或数据无法解析时保持列表为空
                e.printStackTrace();
            }


        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_game);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Mini_Game));
        // 给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // Any empty credential sends the user to Login and closes this screen without querying.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent5 = new Intent(this, Login.class);
            startActivity(intent5);
            finish();
        } else {
            //进行网络联网操作从服务器查询小游戏信息
            if (HttpUtil.isInternetAvailable(getApplicationContext())) {
                new Thread(networkTask).start();
            } else {
                Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
            }
        }


    }


    /**
     * Returns a copy of array one slot longer with element at the end; the caller's array is left
     * as it was.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 判断左上角图标的id
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the activity's dy* arrays directly. The row count comes from dyname, so the other
     * arrays must be at least as long.
     */
    class MyBaseAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return dyname.length;
        }

        @Override
        public Object getItem(int i) {
            return dyname[i];
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call; the recycled view passed in is not reused.
            View myview = View.inflate(Mini_Game.this, R.layout.list_item, null);
            TextView tv1 = myview.findViewById(R.id.tv1);
            TextView tv2 = myview.findViewById(R.id.tv2);
            ImageView iv1 = myview.findViewById(R.id.iv1);
            tv1.setText(dyname[i]);
            tv2.setText(dydirector[i]);
            // The icon is loaded only when the path contains "http" anywhere; otherwise iv1 keeps
            // whatever the row layout sets.
            if (dyface_pic_path[i].indexOf("http") != -1) {
                Glide.with(Mini_Game.this).load(dyface_pic_path[i]).into(iv1);
            }
            return myview;
        }
    }

}
