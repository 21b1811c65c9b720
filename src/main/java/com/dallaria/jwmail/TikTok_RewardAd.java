/*
 * Shows reward-ad rows in five tiers chosen by tabs and opens TikTok_RewardAd_Show with the tapped
 * row's code id and price. The tab listener points dyname and dyprice at one tier's pair of arrays
 * and tells the adapter to redraw. The adapter and the click listener both read those two arrays
 * by list position. Saved credentials are checked first, and missing ones send the user to Login.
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

import com.google.android.material.tabs.TabLayout;

public class TikTok_RewardAd extends AppCompatActivity {

    private static String unionid;
    private static String nickname;
    private static String token;
    private TabLayout tabLayout;
    private static String ad_type;
    /**
     * Each douyinid_* array pairs index by index with the douyinprice_* array of the same suffix.
     * The pairs have equal lengths (4, 6, 5, 5, 5) because one list position indexes both.
     */
    private String[] douyinid_100 = new String[]{"961253911", "961240961","961235258","961240921"};
    private String[] douyinid_500 = new String[]{"956155714", "961500965","961580820","961580833","961959717","961959765"};
    private String[] douyinid_1000 = new String[]{"963695320", "963695321","963695322","963695323","963695335"};
    private String[] douyinid_1500 = new String[]{"963695336", "963727560","963727561","963727562","963727563"};
    private String[] douyinid_2000 = new String[]{"963745680", "963745681","963745682","963745683","963745684"};
    private int[] douyinprice_100 = new int[]{30, 50,80,100};
    private int[] douyinprice_500 = new int[]{150, 200,250,300,400,500};
    private int[] douyinprice_1000 = new int[]{600, 700,800,900,1000};
    private int[] douyinprice_1500 = new int[]{1100, 1200,1300,1400,1500};
    private int[] douyinprice_2000 = new int[]{1600, 1700,1800,1900,2000};
    /**
     * dyname and dyprice hold the tier now shown; they start empty and onCreate assigns the first
     * tier before the adapter is attached.
     */
    private String[] dyname = new String[]{};
    private int[] dyprice = new int[]{};
    ListView mListView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tik_tok_reward_ad);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Tiktok_Video).toString());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 读取已保存的用户信息
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");

        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
        }
        else{
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);
        }

        // The first tier is shown at start, matching tab position 0.
        dyname = douyinid_100;
        dyprice = douyinprice_100;

        mListView= findViewById(R.id.list_tik_tok_rewared_ad);
        MyBaseAdapter mAdapter = new MyBaseAdapter();
        mListView.setAdapter(mAdapter);
        // The tapped row's code id goes out as the string extra codeid and its price as the int
        // extra price. For example, the third row of the second tier sends douyinid_500[2] and
        // 250.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // TikTok_RewardAd_Show shows the Loading dialog and plays the row's ad.
                Intent intent = new Intent(TikTok_RewardAd.this, TikTok_RewardAd_Show.class);
                intent.putExtra("codeid", dyname[position]);
                intent.putExtra("price", dyprice[position]);
                startActivity(intent);
            }
        });
        // 获取 TabLayout 对象
        tabLayout = findViewById(R.id.tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 4 pick the tiers in ascending order; any other position keeps the
                // current arrays, and the adapter is notified in every case.
                if (tab.getPosition() == 0) {
                    // 当选中 TabLayout 的第一个选项时执行的操作
                    dyname = douyinid_100;
                    dyprice = douyinprice_100;
                } else if (tab.getPosition() == 1) {
                    // 当选中 TabLayout 的第二个选项时执行的操作
                    dyname = douyinid_500;
                    dyprice = douyinprice_500;
                }
                else if (tab.getPosition() == 2) {
                    // 当选中 TabLayout 的第三个选项时执行的操作
                    dyname = douyinid_1000;
                    dyprice = douyinprice_1000;
                }
                else if (tab.getPosition() == 3) {
                    // 当选中 TabLayout 的第四个选项时执行的操作
                    dyname = douyinid_1500;
                    dyprice = douyinprice_1500;
                }
                else if (tab.getPosition() == 4) {
                    // 当选中 TabLayout 的第五个选项时执行的操作
                    dyname = douyinid_2000;
                    dyprice = douyinprice_2000;
                }
                // Makes the list call getCount and getView again against the newly assigned
                // arrays.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 当未选中 TabLayout 的某个选项时执行的操作
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 当再次选中 TabLayout 的某个选项时执行的操作
            }
        });
    }

    /**
     * Adapter over the current tier: the count and items come from dyname, and getView also reads
     * dyprice at the same position.
     */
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

        /**
         * A new row is inflated on every call instead of reusing convertView. The second line
         * shows dyprice[position] times 100, so a price of 30 reads 3000 and 2000 reads 200000.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            view = View.inflate(TikTok_RewardAd.this,R.layout.list_item,null);
            TextView tvName = (TextView) view.findViewById(R.id.tv1);
            TextView tvDirect = (TextView) view.findViewById(R.id.tv2);
            ImageView imageView1 = (ImageView) view.findViewById(R.id.iv1);
            tvName.setText(R.string.Tiktok_Video);
            tvDirect.setText("观看视频可以获取"+(int)(dyprice[position]*100)+"金币");
            imageView1.setImageResource(R.drawable.douyin);
            return view;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home button only finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
