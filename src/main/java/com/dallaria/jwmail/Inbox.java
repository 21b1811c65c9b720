/*
 * Lists the signed-in user's temporary email addresses with their expiry dates and opens the one
 * tapped. onCreate checks the stored credentials, then starts networkTask on a new thread. The
 * task posts the credentials and collects each object's email and expiry_date into two parallel
 * arrays. It swaps those into the activity's fields and messages handler. handler, on the main
 * thread, attaches MyBaseAdapter over the arrays and a click listener that opens Receive_Mail with
 * the tapped address when the network is available.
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

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 收件箱
 *
 * */
public class Inbox extends AppCompatActivity {

    //自定义数据源
    String[] dyname = new String[0];
    /**
     * dydirector holds the expiry date for the address at the same index in dyname; dyimg has one
     * entry, the icon every row uses.
     */
    String[] dydirector = new String[0];
    int[] dyimg = new int[]{R.drawable.email};
    //listview对象
    ListView mListView;

    /**
     * Static and shared by all instances; email is set from the tapped row just before it is
     * passed on.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_inbox);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Inbox));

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
        }else {
            //顶部和底部广告加载
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);

            //新建线程避免阻塞
            new Thread(networkTask).start();
        }
    }

    /**
     * Created with the activity on the main thread, so the list is set up there once networkTask
     * has replaced the arrays.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            mListView=(ListView) findViewById(R.id.list_inbox);
            MyBaseAdapter myBaseAdapter = new MyBaseAdapter();
            // A new adapter is attached for each message, so the list always reflects the arrays
            // swapped in just before.
            mListView.setAdapter(myBaseAdapter);
            //设置列表项点击事件
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //新建Intent对象，使用显示跳转
                    if (HttpUtil.isInternetAvailable(Inbox.this)){
                        // The address in the tapped row goes to Receive_Mail under the extra key
                        // email.
                        email = dyname[position];
                        Intent intent = new Intent(Inbox.this, Receive_Mail.class);
                        intent.putExtra("email",email);
                        startActivity(intent);
                    }else {
                        //提示网络不可访问
                        Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {

            String data = "";
            try {
                data = "unionid="+ URLEncoder.encode(unionid, "UTF-8")+"&nickname="+URLEncoder.encode(nickname, "UTF-8")+"&token="+URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            String json = null;
            // A network error, unparsable reply or object missing email or expiry_date ends the
            // task with a printed stack trace and no message, so the list stays unset.
            try {
                json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_inbox_temp_email_token/", data);

            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            JSONArray array = null;
            try {
                array = new JSONArray(json);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            // Filled in locals and assigned only after every object parsed, so both fields change
            // together and keep equal length.
            String[] dyname = new String[0];
            String[] dydirector = new String[0];

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = array.getJSONObject(i);
                    String name = jsonObject.getString("email");
                    String director = jsonObject.getString("expiry_date");
                    // Addresses and dates are stored as received, with no label prefix, so the
                    // tapped row's text is the exact address passed on.
                    dyname = addElementToArray(dyname,name);
                    dydirector = addElementToArray(dydirector,director);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }

            Inbox.this.dyname = dyname;
            Inbox.this.dydirector = dydirector;

            Message msg = new Message();
            Bundle b = new Bundle();
            msg.setData(b);
            handler.sendMessage(msg);
        }
    };

    //添加元素方法，自定义，用于动态添加数据
    public static String[] addElementToArray(String[] arr, String s){
        // Returns a copy one slot longer with s last and leaves arr unchanged: [] plus "x" gives
        // ["x"].
        String[] cgy = new String[arr.length + 1];
        System.arraycopy(arr, 0, cgy, 0, arr.length);
        cgy[arr.length] = s;
        return cgy;
    }

    //数据适配器，自定义
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count comes from dyname; dydirector must be at least as long for getView to
            // index it.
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
            View itemView = View.inflate(Inbox.this, R.layout.list_item, null);
            TextView tv1 = (TextView) itemView.findViewById(R.id.tv1);
            TextView tv2 = (TextView) itemView.findViewById(R.id.tv2);
            ImageView iv1 = (ImageView) itemView.findViewById(R.id.iv1);

            //设置数据
            tv1.setText(dyname[position]);
            tv2.setText(dydirector[position]);
            // Every row shows the same single icon, whatever the address.
            iv1.setImageResource(dyimg[0]);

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
