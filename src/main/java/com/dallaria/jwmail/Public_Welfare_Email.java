/*
 * Shows a list of addresses; picking one opens Send_Email with that address. onCreate reads the
 * saved credentials, loads ads, records the current time and starts networkTask on a worker
 * thread. networkTask writes the addresses into dyname and olddyname and posts an empty message.
 * handler then binds MyBaseAdapter, the row click and the search filter on the main thread. The
 * search filter swaps dyname and calls notifyDataSetChanged, and the adapter and the click
 * listener read the field again on each call, so the new array shows at once.
 */
package com.dallaria.jwmail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class Public_Welfare_Email  extends AppCompatActivity {

    /**
     * A single icon is used for every row; getView always reads index 0.
     */
    int[] dyimg = new int[]{R.drawable.email};
    /**
     * These are the rows now shown. The search listener replaces this array, so every reader goes
     * through the field rather than keeping a copy.
     */
    String[] dyname = new String[]{};
    /**
     * Holds the full list so it can be restored when the search box is cleared. networkTask sets
     * it to the same array object as dyname.
     */
    String[] olddyname = new String[]{};
    ListView mListView;
    SearchView searchView;

    private static String email;

    /**
     * This time text appears in every row. Below API 26 it stays null, and setText(null) then
     * shows an empty line.
     */
    String formattedDateTime;
    private static String unionid;
    private static String nickname;
    private static String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_public_welfare_email);

        // 设置 Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 设置 ActionBar 的标题
        getSupportActionBar().setTitle(getString(R.string.Public_Welfare_Email).toString());
        // 启用返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing key reads as the empty string, and the login check below tests for exactly
        // that.
        SharedPreferences UserInfo = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        unionid = UserInfo.getString("unionid", "");
        nickname = UserInfo.getString("nickname", "");
        token = UserInfo.getString("token", "");

        // Login is enforced only on Huawei devices.
        if( SplashActivity.isHuaweiDevice() ){
            if( unionid.isEmpty() || nickname.isEmpty() || token.isEmpty() )
            {
                startActivity( new Intent(this, Login.class) );
                finish();
                return;
            }
        }

        loadAD.loadBannerAD( this );

        loadAD.loadInterstitial( this );


        // LocalDateTime and DateTimeFormatter exist only from API 26, so older devices skip the
        // timestamp.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 获取当前日期和时间
            LocalDateTime currentDateTime = LocalDateTime.now();

            // 定义时间格式化器
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

            // 格式化当前日期和时间
            formattedDateTime = currentDateTime.format(formatter);

        }


        // The views are wired up only after handler gets the message from this thread.
        new Thread(networkTask).start();
    }

    /**
     * This handler is created while the activity is built on the main thread, so handleMessage
     * runs there and may touch views. The message carries no data, because networkTask has already
     * set the fields.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            msg.getData();
            mListView = (ListView)findViewById(R.id.list_public_welfare_email);
            // This one adapter is shared by the click and search listeners, and each calls
            // notifyDataSetChanged on it after changing dyname.
            MyBaseAdapter mAdapter = new MyBaseAdapter();
            mListView.setAdapter(mAdapter);

            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if( HttpUtil.isInternetAvailable( Public_Welfare_Email.this ) ){
                        // position indexes the current dyname, so after a search position 0 is the
                        // single filtered address.
                        email=dyname[position];
                        Intent intent = new Intent(Public_Welfare_Email.this, Send_Email.class);
                        intent.putExtra("email", email);
                        startActivity(intent); // 跳转到目标Activity
                    }else{
                        Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            searchView = findViewById(R.id.searchView);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // 这里处理搜索文本变化的逻辑
                    if (TextUtils.isEmpty(newText)) {
                        // 如果搜索框为空，显示原始列表或初始状态
                        dyname = olddyname;
                        mAdapter.notifyDataSetChanged();
                    } else {
                        int iduser_id;
                        try {
                            // Only whole numbers are used. For example, "12a" throws here, and the
                            // list is left as it is.
                            iduser_id = Integer.parseInt(newText);
                        } catch (NumberFormatException e) {
                            // 非数字输入不做处理
                            return false;
                        }
                        if( (iduser_id>0 )&&( iduser_id<10001 ) ) {
                            dyname = null;
                            dyname = new String[]{newText + "@vendor.example"};
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    return false;
                }
            });


        }

    };

    Runnable networkTask = new Runnable()
    {

        @Override
        public void run() {

            String[] dyname;
            dyname = new String[] {};

            for( int i=1; i<6; i++){
                dyname = addElementToArray( dyname, String.valueOf(i) + "@vendor.example" );
            }

            Public_Welfare_Email.this.dyname = dyname;
            Public_Welfare_Email.this.olddyname = dyname;

            // 获取消息对象
            Message msg = new Message();
            // 通过Bundle传递信息
            Bundle data = new Bundle();
            msg.setData(data);
            // 发送消息给handler
            handler.sendMessage(msg);

        }
    };

    /**
     * Returns a new array one longer than the input, with newItem last; the input array is not
     * changed. For example, {"a","b"} plus "c" gives {"a","b","c"}. Every call copies the whole
     * array, and a null input throws on .length.
     */
    public static String[] addElementToArray(String[] originalArray, String newItem) {
        // 创建新数组并调整大小
        String[] newArray = new String[originalArray.length + 1];

        // 复制元素到新数组
        System.arraycopy(originalArray, 0, newArray, 0, originalArray.length);

        // 添加新元素
        newArray[newArray.length - 1] = newItem;

        return newArray;
    }


    /**
     * getCount and getView read the dyname field on each call, so replacing the array and then
     * calling notifyDataSetChanged refreshes the list.
     */
    class MyBaseAdapter extends BaseAdapter{

        //a.获取listview的item的数量
        @Override
        public int getCount() {
            return dyname.length;
        }

        //b.返回listview的item的条目的数据对象
        @Override
        public Object getItem(int position) {
            return dyname[position];
        }

        //c.返回item的id
        @Override
        public long getItemId(int position) {
            return position;
        }

        //3.返回item布局的view
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View v = View.inflate(Public_Welfare_Email.this,R.layout.list_item,null);
            TextView tv1 = v.findViewById(R.id.tv1);
            TextView tv2 = v.findViewById(R.id.tv2);
            ImageView iv1 = v.findViewById(R.id.iv1);
            tv1.setText(dyname[position]);
            tv2.setText(formattedDateTime);

            // Set image ID
            iv1.setImageResource(dyimg[0]);
            return v;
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
