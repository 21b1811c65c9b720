/*
 * Shows a fixed menu of four mini game tools, and tapping a row opens the matching screen. dyname
 * holds four empty strings only to give the adapter a count of four. getView fills rows 0 to 3
 * with hard-coded titles, descriptions and icons, and the click listener maps the same positions
 * to the create, release, ad ID and ad earnings activities. Adding or reordering an entry means
 * changing dyname's length, getView and the click listener together, or labels and targets fall
 * out of step. The login check does not return, so the list is still built after Login is started.
 */
package com.dallaria.jwmail;

import android.content.Context;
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

public class My_Mini_Game extends AppCompatActivity {
    private static String unionid;
    private static String nickname;
    private static String token;
    /**
     * Only the length (four) matters here: it sets getCount. getItem returns these empty strings,
     * and getView never reads them.
     */
    String[] dyname = new String[]{"","","",""};
    ListView mListView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mini_game);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("我的小游戏");
        // 显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedPref = this.getSharedPreferences( "UserInfo",Context.MODE_PRIVATE);
        unionid=sharedPref.getString("unionid","");
        nickname=sharedPref.getString("nickname","");
        token=sharedPref.getString("token","");
        if(unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()){
            //没登录直接跳登录
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
        }
        mListView = (ListView) findViewById(R.id.list_my_mini_game);
        MyBaseAdapter mAdapter = new MyBaseAdapter();
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions must match the order in which getView labels the rows: 0 create, 1
                // release, 2 ad ID, 3 ad earnings.
                if (i == 0) {
                    Intent intent = new Intent(My_Mini_Game.this, My_Mini_Game_Create.class);
                    startActivity(intent);
                }
                if (i == 1) {
                    Intent intent = new Intent(My_Mini_Game.this, My_Mini_Game_Release.class);
                    startActivity(intent);
                }
                if (i == 2) {
                    Intent intent = new Intent(My_Mini_Game.this, My_Mini_Game_Ad_Id.class);
                    startActivity(intent);
                }
                if (i == 3) {
                    Intent intent = new Intent(My_Mini_Game.this, My_Mini_Game_Ad_Ecpm.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // 处理返回按钮点击事件
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class MyBaseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return My_Mini_Game.this.dyname.length;
        }

        @Override
        public Object getItem(int i) {
            return My_Mini_Game.this.dyname[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v = View.inflate(My_Mini_Game.this, R.layout.list_item, null);

            TextView tv1_name = (TextView) v.findViewById(R.id.tv1);
            TextView tv2_introduce = (TextView) v.findViewById(R.id.tv2);
            ImageView iv_iconurl = (ImageView) v.findViewById(R.id.iv1);

            // Any position past 3 would get an unlabeled row, but getCount limits rows to the four
            // cases below.
            if (i == 0) {
                tv1_name.setText("创建小游戏");
                tv2_introduce.setText("创建自己的小游戏,支持预览");
                iv_iconurl.setImageResource(R.drawable.create);
            }
            else if (i == 1) {
                tv1_name.setText("发布小游戏");
                tv2_introduce.setText("提交小游戏审核,支持自动发布");
                iv_iconurl.setImageResource(R.drawable.release);
            }
            else if (i == 2) {
                tv1_name.setText("我的广告位");
                tv2_introduce.setText("点击查询我的广告ID");
                iv_iconurl.setImageResource(R.drawable.ad);
            }
            else if (i == 3) {
                tv1_name.setText("广告收益");
                tv2_introduce.setText("点击查询我的广告收益");
                iv_iconurl.setImageResource(R.drawable.ecpm);
            }
            return v;
        }
    }
}
