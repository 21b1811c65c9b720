/*
 * Shows a signed-in user a fixed five-row menu and opens the matching screen when a row is tapped.
 * Without stored credentials it opens Login and closes. dyname only sets the row count. getView
 * fills each row's text and icon by position, and onItemClick maps the same positions to
 * activities, so the two position chains must stay in step.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Open_Platform extends AppCompatActivity {
    ListView mListView;
    /**
     * Read only for the sign-in check in onCreate; nothing here sends them anywhere.
     */
    private static String unionid;//存放用户unionid
    private static String nickname;//存放用户昵称
    private static String token;//存放用户登录token

    /**
     * Only the length is used: five rows, matching the five position branches. A longer array
     * would add rows that getView leaves blank and that do nothing when tapped.
     */
    String[] dyname = {"","","","",""};//存放栏目名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_platform);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("开放平台");// 设置自定义标题
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 显示返回按钮
        //获取用户信息
        SharedPreferences preferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // A missing key becomes "", which counts as signed out below.
        unionid = preferences.getString("unionid","");
        nickname = preferences.getString("nickname","");
        token = preferences.getString("token","");
        //检查该用户是否已经登录
        if (!unionid.isEmpty() && !nickname.isEmpty() && !token.isEmpty()){
            //找到用于展示list集合的listView控件
            mListView = findViewById(R.id.list_open_platform);
            //为listView设置数据适配器
            MyBaseAdapter adapter = new MyBaseAdapter();
            // The adapter and listener are set up only for a signed-in user; otherwise the
            // activity finishes without showing the list.
            mListView.setAdapter(adapter);
            //为listView增加点击监听事件
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Positions 0 to 4 match getView's rows and open Mini_Program_Dev_Doc,
                    // Mini_Game_Dev_Doc, My_Mini_Program, My_Mini_Game and Mini_Program_Demo in
                    // that order. This activity stays on the back stack beneath each one.
                    if (i == 0){
                        //跳转到小程序开发者文档
                        Intent web = new Intent(Open_Platform.this,Mini_Program_Dev_Doc.class);
                        startActivity(web);
                    } else if (i == 1) {
                        //跳转到小游戏开发者文档
                        Intent web = new Intent(Open_Platform.this,Mini_Game_Dev_Doc.class);
                        startActivity(web);
                    }else if (i==2){
                        //跳转到我的小程序列表
                        Intent mini = new Intent(Open_Platform.this,My_Mini_Program.class);
                        startActivity(mini);
                    } else if (i == 3){
                        //跳转到我的小游戏列表
                        Intent game = new Intent(Open_Platform.this,My_Mini_Game.class);
                        startActivity(game);
                    }else if (i==4){
                        //跳转到简文小程序列表
                        Intent list = new Intent(Open_Platform.this,Mini_Program_Demo.class);
                        startActivity(list);
                    }
                }
            });
        }else {
            Intent login = new Intent(this, Login.class);
            startActivity(login);
            // finish removes this screen, so going back from Login does not return to it.
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //判断是否点击了菜单返回
        if (item.getItemId() == android.R.id.home){
            // The toolbar back arrow closes the screen, and returning true stops further handling
            // of the event.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 数据适配器
    class MyBaseAdapter extends BaseAdapter {

        /**
         * The row count comes from dyname, so it stays at five.
         */
        @Override
        public int getCount() {
            // 返回每个条目数量
            return dyname.length;
        }

        @Override
        public Object getItem(int position) {
            // 返回对应条目的名称
            return dyname[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 展示条目里的内容，即返回的 View
            View view = View.inflate(Open_Platform.this,R.layout.list_item,null);
            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);
            ImageView iv1 = view.findViewById(R.id.iv1);
            // Rows 0, 2 and 4 take their text from string resources, while rows 1 and 3 use
            // literal text. Each branch also sets the icon.
            if (position == 0){
                tv1.setText(R.string.Mini_Program_Development_Documents);
                tv2.setText(R.string.Mini_Program_Development_Documents_Notice);
                iv1.setImageResource(R.drawable.doc_edit);
            }else if (position == 1){
                tv1.setText("小游戏开发文档");
                tv2.setText("小游戏开发文档,欢迎开发者入驻");
                iv1.setImageResource(R.drawable.doc_edit);
            }else if (position == 2){
                tv1.setText(R.string.My_Mini_Program);
                tv2.setText(R.string.My_Mini_Program_Notice);
                iv1.setImageResource(R.drawable.my_mini_program);
            }else if (position == 3){
                tv1.setText("我的小游戏");
                tv2.setText("发布自己的小游戏");
                iv1.setImageResource(R.drawable.my_mini_program);
            }else if (position == 4){
                tv1.setText(R.string.JianWen_Mini_Program);
                tv2.setText(R.string.JianWen_Mini_Program_Notice);
                iv1.setImageResource(R.drawable.mini_program);
            }
            return view;
        }
    }
}
