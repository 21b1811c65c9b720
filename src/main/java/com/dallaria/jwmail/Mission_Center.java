/*
 * Shows the task center as a fixed list of five rows, each with an icon, a title and a notice, and
 * opens the task activity that matches a tapped row. onCreate first checks the login stored under
 * UserInfo and leaves for Login when any part of it is empty; otherwise it loads the ads and binds
 * the list. The row count comes from dyname, the icons from dyimg, the texts from getView and the
 * targets from the click listener, all picked by the same position.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 *
 * 任务中心: reward videos that earn gold coins, the coin exchange, the coin history and the rankings
 *
 * */
public class Mission_Center extends AppCompatActivity {

    ListView mListView;
    /**
     * Row order here, in getView and in the click listener must stay aligned.
     */
    int[] dyimg = {R.drawable.honor, R.drawable.douyin, R.drawable.gold_coin, R.drawable.ad, R.drawable.ecpm};
    /**
     * Its five entries set the row count through getCount; the text on screen comes from string
     * resources in getView, not from this array.
     */
    String[] dyname = {"", "", "", "", ""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_mission_center);

        //添加toolbar标题
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Task_Center).toString());

        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // A missing key reads as an empty string, so a login that was never saved fails the check
        // below.
        String unionid = prefs.getString("unionid", "");
        String nickname = prefs.getString("nickname", "");
        String token = prefs.getString("token", "");

        //检测非空
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            // finish and return stop here, so no ads are loaded and the list is never bound for a
            // user who is not logged in.
            finish();
            return;
        }

        //顶部和底部广告加载
        loadAD.loadBannerAD(this);
        loadAD.loadInterstitial(this);

        mListView = (ListView) findViewById(R.id.list_mission_center);
        mListView.setAdapter(new MyBaseAdapter());
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Like the home tab, every task needs a network.
                if (HttpUtil.isInternetAvailable(getApplicationContext())) {
                    // Each position is compared separately; only one can match, and a position
                    // outside 0 to 4 opens nothing.
                    if (position == 0) {
                        startActivity(new Intent(Mission_Center.this, Honor_RewardAd.class));
                    }
                    if (position == 1) {
                        startActivity(new Intent(Mission_Center.this, TikTok_RewardAd.class));
                    }
                    if (position == 2) {
                        startActivity(new Intent(Mission_Center.this, Gold_Coin_Exchange.class));
                    }
                    if (position == 3) {
                        startActivity(new Intent(Mission_Center.this, History_Record.class));
                    }
                    if (position == 4) {
                        startActivity(new Intent(Mission_Center.this, Ranking_List.class));
                    }
                } else {
                    // Offline, no activity is started and only this toast appears, whichever row
                    // was tapped.
                    Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //数据适配器，自定义
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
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
            // A new row view is inflated on every call and convertView is not reused, so each row
            // is built again when it scrolls into view.
            View view = View.inflate(Mission_Center.this, R.layout.list_item, null);
            TextView tv1 = (TextView) view.findViewById(R.id.tv1);
            TextView tv2 = (TextView) view.findViewById(R.id.tv2);
            ImageView iv1 = (ImageView) view.findViewById(R.id.iv1);

            if (position == 0) {
                tv1.setText(R.string.Platform_Video);
                tv2.setText(R.string.Platform_Video_Notice);
            } else if (position == 1) {
                tv1.setText(R.string.Tiktok_Video);
                tv2.setText(R.string.Tiktok_Video_Notice);
            } else if (position == 2) {
                tv1.setText(R.string.Gold_Coin_Exchange);
                tv2.setText(R.string.Gold_Coin_Exchange_Notice);
            } else if (position == 3) {
                tv1.setText(R.string.History_Record);
                tv2.setText(R.string.History_Record_Notice);
            } else if (position == 4) {
                tv1.setText(R.string.Ranking_List);
                tv2.setText(R.string.Ranking_List_Notice);
            }
            // dyimg is indexed by the same position, so position 2, for example, shows the gold
            // coin icon next to the coin exchange texts and opens Gold_Coin_Exchange when tapped.
            iv1.setImageResource(dyimg[position]);
            return view;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes this screen and goes back to whichever activity
            // started it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
