/*
 * Shows a ranking list fetched from a server, with the kind of list chosen by tab. Tab 0 lists
 * users with coin counts and pictures. Tab 1 lists ad sources with prices and logos. Tabs 2 and up
 * list users with prices, pictures and times. The first load and each tab change set type and
 * start networkTask, which posts the saved credentials and the type, parses the JSON array into
 * parallel arrays and sends them to handler, with the type in arg1. handler drops a result whose
 * type is no longer selected; otherwise it stores the arrays and shownType and rebinds the list.
 * MyBaseAdapter reads those fields by position, and tapping a row copies its name.
 */
package com.dallaria.jwmail;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ranking_List extends AppCompatActivity {

    ListView mListView;
    /**
     * These are parallel arrays: index i of each array describes row i. dyname and dydirector are
     * set for every type, and the other two only for the types that fill them.
     */
    String[] dyname = new String[] {};

    String[] dydirector = new String[] {};
    String[] dyface_pic_path = new String[] {};//头像地址
    String[] dycreate_time = new String[] {};//创建时间

    /**
     * These credentials are read in onCreate and sent with every request by networkTask.
     */
    private static String unionid;
    private static String nickname;
    private static String token;

    /**
     * This is the tab requested last; handler compares it with msg.arg1. It starts at 0, which
     * matches the first load made before any tab event.
     */
    private int type = 0;

    /** Tab position of the arrays the list currently shows; read by getView. */
    private int shownType = 0;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_list);

        // 设置 Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 设置 ActionBar 的标题
        getSupportActionBar().setTitle(getString(R.string.Ranking_List).toString());
        // 启用返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences UserInfo = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        unionid = UserInfo.getString("unionid", "");
        nickname = UserInfo.getString("nickname", "");
        token = UserInfo.getString("token", "");

        // If any of the three credentials is missing, the login screen opens and this activity
        // finishes. Ads load only when all three are present.
        if( unionid.isEmpty() || nickname.isEmpty() || token.isEmpty() )
        {
            startActivity( new Intent(this, Login.class) );
            finish();
        }else{
            loadAD.loadBannerAD( this );
            loadAD.loadInterstitial( this );
        }

        TabLayout tabLayout = findViewById(R.id.tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 在这里处理Tab选中事件
                int position = tab.getPosition();

                // When offline, type is left unchanged, so the list keeps the previous tab's rows
                // while the new tab shows as selected.
                if( HttpUtil.isInternetAvailable( getApplicationContext() ) ){

                    // type is assigned before the thread starts, because the worker reads it once
                    // at start for both the request and the parsing.
                    type = position;
                    new Thread(networkTask).start();

                }else{
                    Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The first load uses type 0, the value set in the field.
        if( HttpUtil.isInternetAvailable( getApplicationContext() ) ){

            new Thread(networkTask).start();

        }else{
            Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Each result for the selected tab stores the arrays sent by networkTask and replaces the
     * adapter and click listener, so the list always reflects them.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // A result for a tab that is no longer selected is dropped.
            if( msg.arg1 != type ){
                return;
            }
            // These arrays come straight from networkTask. For the fields that msg.arg1's type
            // fills, they all have one entry per JSON element.
            dyname = data.getStringArray("dyname");
            dydirector = data.getStringArray("dydirector");
            if( msg.arg1 == 0 || msg.arg1 >= 2 ){
                dyface_pic_path = data.getStringArray("dyface_pic_path");
            }
            if( msg.arg1 >= 2 ){
                dycreate_time = data.getStringArray("dycreate_time");
            }
            // shownType is set together with the arrays, so getView reads the picture and time
            // arrays only for a type that filled them.
            shownType = msg.arg1;
            mListView = (ListView)findViewById(R.id.list_ranking_list);
            // A new adapter is made for each result, and setAdapter makes the list read dyname
            // again from the start.
            MyBaseAdapter mAdapter = new MyBaseAdapter();
            mListView.setAdapter(mAdapter);

            // Tapping a row copies its dyname entry to the clipboard; that is the username, or for
            // type 1 the ad source. A toast then confirms it.
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 在这里处理ListView中每个项的点击事件
                    copyToClipboard(getApplicationContext(), dyname[position] );
                    Toast.makeText(getApplicationContext(), R.string.Copy_Success, Toast.LENGTH_SHORT).show();
                }
            });

        }

    };

    Runnable networkTask = new Runnable()
    {

        @Override
        public void run() {

            // The result is tagged with this value in arg1, so handler can throw it away if
            // another tab was chosen while the request ran.
            final int reqType = type;

            // 构建 POST 参数字符串
            String postData;

            try {

                // The body is form-encoded, and each value is URL-encoded; for example, a space in
                // the nickname is sent as '+'.
                postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8")
                        + "&nickname=" + URLEncoder.encode(nickname, "UTF-8")
                        + "&token=" + URLEncoder.encode(token, "UTF-8")
                        + "&type=" + URLEncoder.encode(String.valueOf(reqType), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this branch is not reached in practice.
                throw new RuntimeException(e);
            }

            try {

                String response;

                // This call blocks, which is why the task runs on a worker thread.
                response = HttpUtil.sendPostRequest( "https://mail.vendor.example/user/function/user_get_ranking_list_token/", postData );

                // Only a response longer than 28 characters is parsed. A shorter one ends the task
                // without a message, so the list does not change.
                if( response.length() > 28 ){

                    JSONArray jsonArray = new JSONArray(response);

                    String[] dyname;
                    String[] dydirector;
                    String[] dyface_pic_path;//头像地址

                    String[] dycreate_time;//创建时间

                    dyname = new String[] {};
                    dydirector = new String[] {};

                    dyface_pic_path = new String[] {};
                    dycreate_time = new String[] {};


                    // An empty array also sends nothing, and the previous rows stay shown.
                    if( jsonArray.length()!=0 ){

                        for (int i = 0; i < jsonArray.length(); i++) {

                            // getJSONObject and getString throw JSONException on a missing field,
                            // which drops the whole result instead of skipping that row.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name;
                            String director;

                            String face_pic_path;//头像地址
                            String create_time;//创建时间

                            // The field names depend on the type. Type 0 reads username, gold_coin
                            // and face_pic_path.
                            if( reqType==0 ){
                                name = jsonObject.getString("username");
                                director = jsonObject.getString("gold_coin");

                                face_pic_path = jsonObject.getString("face_pic_path");
                                dyname = addElementToArray( dyname, name );
                                dydirector = addElementToArray( dydirector, director );

                                dyface_pic_path = addElementToArray( dyface_pic_path, face_pic_path );

                            }

                            // Type 1 reads only ad_type and adprice, with no picture or time.
                            if( reqType==1 ){
                                name = jsonObject.getString("ad_type");
                                director = jsonObject.getString("adprice");
                                dyname = addElementToArray( dyname, name );
                                dydirector = addElementToArray( dydirector, director );
                            }

                            // Every type from 2 up reads the same four fields, so these tabs
                            // differ only in what the server returns for the type sent.
                            if( reqType >= 2 ){
                                name = jsonObject.getString("username");
                                director = jsonObject.getString("adprice");

                                face_pic_path = jsonObject.getString("face_pic_path");
                                create_time = jsonObject.getString("create_time");
                                dyname = addElementToArray( dyname, name );
                                dydirector = addElementToArray( dydirector, director );

                                dyface_pic_path = addElementToArray( dyface_pic_path, face_pic_path );

                                dycreate_time = addElementToArray( dycreate_time, create_time );

                            }

                        }

                        // The handler replaces only the arrays the result type fills. For type 1
                        // the picture and time arrays keep older contents, and getView does not
                        // read them for that type.
                        // 获取消息对象
                        Message msg = new Message();
                        msg.arg1 = reqType;
                        // 通过Bundle传递信息
                        Bundle data = new Bundle();
                        data.putStringArray("dyname", dyname);
                        data.putStringArray("dydirector", dydirector);
                        data.putStringArray("dyface_pic_path", dyface_pic_path);
                        data.putStringArray("dycreate_time", dycreate_time);
                        msg.setData(data);
                        // 发送消息给handler
                        handler.sendMessage(msg);

                    }

                }

            }catch (IOException | JSONException e) {
                // Network and JSON failures are logged, and the previous list stays on screen.
                e.printStackTrace();
            }
        }

    };

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }


    /**
     * Returns a new array one longer than the input, with newItem last; the input array is not
     * changed. For example, {"a"} plus "b" gives {"a","b"}. Building n rows this way copies about
     * n²/2 elements in total.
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
     * Replaces the system clipboard's primary clip with plain text under the label "text".
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * Reads the activity's arrays on every call, so it shows whatever handler stored last.
     * getCount follows dyname, and the other arrays that shownType uses have the same length,
     * because they come from one parse.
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
        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated each time; convertView is not reused.
            View v = View.inflate(Ranking_List.this,R.layout.list_item,null);
            TextView tv1 = v.findViewById(R.id.tv1);
            TextView tv2 = v.findViewById(R.id.tv2);

            ImageView iv1 = v.findViewById(R.id.iv1);

            tv1.setText(dyname[position]);
            tv2.setText(dydirector[position]);

            // tv3 is filled only for types 2 and up, the only types that have a time.
            if( shownType >= 2 ){
                TextView tv3 = v.findViewById(R.id.tv3);
                tv3.setText(dycreate_time[position]);
            }

            // A path containing "http" is loaded with Glide. A path containing one of the listed
            // file names is shown from a bundled drawable. The local checks are separate ifs, so
            // if several file names matched, the last one applies.
            if( shownType == 0 || shownType >= 2 ){

                if( dyface_pic_path[position].indexOf("http") !=-1 ) {

                    Glide.with(Ranking_List.this).load(dyface_pic_path[position]).into(iv1);

                }

                if( dyface_pic_path[position].indexOf("283.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p283);
                }

                if( dyface_pic_path[position].indexOf("101.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p101);
                }

                if( dyface_pic_path[position].indexOf("474.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p474);
                }

                if( dyface_pic_path[position].indexOf("2222.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p2222);
                }

                if( dyface_pic_path[position].indexOf("12728.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p12728);
                }

                if( dyface_pic_path[position].indexOf("103198.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p103198);
                }

                if( dyface_pic_path[position].indexOf("148653.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p148653);
                }

                if( dyface_pic_path[position].indexOf("145536.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p145536);
                }

                if( dyface_pic_path[position].indexOf("470506.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p470506);
                }

                if( dyface_pic_path[position].indexOf("895905.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p895905);
                }

                if( dyface_pic_path[position].indexOf("1097636.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p1097636);
                }

                if( dyface_pic_path[position].indexOf("1264103.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p1264103);
                }

                if( dyface_pic_path[position].indexOf("1437353.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p1437353);
                }

                if( dyface_pic_path[position].indexOf("3150767.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p3150767);
                }

                if( dyface_pic_path[position].indexOf("1860743.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p1860743);
                }

                if( dyface_pic_path[position].indexOf("3953162.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p3953162);
                }

                if( dyface_pic_path[position].indexOf("4121791.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p4121791);
                }

                if( dyface_pic_path[position].indexOf("5025495.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p5025495);
                }

                if( dyface_pic_path[position].indexOf("5590939.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p5590939);
                }

                if( dyface_pic_path[position].indexOf("5612742.jpg") !=-1 ) {
                    iv1.setImageResource(R.drawable.p5612742);
                }

            }

            // Type 1 picks a logo by an exact, case-sensitive match on the ad source name. An
            // unlisted name, or one in another case such as "QQ", keeps the image the layout
            // inflated.
            if( shownType==1 ){
                if( dyname[position].equals("baidu") ){
                    iv1.setImageResource(R.drawable.baidu);
                }

                if( dyname[position].equals("douyin") ){
                    iv1.setImageResource(R.drawable.douyin);
                }

                if( dyname[position].equals("qq") ){
                    iv1.setImageResource(R.drawable.qq_video);
                }

                if( dyname[position].equals("kuaishou") ){
                    iv1.setImageResource(R.drawable.kuaishou);
                }

                if( dyname[position].equals("xiaomi") ){
                    iv1.setImageResource(R.drawable.xiaomi);
                }

                if( dyname[position].equals("vivo") ){
                    iv1.setImageResource(R.drawable.vivo);
                }

                if( dyname[position].equals("oppo") ){
                    iv1.setImageResource(R.drawable.oppo);
                }

                if( dyname[position].equals("huawei") ){
                    iv1.setImageResource(R.drawable.huawei);
                }

                if( dyname[position].equals("honor") ){
                    iv1.setImageResource(R.drawable.honor);
                }

            }

            return v;
        }

    }

    // 在 onOptionsItemSelected 中处理返回按钮的点击事件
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
