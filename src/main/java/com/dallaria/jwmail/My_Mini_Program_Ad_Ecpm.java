/*
 * Shows the reported ad income of the user's mini programs, one list per tab, with ad type, eCPM
 * and date in each row. After the login check, onCreate loads the first tab, and each tab
 * selection stores the new position in type and loads again. Each load runs networkTask on a new
 * thread, which posts the credentials with that type, parses the reply into three arrays and sends
 * them to the handler tagged with the type it requested. The handler drops replies for a tab that
 * is no longer selected.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad income of my mini programs' ad slots, one tab per slot kind (reward video,
 * interstitial, banner, feed, in the order of My_Mini_Program_Ad_Id). The tab position goes to
 * the server as "type"; each row is one reported income: ad platform, eCPM and date.
 */
public class My_Mini_Program_Ad_Ecpm extends AppCompatActivity {
    ListView mListView;
    /**
     * Parallel arrays: row i is dyad_type[i], dyadprice[i] and dycreate_time[i]; the handler
     * replaces all three together from one reply.
     */
    String[] dyad_type = {};
    String[] dyadprice = {};
    String[] dycreate_time = {};
    private static String unionid, nickname, token;
    /**
     * Position of the selected tab. The tab listener writes it on the main thread; networkTask
     * reads it when it starts, and the handler reads it to match replies.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mini_program_ad_ecpm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("广告收益");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            startActivity(new Intent(this, Login.class));
            finish();
            return;
        }
        TabLayout tabLayout = findViewById(R.id.tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getPosition();
                // Reselecting the current tab calls onTabReselected, which does nothing, so it
                // does not reload.
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Loads type 0 for the tab shown at start.
        load();
    }

    private void load() {
        // Offline, only a toast is shown and the list is left as it was.
        if (HttpUtil.isInternetAvailable(getApplicationContext())) {
            new Thread(networkTask).start();
        } else {
            Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // For example, tab 0 starts a request and the user then picks tab 2; tab 0's reply
            // arrives with arg1 0 while type is 2, so it is discarded.
            if (msg.arg1 != type) {
                return;
            }
            String[][] data = (String[][]) msg.obj;
            dyad_type = data[0];
            dyadprice = data[1];
            dycreate_time = data[2];
            // The list view is looked up on each reply and given a new adapter that reads the
            // fields just set.
            mListView = findViewById(R.id.list_my_mini_program_ad_ecpm);
            mListView.setAdapter(new MyBaseAdapter());
        }
    };

    /** Every reply for the selected tab replaces the list, so a tab without income shows an empty list. */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            // type is copied once so that the request body and the reply tag agree, even if the
            // tab changes while the request is in flight.
            final int reqType = type;
            String postData;
            try {
                postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8")
                        + "&token=" + URLEncoder.encode(token, "UTF-8") + "&type=" + reqType;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                String result = HttpUtil.sendPostRequest("https://mail.example/user/function/user_get_mini_program_ad_ecpm/", postData);
                JSONArray jsonArray = new JSONArray(result);
                String[] ad_type = {};
                String[] adprice = {};
                String[] create_time = {};
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // Uses Mini_Program's append helper. Each object needs ad_type, adprice and
                    // create_time, or getString throws and the whole reply is dropped.
                    ad_type = Mini_Program.addElementToArray(ad_type, object.getString("ad_type"));
                    adprice = Mini_Program.addElementToArray(adprice, object.getString("adprice"));
                    create_time = Mini_Program.addElementToArray(create_time, object.getString("create_time"));
                }
                Message message = new Message();
                message.arg1 = reqType;
                message.obj = new String[][]{ad_type, adprice, create_time};
                handler.sendMessage(message);
            } catch (IOException | JSONException e) {
                // On a network or JSON error, the toast is posted to the handler's main thread
                // rather than shown from this worker thread; the list is left unchanged.
                handler.post(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(), R.string.Network_Unable_Connect, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class MyBaseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dyad_type.length;
        }

        @Override
        public Object getItem(int i) {
            return dyad_type[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View view = View.inflate(My_Mini_Program_Ad_Ecpm.this, R.layout.list_item, null);
            ((TextView) view.findViewById(R.id.tv1)).setText(getString(R.string.Ad_Type) + ":" + dyad_type[i]);
            ((TextView) view.findViewById(R.id.tv2)).setText("eCPM:" + dyadprice[i]);
            ((TextView) view.findViewById(R.id.tv3)).setText(getString(R.string.Date) + ":" + dycreate_time[i]);
            return view;
        }
    }
}
